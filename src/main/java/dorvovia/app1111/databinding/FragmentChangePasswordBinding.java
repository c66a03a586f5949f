/*
 * Binds the change-password screen's views to typed fields. Both inflate overloads go through
 * bind, which looks up twelve child ids in order and stops at the first missing one. Three of
 * those ids, checkPassword, newPassword and oldPassword, mark sub-layouts. Each is wrapped in its
 * own ItemChangepasswordBinding, so each field exposes a separate copy of the same sub-view set,
 * while the remaining fields are plain views. The private constructor assigns every final field
 * exactly once.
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

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. Its inner views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final ItemChangepasswordBinding checkPassword;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ItemChangepasswordBinding newPassword;

  /**
   * newPassword, oldPassword and checkPassword share one binding type but are distinct instances
   * over distinct subtrees. Setting text through one never affects the others.
   */
  @NonNull
  public final ItemChangepasswordBinding oldPassword;

  @NonNull
  public final TextView tvChangePasswordBtn;

  @NonNull
  public final TextView tvChangePasswordContent;

  @NonNull
  public final TextView tvChangePasswordTitle;

  @NonNull
  public final TextView tvCheckPasswordError;

  @NonNull
  public final TextView tvNewPasswordError;

  @NonNull
  public final TextView tvNewPasswordRule;

  @NonNull
  public final TextView tvOldPasswordError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views and nested bindings that are already resolved and does no lookups itself. bind
   * alone guarantees that no argument is null.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChangepasswordBinding checkPassword, @NonNull AppCompatImageView imgBack,
      @NonNull ItemChangepasswordBinding newPassword, @NonNull ItemChangepasswordBinding oldPassword,
      @NonNull TextView tvChangePasswordBtn, @NonNull TextView tvChangePasswordContent,
      @NonNull TextView tvChangePasswordTitle, @NonNull TextView tvCheckPasswordError,
      @NonNull TextView tvNewPasswordError, @NonNull TextView tvNewPasswordRule,
      @NonNull TextView tvOldPasswordError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkPassword = checkPassword;
    this.imgBack = imgBack;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.tvChangePasswordBtn = tvChangePasswordBtn;
    this.tvChangePasswordContent = tvChangePasswordContent;
    this.tvChangePasswordTitle = tvChangePasswordTitle;
    this.tvCheckPasswordError = tvCheckPasswordError;
    this.tvNewPasswordError = tvNewPasswordError;
    this.tvNewPasswordRule = tvNewPasswordRule;
    this.tvOldPasswordError = tvOldPasswordError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params derived from parent.
    // The actual attachment happens only in the branch below, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out of this block, leaving id on the failed lookup. For example, if
    // newPassword is absent, checkPassword is found and wrapped and imgBack is found. id then
    // becomes R.id.newPassword and the null check breaks. oldPassword is never looked up, so only
    // the first missing view is reported even if later ones are missing too.
    missingId: {
      id = R.id.checkPassword;
      // Looked up as a plain View because the id marks the root of a sub-layout. The typed access
      // comes from wrapping it in the next step.
      View checkPassword = ViewBindings.findChildViewById(rootView, id);
      if (checkPassword == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the next lookup, so a nested
      // binding is only ever built over a view known to exist. Any lookups inside that subtree are
      // left to ItemChangepasswordBinding.bind.
      ItemChangepasswordBinding binding_checkPassword = ItemChangepasswordBinding.bind(checkPassword);

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.newPassword;
      View newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }
      ItemChangepasswordBinding binding_newPassword = ItemChangepasswordBinding.bind(newPassword);

      id = R.id.oldPassword;
      View oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }
      ItemChangepasswordBinding binding_oldPassword = ItemChangepasswordBinding.bind(oldPassword);

      id = R.id.tvChangePasswordBtn;
      TextView tvChangePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswordBtn == null) {
        break missingId;
      }

      id = R.id.tvChangePasswordContent;
      TextView tvChangePasswordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswordContent == null) {
        break missingId;
      }

      id = R.id.tvChangePasswordTitle;
      TextView tvChangePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckPasswordError;
      TextView tvCheckPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPasswordError == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordError;
      TextView tvNewPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordError == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordRule;
      TextView tvNewPasswordRule = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordRule == null) {
        break missingId;
      }

      id = R.id.tvOldPasswordError;
      TextView tvOldPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPasswordError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three nested bindings are passed in place of the raw sub-layout views they wrap.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, binding_checkPassword,
          imgBack, binding_newPassword, binding_oldPassword, tvChangePasswordBtn,
          tvChangePasswordContent, tvChangePasswordTitle, tvCheckPasswordError, tvNewPasswordError,
          tvNewPasswordRule, tvOldPasswordError, tvTitle);
    }
    // Resolves the failed numeric id to its resource name for the message. This resolution
    // requires the id to exist in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
