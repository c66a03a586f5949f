/*
 * Binds the fragment_ai_chat layout to typed final fields, including two ComposeViews, a
 * microphone image, close controls as both an image and a text, recording and speech status texts,
 * a hint, a background view, a debug view and a debug ScrollView. Both inflate overloads end in
 * bind, which runs eleven child lookups and treats the root itself as main. The first missing
 * child stops binding and is reported by resource name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentAiChatBinding implements ViewBinding {
  /**
   * Holds the same object as main; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View aiBackground;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final ComposeView composeMicGlowing;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View debug;

  @NonNull
  public final ScrollView debugScroll;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not found by id: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView recordStatus;

  @NonNull
  public final TextView ttsStatus;

  @NonNull
  public final TextView tvClose;

  /**
   * Private, so instances exist only through bind and all twelve public fields are non-null.
   */
  private FragmentAiChatBinding(@NonNull ConstraintLayout rootView, @NonNull View aiBackground,
      @NonNull ImageView btnMic, @NonNull ComposeView composeMicGlowing,
      @NonNull ComposeView composeView, @NonNull View debug, @NonNull ScrollView debugScroll,
      @NonNull TextView hint, @NonNull ImageView ivClose, @NonNull ConstraintLayout main,
      @NonNull TextView recordStatus, @NonNull TextView ttsStatus, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.aiBackground = aiBackground;
    this.btnMic = btnMic;
    this.composeMicGlowing = composeMicGlowing;
    this.composeView = composeView;
    this.debug = debug;
    this.debugScroll = debugScroll;
    this.hint = hint;
    this.ivClose = ivClose;
    this.main = main;
    this.recordStatus = recordStatus;
    this.ttsStatus = ttsStatus;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to parent. When attachToParent is true the view is added through
   * parent.addView, so parent must then be non-null; with false, parent at most supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiChatBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // Lookups follow field order. If recordStatus is missing, the eight lookups before it and the
    // root step succeed, and id is R.id.recordStatus at the break.
    missingId: {
      id = R.id.ai_background;
      View aiBackground = ViewBindings.findChildViewById(rootView, id);
      if (aiBackground == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.composeMicGlowing;
      ComposeView composeMicGlowing = ViewBindings.findChildViewById(rootView, id);
      if (composeMicGlowing == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.debug;
      View debug = ViewBindings.findChildViewById(rootView, id);
      if (debug == null) {
        break missingId;
      }

      id = R.id.debugScroll;
      ScrollView debugScroll = ViewBindings.findChildViewById(rootView, id);
      if (debugScroll == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast here, before the last three lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException at this step. id is not reassigned here because
      // nothing is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recordStatus;
      TextView recordStatus = ViewBindings.findChildViewById(rootView, id);
      if (recordStatus == null) {
        break missingId;
      }

      id = R.id.ttsStatus;
      TextView ttsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ttsStatus == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // rootView and main receive the same object. composeMicGlowing and composeView share
      // ComposeView, and four arguments share TextView, so their positions must match the
      // constructor's order.
      return new FragmentAiChatBinding((ConstraintLayout) rootView, aiBackground, btnMic,
          composeMicGlowing, composeView, debug, debugScroll, hint, ivClose, main, recordStatus,
          ttsStatus, tvClose);
    }
    // Builds the message from the full resource name of the id left by the failing step and passes
    // it to ProviderOptionsSupplier.throwNullPointer; the null return follows only if that call
    // returns.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
