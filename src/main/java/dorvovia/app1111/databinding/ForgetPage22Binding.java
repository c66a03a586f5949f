/*
 * Binds forget_page_2_2, a LinearLayout root holding three CustomEditText inputs, each with an
 * error text, plus a title and two action texts. inflate creates the tree from the layout and bind
 * fills the fields. bind looks up the children by ID in a fixed order. The first one not found is
 * named to ProviderOptionsSupplier.handleError, and bind then returns null instead of a binding.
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

public final class ForgetPage22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText edBirthday;

  @NonNull
  public final CustomEditText edPhoneOrEmail;

  @NonNull
  public final CustomEditText edRealName;

  /**
   * Same object as rootView. The field is named forgetPage3 even though this binding is for
   * forget_page_2_2 and ForgetPage3Binding has its own field of that name.
   */
  @NonNull
  public final LinearLayout forgetPage3;

  @NonNull
  public final TextView tvBirthdayErrorText;

  @NonNull
  public final TextView tvContractServiceBtn;

  @NonNull
  public final TextView tvGetTempPasswordBtn;

  @NonNull
  public final TextView tvPhoneOrEmailErrorText;

  @NonNull
  public final TextView tvRealNameErrorText;

  @NonNull
  public final TextView tvTitleText;

  private ForgetPage22Binding(@NonNull LinearLayout rootView, @NonNull CustomEditText edBirthday,
      @NonNull CustomEditText edPhoneOrEmail, @NonNull CustomEditText edRealName,
      @NonNull LinearLayout forgetPage3, @NonNull TextView tvBirthdayErrorText,
      @NonNull TextView tvContractServiceBtn, @NonNull TextView tvGetTempPasswordBtn,
      @NonNull TextView tvPhoneOrEmailErrorText, @NonNull TextView tvRealNameErrorText,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.edBirthday = edBirthday;
    this.edPhoneOrEmail = edPhoneOrEmail;
    this.edRealName = edRealName;
    this.forgetPage3 = forgetPage3;
    this.tvBirthdayErrorText = tvBirthdayErrorText;
    this.tvContractServiceBtn = tvContractServiceBtn;
    this.tvGetTempPasswordBtn = tvGetTempPasswordBtn;
    this.tvPhoneOrEmailErrorText = tvPhoneOrEmailErrorText;
    this.tvRealNameErrorText = tvRealNameErrorText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPage22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets matching layout params. attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static ForgetPage22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forget_page_2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPage22Binding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the ID goes into id, so a break leaves id at the first missing view. For
    // example, if edRealName is absent, the message names edRealName and none of the error texts
    // after it are looked up.
    missingId: {
      id = R.id.edBirthday;
      CustomEditText edBirthday = ViewBindings.findChildViewById(rootView, id);
      if (edBirthday == null) {
        break missingId;
      }

      id = R.id.edPhoneOrEmail;
      CustomEditText edPhoneOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneOrEmail == null) {
        break missingId;
      }

      id = R.id.edRealName;
      CustomEditText edRealName = ViewBindings.findChildViewById(rootView, id);
      if (edRealName == null) {
        break missingId;
      }

      // No search is needed because the root is this view; findChildViewById looks only at
      // descendants. The cast fails unless the root is a LinearLayout.
      LinearLayout forgetPage3 = (LinearLayout) rootView;

      id = R.id.tvBirthdayErrorText;
      TextView tvBirthdayErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayErrorText == null) {
        break missingId;
      }

      id = R.id.tvContractServiceBtn;
      TextView tvContractServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvContractServiceBtn == null) {
        break missingId;
      }

      id = R.id.tvGetTempPasswordBtn;
      TextView tvGetTempPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTempPasswordBtn == null) {
        break missingId;
      }

      id = R.id.tvPhoneOrEmailErrorText;
      TextView tvPhoneOrEmailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOrEmailErrorText == null) {
        break missingId;
      }

      id = R.id.tvRealNameErrorText;
      TextView tvRealNameErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameErrorText == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The argument order must match the constructor. Five of the arguments are TextViews, so
      // swapping two would still compile but bind the wrong views.
      return new ForgetPage22Binding((LinearLayout) rootView, edBirthday, edPhoneOrEmail, edRealName,
          forgetPage3, tvBirthdayErrorText, tvContractServiceBtn, tvGetTempPasswordBtn,
          tvPhoneOrEmailErrorText, tvRealNameErrorText, tvTitleText);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable name for
    // the message, and the caller receives null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.handleError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
