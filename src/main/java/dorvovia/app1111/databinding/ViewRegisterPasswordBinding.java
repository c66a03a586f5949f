/*
 * Binds the view_register_password layout, a LinearLayout root holding four TextViews and two
 * CustomEditText fields, to typed references. inflate builds the tree and always hands it to bind.
 * bind looks up the six children in a fixed order and constructs the binding only if all are
 * found. The first missing ID is turned into its resource name and reported, and later IDs are not
 * checked.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomEditText;

import unnamed.ProviderOptionsSupplier;

/**
 * Fields are final and set only by the constructor, so every reference points at a view found by
 * the bind call that made this binding.
 */
public final class ViewRegisterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countEngChtText;

  @NonNull
  public final TextView lastPage;

  @NonNull
  public final TextView memberRule;

  @NonNull
  public final CustomEditText registerCheckPassword;

  @NonNull
  public final TextView registerPasswordError;

  @NonNull
  public final CustomEditText registerSetPassword;

  private ViewRegisterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countEngChtText, @NonNull TextView lastPage, @NonNull TextView memberRule,
      @NonNull CustomEditText registerCheckPassword, @NonNull TextView registerPasswordError,
      @NonNull CustomEditText registerSetPassword) {
    this.rootView = rootView;
    this.countEngChtText = countEngChtText;
    this.lastPage = lastPage;
    this.memberRule = memberRule;
    this.registerCheckPassword = registerCheckPassword;
    this.registerPasswordError = registerPasswordError;
    this.registerSetPassword = registerSetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout params from parent. Attaching is
    // left to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterPasswordBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.count_eng_cht_text;
      TextView countEngChtText = ViewBindings.findChildViewById(rootView, id);
      if (countEngChtText == null) {
        break missingId;
      }

      id = R.id.last_page;
      TextView lastPage = ViewBindings.findChildViewById(rootView, id);
      if (lastPage == null) {
        break missingId;
      }

      id = R.id.member_rule;
      TextView memberRule = ViewBindings.findChildViewById(rootView, id);
      if (memberRule == null) {
        break missingId;
      }

      id = R.id.register_check_password;
      // The found view is assigned straight to CustomEditText, so a view with this ID of another
      // type throws ClassCastException here rather than being reported as missing.
      CustomEditText registerCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckPassword == null) {
        break missingId;
      }

      id = R.id.register_password_error;
      TextView registerPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordError == null) {
        break missingId;
      }

      id = R.id.register_set_password;
      CustomEditText registerSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerSetPassword == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException here after all six lookups succeed.
      return new ViewRegisterPasswordBinding((LinearLayout) rootView, countEngChtText, lastPage,
          memberRule, registerCheckPassword, registerPasswordError, registerSetPassword);
    }
    // Example: if register_password_error is missing, the four lookups before it succeed. id holds
    // R.id.register_password_error, and the message ends with a name of the form
    // package:id/register_password_error.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
