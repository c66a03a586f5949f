/*
 * Binds forget_page_3, a LinearLayout root holding two CustomEditText fields, one plain EditText,
 * a LinearLayout group, a plain View and several text views. inflate builds the tree and bind
 * fills the fields. bind looks up each child by ID in a fixed order and creates the binding only
 * when all are found. Otherwise it reports the first missing ID's name through
 * ProviderOptionsSupplier.handleError and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomEditText;

import unnamed.ProviderOptionsSupplier;

public final class ForgetPage3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final CustomEditText checkPassword;

  @NonNull
  public final TextView checkPasswordMsg;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final LinearLayout forgetPage3;

  @NonNull
  public final TextView login;

  @NonNull
  public final CustomEditText newPassword;

  @NonNull
  public final TextView newPasswordMsg;

  @NonNull
  public final TextView regetBtn;

  /**
   * Unlike newPassword and checkPassword, this field is a plain EditText. The class declared in
   * the layout must be assignable to the type used in bind, or the assignment there throws
   * ClassCastException.
   */
  @NonNull
  public final EditText regetPassword;

  @NonNull
  public final LinearLayout regetPasswordLayout;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View regetPasswordLine;

  @NonNull
  public final TextView regetTitle;

  @NonNull
  public final TextView tvSendPasswordForYou;

  /**
   * Private, so only bind creates instances. It takes fifteen arguments, many of them TextViews,
   * so the order must match the call in bind exactly.
   */
  private ForgetPage3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView changePasswordText, @NonNull CustomEditText checkPassword,
      @NonNull TextView checkPasswordMsg, @NonNull TextView contactService,
      @NonNull LinearLayout forgetPage3, @NonNull TextView login,
      @NonNull CustomEditText newPassword, @NonNull TextView newPasswordMsg,
      @NonNull TextView regetBtn, @NonNull EditText regetPassword,
      @NonNull LinearLayout regetPasswordLayout, @NonNull View regetPasswordLine,
      @NonNull TextView regetTitle, @NonNull TextView tvSendPasswordForYou) {
    this.rootView = rootView;
    this.changePasswordText = changePasswordText;
    this.checkPassword = checkPassword;
    this.checkPasswordMsg = checkPasswordMsg;
    this.contactService = contactService;
    this.forgetPage3 = forgetPage3;
    this.login = login;
    this.newPassword = newPassword;
    this.newPasswordMsg = newPasswordMsg;
    this.regetBtn = regetBtn;
    this.regetPassword = regetPassword;
    this.regetPasswordLayout = regetPasswordLayout;
    this.regetPasswordLine = regetPasswordLine;
    this.regetTitle = regetTitle;
    this.tvSendPasswordForYou = tvSendPasswordForYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only to create layout params. If attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static ForgetPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forget_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPage3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that after a break it holds the first view not found. For
    // example, if new_password is absent, the message names new_password and new_password_msg is
    // never looked up.
    missingId: {
      id = R.id.change_password_text;
      TextView changePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = R.id.check_password;
      CustomEditText checkPassword = ViewBindings.findChildViewById(rootView, id);
      if (checkPassword == null) {
        break missingId;
      }

      id = R.id.check_password_msg;
      TextView checkPasswordMsg = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordMsg == null) {
        break missingId;
      }

      id = R.id.contact_service;
      TextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      // The root is this view, so it is cast directly rather than searched for, because
      // findChildViewById skips the root. A root other than LinearLayout throws
      // ClassCastException.
      LinearLayout forgetPage3 = (LinearLayout) rootView;

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.new_password;
      CustomEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_msg;
      TextView newPasswordMsg = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordMsg == null) {
        break missingId;
      }

      id = R.id.reget_btn;
      TextView regetBtn = ViewBindings.findChildViewById(rootView, id);
      if (regetBtn == null) {
        break missingId;
      }

      id = R.id.reget_password;
      EditText regetPassword = ViewBindings.findChildViewById(rootView, id);
      if (regetPassword == null) {
        break missingId;
      }

      id = R.id.reget_password_layout;
      LinearLayout regetPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (regetPasswordLayout == null) {
        break missingId;
      }

      // Because the target type is View, this lookup fails only when the ID is absent, never on
      // the view's class.
      id = R.id.reget_password_line;
      View regetPasswordLine = ViewBindings.findChildViewById(rootView, id);
      if (regetPasswordLine == null) {
        break missingId;
      }

      id = R.id.reget_title;
      TextView regetTitle = ViewBindings.findChildViewById(rootView, id);
      if (regetTitle == null) {
        break missingId;
      }

      id = R.id.tvSendPasswordForYou;
      TextView tvSendPasswordForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPasswordForYou == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The argument order mirrors the constructor's
      // parameter list, so adding a field means changing both places in the same order.
      return new ForgetPage3Binding((LinearLayout) rootView, changePasswordText, checkPassword,
          checkPasswordMsg, contactService, forgetPage3, login, newPassword, newPasswordMsg,
          regetBtn, regetPassword, regetPasswordLayout, regetPasswordLine, regetTitle,
          tvSendPasswordForYou);
    }
    // Reached only through a break. The numeric id is resolved to its resource name for the
    // message, and null is returned, so inflate also returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.handleError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
