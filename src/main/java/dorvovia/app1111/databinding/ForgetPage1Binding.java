/*
 * Binds the forget_page_1 layout, whose root is a LinearLayout holding a CustomEditText and four
 * text views. inflate builds the tree and bind looks up each child by ID in order. After reporting
 * the first missing one through ProviderOptionsSupplier.handleError, bind returns null.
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

public final class ForgetPage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText forgetEditId;

  @NonNull
  public final TextView forgetNextButton;

  /**
   * Holds the same object as rootView, because this ID belongs to the layout's root and is taken
   * from it directly.
   */
  @NonNull
  public final LinearLayout forgetPage1;

  @NonNull
  public final TextView forgetStatusText;

  @NonNull
  public final TextView otherVerifyMethod;

  @NonNull
  public final TextView registerNow;

  private ForgetPage1Binding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText forgetEditId, @NonNull TextView forgetNextButton,
      @NonNull LinearLayout forgetPage1, @NonNull TextView forgetStatusText,
      @NonNull TextView otherVerifyMethod, @NonNull TextView registerNow) {
    this.rootView = rootView;
    this.forgetEditId = forgetEditId;
    this.forgetNextButton = forgetNextButton;
    this.forgetPage1 = forgetPage1;
    this.forgetStatusText = forgetStatusText;
    this.otherVerifyMethod = otherVerifyMethod;
    this.registerNow = registerNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. When attachToParent is true it must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static ForgetPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forget_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPage1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it at the first view not found. For
    // example, if forget_next_button is absent, the message names it and forget_status_text is
    // never looked up.
    missingId: {
      id = R.id.forget_edit_id;
      CustomEditText forgetEditId = ViewBindings.findChildViewById(rootView, id);
      if (forgetEditId == null) {
        break missingId;
      }

      id = R.id.forget_next_button;
      TextView forgetNextButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetNextButton == null) {
        break missingId;
      }

      // There is no lookup or null check, because findChildViewById searches only below the root
      // and the root itself is this view. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout forgetPage1 = (LinearLayout) rootView;

      id = R.id.forget_status_text;
      TextView forgetStatusText = ViewBindings.findChildViewById(rootView, id);
      if (forgetStatusText == null) {
        break missingId;
      }

      id = R.id.other_verify_method;
      TextView otherVerifyMethod = ViewBindings.findChildViewById(rootView, id);
      if (otherVerifyMethod == null) {
        break missingId;
      }

      id = R.id.register_now;
      TextView registerNow = ViewBindings.findChildViewById(rootView, id);
      if (registerNow == null) {
        break missingId;
      }

      return new ForgetPage1Binding((LinearLayout) rootView, forgetEditId, forgetNextButton,
          forgetPage1, forgetStatusText, otherVerifyMethod, registerNow);
    }
    // Reached only through a break. The numeric id becomes a resource name for the error message,
    // and null is returned in place of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.handleError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
