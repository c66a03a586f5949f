/*
 * Wraps an inflated confirm_phone_layout view tree and keeps direct references to its named child
 * views, so callers avoid repeated id lookups. Callers get an instance through inflate, which
 * inflates the layout and passes the root to bind. They can also call bind on a view that is
 * already inflated. bind resolves every child by id in a fixed order and builds the object only
 * when all of them are present. The instance holds no state beyond these final references, all
 * taken from one tree.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ConfirmPhoneLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, the exact view that bind received; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindDataTitle;

  @NonNull
  public final LinearLayout bindEmailEditLayout;

  @NonNull
  public final TextView bindStrWord;

  @NonNull
  public final AppCompatButton checkConfirmPhone;

  @NonNull
  public final LinearLayout confirmEmailLayout;

  @NonNull
  public final EditText confirmPhoneEdit;

  @NonNull
  public final TextView confirmPhoneNumber;

  /**
   * Not a separate child: bind fills this with the root view itself, so layout_2 and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final AppCompatButton resendPhoneCode;

  @NonNull
  public final TextView verificationCodeTitle;

  private ConfirmPhoneLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bindDataTitle,
      @NonNull LinearLayout bindEmailEditLayout, @NonNull TextView bindStrWord,
      @NonNull AppCompatButton checkConfirmPhone, @NonNull LinearLayout confirmEmailLayout,
      @NonNull EditText confirmPhoneEdit, @NonNull TextView confirmPhoneNumber,
      @NonNull ConstraintLayout layout_2, @NonNull AppCompatButton resendPhoneCode,
      @NonNull TextView verificationCodeTitle) {
    this.rootView = rootView;
    this.bindDataTitle = bindDataTitle;
    this.bindEmailEditLayout = bindEmailEditLayout;
    this.bindStrWord = bindStrWord;
    this.checkConfirmPhone = checkConfirmPhone;
    this.confirmEmailLayout = confirmEmailLayout;
    this.confirmPhoneEdit = confirmPhoneEdit;
    this.confirmPhoneNumber = confirmPhoneNumber;
    this.layout_2 = layout_2;
    this.resendPhoneCode = resendPhoneCode;
    this.verificationCodeTitle = verificationCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters that fit it, and
   * attaching is done separately below. parent must be non-null whenever attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static ConfirmPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPhoneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. If check_confirm_phone is absent, the search stops there and the later ids are never
    // looked up.
    missingId: {
      id = R.id.bind_data_Title;
      TextView bindDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindDataTitle == null) {
        break missingId;
      }

      id = R.id.bind_email_edit_layout;
      LinearLayout bindEmailEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailEditLayout == null) {
        break missingId;
      }

      id = R.id.bind_strWord;
      TextView bindStrWord = ViewBindings.findChildViewById(rootView, id);
      if (bindStrWord == null) {
        break missingId;
      }

      id = R.id.check_confirm_phone;
      AppCompatButton checkConfirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (checkConfirmPhone == null) {
        break missingId;
      }

      id = R.id.confirm_email_layout;
      LinearLayout confirmEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailLayout == null) {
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

      // No lookup here, because layout_2 is the root itself. This cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

      id = R.id.resend_phone_code;
      AppCompatButton resendPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (resendPhoneCode == null) {
        break missingId;
      }

      id = R.id.verification_code_title;
      TextView verificationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeTitle == null) {
        break missingId;
      }

      return new ConfirmPhoneLayoutBinding((ConstraintLayout) rootView, bindDataTitle,
          bindEmailEditLayout, bindStrWord, checkConfirmPhone, confirmEmailLayout, confirmPhoneEdit,
          confirmPhoneNumber, layout_2, resendPhoneCode, verificationCodeTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure goes through ProviderOptionsSupplier.fail. If that call returns, bind yields
    // null, which is why both inflate methods are nullable too.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
