/*
 * Gives typed access to the custom_resume_dialog layout: a LinearLayout root and twenty-two child
 * views. Callers get an instance either by inflating the layout through an inflate overload or by
 * passing an already inflated tree to bind. bind resolves every id in one fixed sequence, and all
 * twenty-two must exist for a binding to be created. The first id not found is passed by resource
 * name to ProviderOptionsSupplier.fail, after which bind returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class CustomResumeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is looked up as a plain View, so any widget type under dialog_btn_gap satisfies bind.
   */
  @NonNull
  public final View dialogBtnGap;

  @NonNull
  public final TextView dialogDateMessage;

  /**
   * dialogDismiss and dialogEnter must be Button or a subclass. A different widget under either id
   * ends bind in a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final Button dialogDismiss;

  @NonNull
  public final Button dialogEnter;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogPasswordMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogUrlMessage;

  /**
   * endDate, passwordEdit and startDate are the three EditText children; bind checks their type
   * the same way when it assigns them.
   */
  @NonNull
  public final EditText endDate;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout resumeCopyUrlLayout;

  @NonNull
  public final RelativeLayout resumeHintDialogView;

  @NonNull
  public final LinearLayout resumeOpenDateLayout;

  @NonNull
  public final TextView resumeOpenDateText;

  @NonNull
  public final LinearLayout resumeOpenTipLayout;

  @NonNull
  public final TextView resumeOpenTipText;

  @NonNull
  public final LinearLayout resumePasswordLayout;

  /**
   * This is found under show_password, the same id that CustomEdittextBinding uses. Each binding
   * searches only below its own root, so the two lookups stay separate.
   */
  @NonNull
  public final ImageButton showPassword;

  @NonNull
  public final EditText startDate;

  @NonNull
  public final TextView textUrlAddress;

  /**
   * The constructor takes twenty-three parameters in field order, and bind must pass them in that
   * order. Eight are TextView and five are LinearLayout, so two swapped arguments of the same type
   * would still compile and would bind the wrong views.
   */
  private CustomResumeDialogBinding(@NonNull LinearLayout rootView, @NonNull View dialogBtnGap,
      @NonNull TextView dialogDateMessage, @NonNull Button dialogDismiss,
      @NonNull Button dialogEnter, @NonNull TextView dialogMessage,
      @NonNull TextView dialogPasswordMessage, @NonNull TextView dialogTitle,
      @NonNull TextView dialogUrlMessage, @NonNull EditText endDate,
      @NonNull LinearLayout layoutMessage, @NonNull EditText passwordEdit,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout resumeCopyUrlLayout,
      @NonNull RelativeLayout resumeHintDialogView, @NonNull LinearLayout resumeOpenDateLayout,
      @NonNull TextView resumeOpenDateText, @NonNull LinearLayout resumeOpenTipLayout,
      @NonNull TextView resumeOpenTipText, @NonNull LinearLayout resumePasswordLayout,
      @NonNull ImageButton showPassword, @NonNull EditText startDate,
      @NonNull TextView textUrlAddress) {
    this.rootView = rootView;
    this.dialogBtnGap = dialogBtnGap;
    this.dialogDateMessage = dialogDateMessage;
    this.dialogDismiss = dialogDismiss;
    this.dialogEnter = dialogEnter;
    this.dialogMessage = dialogMessage;
    this.dialogPasswordMessage = dialogPasswordMessage;
    this.dialogTitle = dialogTitle;
    this.dialogUrlMessage = dialogUrlMessage;
    this.endDate = endDate;
    this.layoutMessage = layoutMessage;
    this.passwordEdit = passwordEdit;
    this.relativeLayout = relativeLayout;
    this.resumeCopyUrlLayout = resumeCopyUrlLayout;
    this.resumeHintDialogView = resumeHintDialogView;
    this.resumeOpenDateLayout = resumeOpenDateLayout;
    this.resumeOpenDateText = resumeOpenDateText;
    this.resumeOpenTipLayout = resumeOpenTipLayout;
    this.resumeOpenTipText = resumeOpenTipText;
    this.resumePasswordLayout = resumePasswordLayout;
    this.showPassword = showPassword;
    this.startDate = startDate;
    this.textUrlAddress = textUrlAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object handed to bind, already narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static CustomResumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomResumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. Attaching happens below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_resume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomResumeDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported.
    int id;
    // Each step overwrites id before its lookup, so at a break id holds exactly the failed id. For
    // example, with dialog_title absent, the six ids from dialog_btn_gap to
    // dialog_password_message succeed and the seventh check breaks. The message then names
    // dialog_title, and the remaining fifteen ids go unchecked.
    missingId: {
      id = R.id.dialog_btn_gap;
      View dialogBtnGap = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnGap == null) {
        break missingId;
      }

      id = R.id.dialog_date_message;
      TextView dialogDateMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateMessage == null) {
        break missingId;
      }

      id = R.id.dialog_dismiss;
      Button dialogDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_enter;
      Button dialogEnter = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnter == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_password_message;
      TextView dialogPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPasswordMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_url_message;
      TextView dialogUrlMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogUrlMessage == null) {
        break missingId;
      }

      id = R.id.end_date;
      EditText endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      // The field takes its name from the id relativeLayout, as every field here takes its name
      // from its id in camel case.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.resume_copy_url_layout;
      LinearLayout resumeCopyUrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeCopyUrlLayout == null) {
        break missingId;
      }

      id = R.id.resume_hint_dialog_view;
      RelativeLayout resumeHintDialogView = ViewBindings.findChildViewById(rootView, id);
      if (resumeHintDialogView == null) {
        break missingId;
      }

      id = R.id.resume_open_date_layout;
      LinearLayout resumeOpenDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeOpenDateLayout == null) {
        break missingId;
      }

      id = R.id.resume_open_date_text;
      TextView resumeOpenDateText = ViewBindings.findChildViewById(rootView, id);
      if (resumeOpenDateText == null) {
        break missingId;
      }

      id = R.id.resume_open_tip_layout;
      LinearLayout resumeOpenTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeOpenTipLayout == null) {
        break missingId;
      }

      id = R.id.resume_open_tip_text;
      TextView resumeOpenTipText = ViewBindings.findChildViewById(rootView, id);
      if (resumeOpenTipText == null) {
        break missingId;
      }

      id = R.id.resume_password_layout;
      LinearLayout resumePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumePasswordLayout == null) {
        break missingId;
      }

      id = R.id.show_password;
      ImageButton showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.start_date;
      EditText startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.text_url_address;
      TextView textUrlAddress = ViewBindings.findChildViewById(rootView, id);
      if (textUrlAddress == null) {
        break missingId;
      }

      // This is reached only when all twenty-two lookups returned non-null. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new CustomResumeDialogBinding((LinearLayout) rootView, dialogBtnGap, dialogDateMessage,
          dialogDismiss, dialogEnter, dialogMessage, dialogPasswordMessage, dialogTitle,
          dialogUrlMessage, endDate, layoutMessage, passwordEdit, relativeLayout,
          resumeCopyUrlLayout, resumeHintDialogView, resumeOpenDateLayout, resumeOpenDateText,
          resumeOpenTipLayout, resumeOpenTipText, resumePasswordLayout, showPassword, startDate,
          textUrlAddress);
    }
    // With dialog_title missing, this yields a name of the form package:id/dialog_title for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // This is reached only if ProviderOptionsSupplier.fail returns normally; callers of bind and
    // inflate must then handle null.
    return null;
  }
}
