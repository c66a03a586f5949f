/*
 * Gives typed, non-null access to the twenty-eight views that the view_register_phone_verify
 * layout declares, all under a ConstraintLayout root. The inflate overloads build the tree and
 * delegate to bind. bind resolves each id in field order and calls the private constructor only
 * when every one is found; a missing id ends the lookup and is reported by its resource name. All
 * references are fixed at construction, which ties one binding to one inflated tree.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Instances exist only through inflate or bind, as the constructor is private; getRoot fulfils the
 * ViewBinding interface.
 */
public final class ViewRegisterPhoneVerifyBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout and readable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bindCodeLayout;

  @NonNull
  public final TextView bindCodeTitle;

  /**
   * Typed as plain View, like didiverView, so any view class under this id is accepted and callers
   * need a cast to reach subclass methods.
   */
  @NonNull
  public final View bindDivider;

  @NonNull
  public final LinearLayout bindEmailEditLayout;

  @NonNull
  public final LinearLayout bindLayout;

  @NonNull
  public final TextView bindStrWord;

  @NonNull
  public final TextView bindStrWordErr;

  /**
   * confirmPhoneEdit and registerBindInput are plain EditText, so bind accepts that class or any
   * subclass under their ids.
   */
  @NonNull
  public final EditText confirmPhoneEdit;

  @NonNull
  public final TextView confirmPhoneNumber;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final View didiverView;

  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final TextView registerBindErrorText;

  @NonNull
  public final EditText registerBindInput;

  @NonNull
  public final RelativeLayout registerBindLayout;

  @NonNull
  public final TextView registerBindMailErrorText;

  @NonNull
  public final TextView registerBindTitle;

  @NonNull
  public final TextView registerNextButton;

  @NonNull
  public final LinearLayout registerPhoneLayout;

  @NonNull
  public final LinearLayout serviceConnectLayout;

  /**
   * telphoneicon and timeicon must be ImageView or a subclass; any other class under these ids
   * fails with ClassCastException in bind instead of being reported as a missing view.
   */
  @NonNull
  public final ImageView telphoneicon;

  @NonNull
  public final ImageView timeicon;

  @NonNull
  public final TextView tvIsMember;

  @NonNull
  public final TextView tvQuestionHint;

  @NonNull
  public final TextView tvServiceTel;

  @NonNull
  public final TextView tvServiceTelNumber;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceTimeWeekend;

  /**
   * Runs only after bind has found all twenty-eight views, so no argument is checked here. With
   * fifteen TextView and six LinearLayout parameters, a reordered argument in bind would compile
   * and quietly bind the wrong view, so this order must match the call there.
   */
  private ViewRegisterPhoneVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bindCodeLayout, @NonNull TextView bindCodeTitle,
      @NonNull View bindDivider, @NonNull LinearLayout bindEmailEditLayout,
      @NonNull LinearLayout bindLayout, @NonNull TextView bindStrWord,
      @NonNull TextView bindStrWordErr, @NonNull EditText confirmPhoneEdit,
      @NonNull TextView confirmPhoneNumber, @NonNull LinearLayout contactLayout,
      @NonNull View didiverView, @NonNull TextView getVerifyCode,
      @NonNull TextView registerBindErrorText, @NonNull EditText registerBindInput,
      @NonNull RelativeLayout registerBindLayout, @NonNull TextView registerBindMailErrorText,
      @NonNull TextView registerBindTitle, @NonNull TextView registerNextButton,
      @NonNull LinearLayout registerPhoneLayout, @NonNull LinearLayout serviceConnectLayout,
      @NonNull ImageView telphoneicon, @NonNull ImageView timeicon, @NonNull TextView tvIsMember,
      @NonNull TextView tvQuestionHint, @NonNull TextView tvServiceTel,
      @NonNull TextView tvServiceTelNumber, @NonNull TextView tvServiceTime,
      @NonNull TextView tvServiceTimeWeekend) {
    this.rootView = rootView;
    this.bindCodeLayout = bindCodeLayout;
    this.bindCodeTitle = bindCodeTitle;
    this.bindDivider = bindDivider;
    this.bindEmailEditLayout = bindEmailEditLayout;
    this.bindLayout = bindLayout;
    this.bindStrWord = bindStrWord;
    this.bindStrWordErr = bindStrWordErr;
    this.confirmPhoneEdit = confirmPhoneEdit;
    this.confirmPhoneNumber = confirmPhoneNumber;
    this.contactLayout = contactLayout;
    this.didiverView = didiverView;
    this.getVerifyCode = getVerifyCode;
    this.registerBindErrorText = registerBindErrorText;
    this.registerBindInput = registerBindInput;
    this.registerBindLayout = registerBindLayout;
    this.registerBindMailErrorText = registerBindMailErrorText;
    this.registerBindTitle = registerBindTitle;
    this.registerNextButton = registerNextButton;
    this.registerPhoneLayout = registerPhoneLayout;
    this.serviceConnectLayout = serviceConnectLayout;
    this.telphoneicon = telphoneicon;
    this.timeicon = timeicon;
    this.tvIsMember = tvIsMember;
    this.tvQuestionHint = tvQuestionHint;
    this.tvServiceTel = tvServiceTel;
    this.tvServiceTelNumber = tvServiceTelNumber;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTimeWeekend = tvServiceTimeWeekend;
  }

  /**
   * Always the same ConstraintLayout; the public fields all refer to views inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root's layout_ attributes from XML are dropped, and whichever
   * container later receives the view supplies default parameters.
   */
  public static ViewRegisterPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRegisterPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never inflates with attachToRoot true, since LayoutInflater would then return parent and
    // bind would receive it instead of the new layout; giving parent here still builds the root's
    // layout parameters for it.
    View root = inflater.inflate(R.layout.view_register_phone_verify, parent, false);
    // Adding to parent is a separate step, so attachToParent true needs a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the optional attach, so when an id is missing the view may already sit in
    // parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere too, provided it is a ConstraintLayout holding all
   * twenty-eight ids beneath it.
   */
  public static ViewRegisterPhoneVerifyBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value survives a break.
    int id;
    // Every failed check jumps past the block to the reporting code; the block itself can only
    // finish by returning a binding.
    missingId: {
      // Setting id before each lookup is what lets the error path name the view. Example: if the
      // first twenty-seven ids resolve and tvServiceTimeWeekend does not, id is
      // R.id.tvServiceTimeWeekend at the break; if bind_divider were missing, only the first two
      // lookups would have run before it.
      id = R.id.bind_code_layout;
      // findChildViewById looks among rootView's descendants and returns null when none has the
      // id; the assignment casts the result to LinearLayout.
      LinearLayout bindCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeLayout == null) {
        break missingId;
      }

      id = R.id.bind_code_title;
      TextView bindCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeTitle == null) {
        break missingId;
      }

      id = R.id.bind_divider;
      View bindDivider = ViewBindings.findChildViewById(rootView, id);
      if (bindDivider == null) {
        break missingId;
      }

      id = R.id.bind_email_edit_layout;
      LinearLayout bindEmailEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailEditLayout == null) {
        break missingId;
      }

      id = R.id.bind_layout;
      LinearLayout bindLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindLayout == null) {
        break missingId;
      }

      id = R.id.bind_strWord;
      TextView bindStrWord = ViewBindings.findChildViewById(rootView, id);
      if (bindStrWord == null) {
        break missingId;
      }

      id = R.id.bind_strWord_err;
      TextView bindStrWordErr = ViewBindings.findChildViewById(rootView, id);
      if (bindStrWordErr == null) {
        break missingId;
      }

      id = R.id.confirm_phone_edit;
      EditText confirmPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneEdit == null) {
        break missingId;
      }

      id = R.id.confirm_phone_number;
      TextView confirmPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneNumber == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.didiverView;
      // As with bindDivider, the declared type View lets this lookup match any class, so it can
      // fail only when the id is absent.
      View didiverView = ViewBindings.findChildViewById(rootView, id);
      if (didiverView == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.register_bind_error_text;
      TextView registerBindErrorText = ViewBindings.findChildViewById(rootView, id);
      if (registerBindErrorText == null) {
        break missingId;
      }

      id = R.id.register_bind_input;
      EditText registerBindInput = ViewBindings.findChildViewById(rootView, id);
      if (registerBindInput == null) {
        break missingId;
      }

      id = R.id.register_bind_layout;
      RelativeLayout registerBindLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerBindLayout == null) {
        break missingId;
      }

      id = R.id.register_bind_mail_error_text;
      TextView registerBindMailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (registerBindMailErrorText == null) {
        break missingId;
      }

      id = R.id.register_bind_title;
      TextView registerBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerBindTitle == null) {
        break missingId;
      }

      id = R.id.register_next_button;
      TextView registerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerNextButton == null) {
        break missingId;
      }

      id = R.id.register_phone_layout;
      LinearLayout registerPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneLayout == null) {
        break missingId;
      }

      id = R.id.serviceConnectLayout;
      LinearLayout serviceConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceConnectLayout == null) {
        break missingId;
      }

      id = R.id.telphoneicon;
      ImageView telphoneicon = ViewBindings.findChildViewById(rootView, id);
      if (telphoneicon == null) {
        break missingId;
      }

      id = R.id.timeicon;
      ImageView timeicon = ViewBindings.findChildViewById(rootView, id);
      if (timeicon == null) {
        break missingId;
      }

      id = R.id.tvIsMember;
      TextView tvIsMember = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMember == null) {
        break missingId;
      }

      id = R.id.tvQuestionHint;
      TextView tvQuestionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionHint == null) {
        break missingId;
      }

      id = R.id.tvServiceTel;
      TextView tvServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTel == null) {
        break missingId;
      }

      id = R.id.tvServiceTelNumber;
      TextView tvServiceTelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTelNumber == null) {
        break missingId;
      }

      id = R.id.tvServiceTime;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tvServiceTimeWeekend;
      TextView tvServiceTimeWeekend = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeWeekend == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked at runtime; another root class throws
      // ClassCastException after all children were found.
      return new ViewRegisterPhoneVerifyBinding((ConstraintLayout) rootView, bindCodeLayout,
          bindCodeTitle, bindDivider, bindEmailEditLayout, bindLayout, bindStrWord, bindStrWordErr,
          confirmPhoneEdit, confirmPhoneNumber, contactLayout, didiverView, getVerifyCode,
          registerBindErrorText, registerBindInput, registerBindLayout, registerBindMailErrorText,
          registerBindTitle, registerNextButton, registerPhoneLayout, serviceConnectLayout,
          telphoneicon, timeicon, tvIsMember, tvQuestionHint, tvServiceTel, tvServiceTelNumber,
          tvServiceTime, tvServiceTimeWeekend);
    }
    // Only a break reaches here; getResourceName maps the stored int to package:type/entry, for
    // example a name ending in id/tvServiceTimeWeekend for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix before the call, so the text always
    // identifies exactly one missing id.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // If fail returns, null goes back to the caller of bind and, through it, to the caller of
    // either inflate overload.
    return null;
  }
}
