/*
 * Binds the register_alert_dialog layout: a RelativeLayout root with an email text, an alert
 * image, a title text, a value text and a single button that is a TextView. inflate creates the
 * tree and calls bind. bind finds the five children in a fixed order and returns a binding holding
 * them all, or reports the first one missing and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class RegisterAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogEmailText;

  @NonNull
  public final ImageView dilogAlertImg;

  @NonNull
  public final TextView dilogAlertTitle;

  @NonNull
  public final TextView dilogAlertValue;

  /**
   * The button is typed as a TextView, so callers get TextView methods only, not a Button type.
   */
  @NonNull
  public final TextView singleButton;

  private RegisterAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogEmailText, @NonNull ImageView dilogAlertImg,
      @NonNull TextView dilogAlertTitle, @NonNull TextView dilogAlertValue,
      @NonNull TextView singleButton) {
    this.rootView = rootView;
    this.dialogEmailText = dialogEmailText;
    this.dilogAlertImg = dilogAlertImg;
    this.dilogAlertTitle = dilogAlertTitle;
    this.dilogAlertValue = dilogAlertValue;
    this.singleButton = singleButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID is reported when several are missing. For example, with both
   * dilog_alert_title and single_button absent, only dilog_alert_title is named, because the first
   * break ends the search.
   */
  @NonNull
  public static RegisterAlertDialogBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the reporting code after the block sees the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.dialog_email_text;
      TextView dialogEmailText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmailText == null) {
        break missingId;
      }

      id = R.id.dilog_alert_img;
      ImageView dilogAlertImg = ViewBindings.findChildViewById(rootView, id);
      if (dilogAlertImg == null) {
        break missingId;
      }

      id = R.id.dilog_alert_title;
      TextView dilogAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (dilogAlertTitle == null) {
        break missingId;
      }

      id = R.id.dilog_alert_value;
      TextView dilogAlertValue = ViewBindings.findChildViewById(rootView, id);
      if (dilogAlertValue == null) {
        break missingId;
      }

      id = R.id.single_button;
      TextView singleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast to RelativeLayout only at
      // this point.
      return new RegisterAlertDialogBinding((RelativeLayout) rootView, dialogEmailText,
          dilogAlertImg, dilogAlertTitle, dilogAlertValue, singleButton);
    }
    // The resource name in the message comes from whichever ID id held at the break. The message
    // is passed to ProviderOptionsSupplier.reportMissingView, and null follows if that call
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
