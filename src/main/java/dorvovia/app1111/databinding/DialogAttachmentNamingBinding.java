/*
 * Binds the eight views of dialog_attachment_naming to typed fields: a name input, title and
 * reminder texts, a name-count text, confirm and cancel texts, and a divider, all inside a
 * CardView root. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * every id in declaration order before it constructs anything. If one id is missing, that id's
 * resource name goes to ProviderOptionsSupplier.reportError and bind returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class DialogAttachmentNamingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFileNameCount;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvReminder;

  private DialogAttachmentNamingBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull AppCompatEditText etInput, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvFileNameCount,
      @NonNull TextView tvFileTitle, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.divider = divider;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFileNameCount = tvFileNameCount;
    this.tvFileTitle = tvFileTitle;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttachmentNamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttachmentNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens through addView
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_attachment_naming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttachmentNamingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if divider, etInput and tvCancel are found but tvConfirm is not, id is left at
    // R.id.tvConfirm and the four later views are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvFileNameCount;
      TextView tvFileNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNameCount == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // Reached only with all eight views present; the cast throws ClassCastException if the root
      // is not a CardView.
      return new DialogAttachmentNamingBinding((CardView) rootView, divider, etInput, tvCancel,
          tvConfirm, tvDialogTitle, tvFileNameCount, tvFileTitle, tvReminder);
    }
    // Resolves the id held at the break to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // The caller gets null in place of a binding.
    return null;
  }
}
