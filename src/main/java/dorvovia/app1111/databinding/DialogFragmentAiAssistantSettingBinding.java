/*
 * Binds the dialog_fragment_ai_assistant_setting layout to an object holding its ConstraintLayout
 * root and eleven required descendants: three ConstraintLayout rows, two MaterialDividers, an
 * image, two SwitchViews and three TextViews. inflate builds the tree and forwards it to bind.
 * bind locates each id under the root and constructs the object only when none is missing.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.switch_.SwitchView;

import unnamed.ProviderOptionsSupplier;

/**
 * Holds references only; nothing here sets listeners, text or switch state, so all of that is
 * wired by whoever holds the instance.
 */
public final class DialogFragmentAiAssistantSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three ConstraintLayouts held besides the root; they are found among the root's
   * descendants, so none of them can be the root itself.
   */
  @NonNull
  public final ConstraintLayout clDeleteHistory;

  @NonNull
  public final ConstraintLayout clJobRecommended;

  @NonNull
  public final ConstraintLayout clShowFlowAvatar;

  @NonNull
  public final MaterialDivider dvJobRecommended;

  @NonNull
  public final MaterialDivider dvShowFlowAvatar;

  @NonNull
  public final AppCompatImageView imgDeleteHistory;

  /**
   * swFlowAvatar and swJobRecommended must be SwitchView instances or a subclass, otherwise their
   * assignments in bind fail with ClassCastException.
   */
  @NonNull
  public final SwitchView swFlowAvatar;

  @NonNull
  public final SwitchView swJobRecommended;

  @NonNull
  public final TextView tvDeleteHistory;

  @NonNull
  public final TextView tvJobRecommended;

  @NonNull
  public final TextView tvShowFlowAvatar;

  private DialogFragmentAiAssistantSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeleteHistory, @NonNull ConstraintLayout clJobRecommended,
      @NonNull ConstraintLayout clShowFlowAvatar, @NonNull MaterialDivider dvJobRecommended,
      @NonNull MaterialDivider dvShowFlowAvatar, @NonNull AppCompatImageView imgDeleteHistory,
      @NonNull SwitchView swFlowAvatar, @NonNull SwitchView swJobRecommended,
      @NonNull TextView tvDeleteHistory, @NonNull TextView tvJobRecommended,
      @NonNull TextView tvShowFlowAvatar) {
    this.rootView = rootView;
    this.clDeleteHistory = clDeleteHistory;
    this.clJobRecommended = clJobRecommended;
    this.clShowFlowAvatar = clShowFlowAvatar;
    this.dvJobRecommended = dvJobRecommended;
    this.dvShowFlowAvatar = dvShowFlowAvatar;
    this.imgDeleteHistory = imgDeleteHistory;
    this.swFlowAvatar = swFlowAvatar;
    this.swJobRecommended = swJobRecommended;
    this.tvDeleteHistory = tvDeleteHistory;
    this.tvJobRecommended = tvJobRecommended;
    this.tvShowFlowAvatar = tvShowFlowAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAiAssistantSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAiAssistantSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.dialog_fragment_ai_assistant_setting, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so it sees the same views the parent now holds.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAiAssistantSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rootView is not a ViewGroup, findChildViewById finds nothing, so the first lookup breaks
    // out and clDeleteHistory is reported missing.
    missingId: {
      // Setting id before each search is what lets the error path name the view whose lookup broke
      // out.
      id = R.id.clDeleteHistory;
      ConstraintLayout clDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteHistory == null) {
        break missingId;
      }

      id = R.id.clJobRecommended;
      ConstraintLayout clJobRecommended = ViewBindings.findChildViewById(rootView, id);
      if (clJobRecommended == null) {
        break missingId;
      }

      id = R.id.clShowFlowAvatar;
      ConstraintLayout clShowFlowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clShowFlowAvatar == null) {
        break missingId;
      }

      id = R.id.dvJobRecommended;
      MaterialDivider dvJobRecommended = ViewBindings.findChildViewById(rootView, id);
      if (dvJobRecommended == null) {
        break missingId;
      }

      id = R.id.dvShowFlowAvatar;
      MaterialDivider dvShowFlowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dvShowFlowAvatar == null) {
        break missingId;
      }

      id = R.id.imgDeleteHistory;
      AppCompatImageView imgDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteHistory == null) {
        break missingId;
      }

      id = R.id.swFlowAvatar;
      SwitchView swFlowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (swFlowAvatar == null) {
        break missingId;
      }

      id = R.id.swJobRecommended;
      SwitchView swJobRecommended = ViewBindings.findChildViewById(rootView, id);
      if (swJobRecommended == null) {
        break missingId;
      }

      id = R.id.tvDeleteHistory;
      TextView tvDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteHistory == null) {
        break missingId;
      }

      id = R.id.tvJobRecommended;
      TextView tvJobRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRecommended == null) {
        break missingId;
      }

      id = R.id.tvShowFlowAvatar;
      TextView tvShowFlowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvShowFlowAvatar == null) {
        break missingId;
      }

      // Only reached with all eleven views non-null; the root must be a ConstraintLayout for this
      // cast.
      return new DialogFragmentAiAssistantSettingBinding((ConstraintLayout) rootView,
          clDeleteHistory, clJobRecommended, clShowFlowAvatar, dvJobRecommended, dvShowFlowAvatar,
          imgDeleteHistory, swFlowAvatar, swJobRecommended, tvDeleteHistory, tvJobRecommended,
          tvShowFlowAvatar);
    }
    // Converts the last assigned id to its resource name, such as
    // dorvovia.app1111:id/swFlowAvatar when that switch is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Passes the message to ProviderOptionsSupplier.fail; the null return below follows only if
    // that call comes back.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
