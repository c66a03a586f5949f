/*
 * Binds the fragment_ai_assistant_chat layout to typed final fields for its navigation bar,
 * divider, three RecyclerViews, TextFieldView, sound-wave image, speak view, shadow view and
 * ConstraintLayout containers. Both inflate overloads route through bind, which resolves twelve
 * children in one pass and stops at the first one missing. The root ConstraintLayout is held
 * twice: as the private rootView returned by getRoot, and as the public clContent.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.navigation.ChatNavigationView;
import dorvovia.app1111.core_lib.widget.textField.TextFieldView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentAiAssistantChatBinding implements ViewBinding {
  /**
   * Holds the same object as clContent; getRoot returns it through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View aiSpeakBtn;

  @NonNull
  public final ConstraintLayout clBody;

  /**
   * Not a child lookup: bind assigns the root view itself to this field.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMessageSend;

  @NonNull
  public final ConstraintLayout clQuestions;

  @NonNull
  public final MaterialDivider dividerTopBar;

  @NonNull
  public final ChatNavigationView navTopBar;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvQuicklyQA;

  @NonNull
  public final View shadowQuestions;

  @NonNull
  public final ImageView soundWave;

  @NonNull
  public final TextFieldView tfMessage;

  /**
   * Private, so every instance comes from bind with all fourteen references non-null.
   */
  private FragmentAiAssistantChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aiSpeakBtn, @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clMessageSend, @NonNull ConstraintLayout clQuestions,
      @NonNull MaterialDivider dividerTopBar, @NonNull ChatNavigationView navTopBar,
      @NonNull RecyclerView rvMsg, @NonNull RecyclerView rvQuestions,
      @NonNull RecyclerView rvQuicklyQA, @NonNull View shadowQuestions, @NonNull ImageView soundWave,
      @NonNull TextFieldView tfMessage) {
    this.rootView = rootView;
    this.aiSpeakBtn = aiSpeakBtn;
    this.clBody = clBody;
    this.clContent = clContent;
    this.clMessageSend = clMessageSend;
    this.clQuestions = clQuestions;
    this.dividerTopBar = dividerTopBar;
    this.navTopBar = navTopBar;
    this.rvMsg = rvMsg;
    this.rvQuestions = rvQuestions;
    this.rvQuicklyQA = rvQuicklyQA;
    this.shadowQuestions = shadowQuestions;
    this.soundWave = soundWave;
    this.tfMessage = tfMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiAssistantChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so parent lends layout parameters only. The view is
   * attached by parent.addView when attachToParent is true, and that case requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentAiAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_assistant_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiAssistantChatBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // Twelve lookups run in the order below, and the first null breaks out. A layout lacking both
    // rvMsg and tfMessage therefore reports only rvMsg.
    missingId: {
      id = R.id.aiSpeakBtn;
      View aiSpeakBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiSpeakBtn == null) {
        break missingId;
      }

      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      // The root itself serves as clContent. No search is made here, so this step cannot break out
      // of the block and leaves id unchanged. A root that is not a ConstraintLayout already throws
      // ClassCastException at this cast, part way through the lookups.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.clMessageSend;
      ConstraintLayout clMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (clMessageSend == null) {
        break missingId;
      }

      id = R.id.clQuestions;
      ConstraintLayout clQuestions = ViewBindings.findChildViewById(rootView, id);
      if (clQuestions == null) {
        break missingId;
      }

      id = R.id.dividerTopBar;
      MaterialDivider dividerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopBar == null) {
        break missingId;
      }

      id = R.id.navTopBar;
      ChatNavigationView navTopBar = ViewBindings.findChildViewById(rootView, id);
      if (navTopBar == null) {
        break missingId;
      }

      id = R.id.rvMsg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.rvQuicklyQA;
      RecyclerView rvQuicklyQA = ViewBindings.findChildViewById(rootView, id);
      if (rvQuicklyQA == null) {
        break missingId;
      }

      id = R.id.shadowQuestions;
      View shadowQuestions = ViewBindings.findChildViewById(rootView, id);
      if (shadowQuestions == null) {
        break missingId;
      }

      id = R.id.soundWave;
      ImageView soundWave = ViewBindings.findChildViewById(rootView, id);
      if (soundWave == null) {
        break missingId;
      }

      id = R.id.tfMessage;
      TextFieldView tfMessage = ViewBindings.findChildViewById(rootView, id);
      if (tfMessage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several of them share a type
      // (four ConstraintLayouts, three RecyclerViews, two Views), so a swap would compile yet bind
      // the wrong views.
      return new FragmentAiAssistantChatBinding((ConstraintLayout) rootView, aiSpeakBtn, clBody,
          clContent, clMessageSend, clQuestions, dividerTopBar, navTopBar, rvMsg, rvQuestions,
          rvQuicklyQA, shadowQuestions, soundWave, tfMessage);
    }
    // Gets the full resource name of the id left by the failed step, for example R.id.soundWave,
    // and hands the message to ProviderOptionsSupplier.throwNullPointer. The null return is
    // reached only if that call returns.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
