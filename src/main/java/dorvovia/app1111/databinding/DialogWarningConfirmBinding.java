/*
 * Binds the dialog_warning_confirm layout, whose root is a MaterialCardView, to typed references
 * for its alert view, checkbox, two action texts, message and title. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated root to bind, and both
 * paths end in bind. bind looks up each child by id and builds the holder only when all six are
 * found. The private constructor is reached only from bind, so every field is set once and is
 * final.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.alert.AlertView;
import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView;

import unnamed.ProviderOptionsSupplier;

public final class DialogWarningConfirmBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AlertView avWaring;

  @NonNull
  public final CheckboxView cbOption;

  @NonNull
  public final TextView tvCancelAction;

  @NonNull
  public final TextView tvConfirmAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogWarningConfirmBinding(@NonNull MaterialCardView rootView, @NonNull AlertView avWaring,
      @NonNull CheckboxView cbOption, @NonNull TextView tvCancelAction,
      @NonNull TextView tvConfirmAction, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avWaring = avWaring;
    this.cbOption = cbOption;
    this.tvCancelAction = tvCancelAction;
    this.tvConfirmAction = tvConfirmAction;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflating.
    // Attachment is then done explicitly below, so the inflated root, not the parent, is what gets
    // bound.
    @NonNull View root = inflater.inflate(R.layout.dialog_warning_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. For
    // example, if tvCancelAction is absent, tvConfirmAction, tvMessage and tvTitle are never
    // searched and only tvCancelAction is reported.
    missingId: {
      id = R.id.avWaring;
      AlertView avWaring = ViewBindings.findChildViewById(rootView, id);
      if (avWaring == null) {
        break missingId;
      }

      id = R.id.cbOption;
      CheckboxView cbOption = ViewBindings.findChildViewById(rootView, id);
      if (cbOption == null) {
        break missingId;
      }

      id = R.id.tvCancelAction;
      TextView tvCancelAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAction == null) {
        break missingId;
      }

      id = R.id.tvConfirmAction;
      TextView tvConfirmAction = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAction == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new DialogWarningConfirmBinding((MaterialCardView) rootView, avWaring, cbOption,
          tvCancelAction, tvConfirmAction, tvMessage, tvTitle);
    }
    // Reached only through a break; the resource name of the id left in id is appended to the
    // message.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
