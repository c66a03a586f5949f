/*
 * Binds the custom_dialog_both_button tree, a dialog body with a title, a message, two buttons and
 * two plain View separators. Dialog code can then set texts and click listeners through fields
 * instead of id lookups. inflate passes the inflated root to bind, which resolves the six children
 * by id and builds the object only when all are present.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class CustomDialogBothButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView dialogTitle;

  /**
   * dividingLine and line are typed as plain View, so any view class under those ids satisfies the
   * lookup. Without a cast, these fields only offer View methods such as visibility or layout
   * changes.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDialogMessage;

  private CustomDialogBothButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull TextView dialogTitle,
      @NonNull View dividingLine, @NonNull View line, @NonNull TextView tvDialogMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogTitle = dialogTitle;
    this.dividingLine = dividingLine;
    this.line = line;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBothButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters, and attaching happens below. A non-null
   * parent is needed whenever attachToParent is true.
   */
  @NonNull
  public static CustomDialogBothButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_both_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBothButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: cancel, confirm, title, dividing line, line, message. The first
    // one missing leaves its id in id and skips the rest.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different top element throws
      // ClassCastException rather than reaching the failure report below.
      return new CustomDialogBothButtonBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          dialogTitle, dividingLine, line, tvDialogMessage);
    }
    // getResourceName gives the readable name of the missing id for the message passed to
    // ProviderOptionsSupplier.fail; if that call returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
