/*
 * Gives typed access to the widgets of the login_fragment resource, whose root is a
 * ConstraintLayout. Inflation builds the tree and hands it to bind, which finds twenty-seven
 * required children by id in a fixed order. One of them, layoutResumeImportResult, is wrapped in
 * its own binding class before the remaining lookups continue. The first absent id stops the
 * search and is reported by resource name. Only a complete set reaches the private constructor,
 * which stores each reference in a final field.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this field. No separate public field exposes the root, so callers reach it
   * only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backPressIcon;

  /**
   * This field is typed as the Facebook SDK LoginButton. The generic lookup in bind casts on
   * assignment, so a different widget class under this id throws ClassCastException in bind
   * instead of being reported as missing.
   */
  @NonNull
  public final LoginButton btnTrueFb;

  @NonNull
  public final AppCompatImageView descriptionImage;

  /**
   * This is held as a plain View, so only View methods are available without a cast, and bind
   * accepts any widget class under this id.
   */
  @NonNull
  public final View idLineView;

  @NonNull
  public final AppCompatImageView imgFacebookLogin;

  @NonNull
  public final AppCompatImageView imgGoogleLogin;

  @NonNull
  public final AppCompatImageView imgLineLogin;

  /**
   * This holds a nested binding, not a view. bind passes the found child to
   * LayoutSignupResumeImportResultBinding.bind and stores the object it returns, so the included
   * layout's widgets are reached through this field.
   */
  @NonNull
  public final LayoutSignupResumeImportResultBinding layoutResumeImportResult;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextView loginForgetPsw;

  @NonNull
  public final TextView loginRegisterButton;

  @NonNull
  public final View passwordLineView;

  @NonNull
  public final TextView resumeImportButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatImageButton showPassword;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvNotMemberYet;

  @NonNull
  public final TextView tvQuickLogin;

  @NonNull
  public final TextView txtMemberRule;

  @NonNull
  public final AppCompatEditText userIdEditText;

  @NonNull
  public final RelativeLayout userIdLayout;

  @NonNull
  public final LinearLayout userIdSetLayout;

  @NonNull
  public final TextView userIdTitle;

  @NonNull
  public final AppCompatEditText userPasswordEditText;

  @NonNull
  public final RelativeLayout userPasswordLayout;

  @NonNull
  public final LinearLayout userPasswordSetLayout;

  @NonNull
  public final TextView userPasswordTitle;

  /**
   * The parameter order matches the argument order at the end of bind. Adding a view means
   * changing the field, this signature and that call together.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backPressIcon, @NonNull LoginButton btnTrueFb,
      @NonNull AppCompatImageView descriptionImage, @NonNull View idLineView,
      @NonNull AppCompatImageView imgFacebookLogin, @NonNull AppCompatImageView imgGoogleLogin,
      @NonNull AppCompatImageView imgLineLogin,
      @NonNull LayoutSignupResumeImportResultBinding layoutResumeImportResult,
      @NonNull AppCompatButton loginButton, @NonNull TextView loginForgetPsw,
      @NonNull TextView loginRegisterButton, @NonNull View passwordLineView,
      @NonNull TextView resumeImportButton, @NonNull ScrollView scrollView,
      @NonNull AppCompatImageButton showPassword, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvNotMemberYet, @NonNull TextView tvQuickLogin,
      @NonNull TextView txtMemberRule, @NonNull AppCompatEditText userIdEditText,
      @NonNull RelativeLayout userIdLayout, @NonNull LinearLayout userIdSetLayout,
      @NonNull TextView userIdTitle, @NonNull AppCompatEditText userPasswordEditText,
      @NonNull RelativeLayout userPasswordLayout, @NonNull LinearLayout userPasswordSetLayout,
      @NonNull TextView userPasswordTitle) {
    this.rootView = rootView;
    this.backPressIcon = backPressIcon;
    this.btnTrueFb = btnTrueFb;
    this.descriptionImage = descriptionImage;
    this.idLineView = idLineView;
    this.imgFacebookLogin = imgFacebookLogin;
    this.imgGoogleLogin = imgGoogleLogin;
    this.imgLineLogin = imgLineLogin;
    this.layoutResumeImportResult = layoutResumeImportResult;
    this.loginButton = loginButton;
    this.loginForgetPsw = loginForgetPsw;
    this.loginRegisterButton = loginRegisterButton;
    this.passwordLineView = passwordLineView;
    this.resumeImportButton = resumeImportButton;
    this.scrollView = scrollView;
    this.showPassword = showPassword;
    this.titleBar = titleBar;
    this.tvNotMemberYet = tvNotMemberYet;
    this.tvQuickLogin = tvQuickLogin;
    this.txtMemberRule = txtMemberRule;
    this.userIdEditText = userIdEditText;
    this.userIdLayout = userIdLayout;
    this.userIdSetLayout = userIdSetLayout;
    this.userIdTitle = userIdTitle;
    this.userPasswordEditText = userPasswordEditText;
    this.userPasswordLayout = userPasswordLayout;
    this.userPasswordSetLayout = userPasswordSetLayout;
    this.userPasswordTitle = userPasswordTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, already cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates without a parent, so the root's layout parameters from XML are not applied and
   * the returned tree is detached. Attach it yourself, or use the overload that takes a parent.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, because asking it to would make it return the parent instead
   * of the new root. addView does the attaching, and it throws NullPointerException if
   * attachToParent is true but parent is null.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that, after a break, it still names the child that
    // could not be found. The remaining lookups are then skipped.
    missingId: {
      id = R.id.back_press_icon;
      AppCompatImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.btnTrueFb;
      LoginButton btnTrueFb = ViewBindings.findChildViewById(rootView, id);
      if (btnTrueFb == null) {
        break missingId;
      }

      id = R.id.description_image;
      AppCompatImageView descriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      // Like password_lineView, this is looked up as a plain View, so any view class under this id
      // passes the check.
      id = R.id.id_lineView;
      View idLineView = ViewBindings.findChildViewById(rootView, id);
      if (idLineView == null) {
        break missingId;
      }

      id = R.id.imgFacebookLogin;
      AppCompatImageView imgFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebookLogin == null) {
        break missingId;
      }

      id = R.id.imgGoogleLogin;
      AppCompatImageView imgGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogleLogin == null) {
        break missingId;
      }

      id = R.id.imgLineLogin;
      AppCompatImageView imgLineLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLineLogin == null) {
        break missingId;
      }

      // The child is found as a plain View first. This lets the null check report it through the
      // common missing-id path before it is handed to the nested bind.
      id = R.id.layoutResumeImportResult;
      View layoutResumeImportResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeImportResult == null) {
        break missingId;
      }
      // This runs before login_button and the later ids are checked. Any failure raised inside the
      // nested bind therefore surfaces ahead of a missing view further down this list.
      LayoutSignupResumeImportResultBinding binding_layoutResumeImportResult = LayoutSignupResumeImportResultBinding.bind(layoutResumeImportResult);

      id = R.id.login_button;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_forget_psw;
      TextView loginForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPsw == null) {
        break missingId;
      }

      id = R.id.login_register_button;
      TextView loginRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterButton == null) {
        break missingId;
      }

      id = R.id.password_lineView;
      View passwordLineView = ViewBindings.findChildViewById(rootView, id);
      if (passwordLineView == null) {
        break missingId;
      }

      id = R.id.resume_import_button;
      TextView resumeImportButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeImportButton == null) {
        break missingId;
      }

      // Like every lookup here, this searches the descendants of rootView. Views placed inside
      // this ScrollView are found the same way as those outside it.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_password;
      AppCompatImageButton showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNotMemberYet;
      TextView tvNotMemberYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMemberYet == null) {
        break missingId;
      }

      id = R.id.tvQuickLogin;
      TextView tvQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickLogin == null) {
        break missingId;
      }

      id = R.id.txt_member_rule;
      TextView txtMemberRule = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberRule == null) {
        break missingId;
      }

      id = R.id.user_id_editText;
      AppCompatEditText userIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (userIdEditText == null) {
        break missingId;
      }

      id = R.id.user_id_layout;
      RelativeLayout userIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIdLayout == null) {
        break missingId;
      }

      id = R.id.user_id_setLayout;
      LinearLayout userIdSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIdSetLayout == null) {
        break missingId;
      }

      id = R.id.user_id_title;
      TextView userIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (userIdTitle == null) {
        break missingId;
      }

      id = R.id.user_password_editText;
      AppCompatEditText userPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordEditText == null) {
        break missingId;
      }

      id = R.id.user_password_layout;
      RelativeLayout userPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordLayout == null) {
        break missingId;
      }

      id = R.id.user_password_setLayout;
      LinearLayout userPasswordSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordSetLayout == null) {
        break missingId;
      }

      id = R.id.user_password_title;
      TextView userPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly. The nested binding object, not the
      // raw included view, goes in the layoutResumeImportResult slot.
      return new LoginFragmentBinding((ConstraintLayout) rootView, backPressIcon, btnTrueFb,
          descriptionImage, idLineView, imgFacebookLogin, imgGoogleLogin, imgLineLogin,
          binding_layoutResumeImportResult, loginButton, loginForgetPsw, loginRegisterButton,
          passwordLineView, resumeImportButton, scrollView, showPassword, titleBar, tvNotMemberYet,
          tvQuickLogin, txtMemberRule, userIdEditText, userIdLayout, userIdSetLayout, userIdTitle,
          userPasswordEditText, userPasswordLayout, userPasswordSetLayout, userPasswordTitle);
    }
    // This is reached only by a break. getResourceName converts the remembered id to its
    // package:type/name form for the message, which is then passed to
    // ProviderOptionsSupplier.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
