/*
 * Binds the dialog_prompt_message layout, a MaterialCardView root, to a CheckboxView, two
 * dividers, a cancel group and four text views. inflate builds the view tree and hands it to bind,
 * while bind alone maps an existing root; either way all eight children are resolved once and
 * stored in final fields. The binding keeps no other state.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView;

import unnamed.ProviderOptionsSupplier;

public final class DialogPromptMessageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckboxView cbvCheck;

  @NonNull
  public final MaterialDivider dvMiddle;

  @NonNull
  public final MaterialDivider dvSplit;

  /**
   * A ConstraintLayout Group; setting its visibility applies to all views it references, so the
   * cancel part of the dialog can be toggled through this one field.
   */
  @NonNull
  public final Group groupCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind with every view resolved, so all fields are non-null in a binding built
   * here.
   */
  private DialogPromptMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckboxView cbvCheck, @NonNull MaterialDivider dvMiddle,
      @NonNull MaterialDivider dvSplit, @NonNull Group groupCancel, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbvCheck = cbvCheck;
    this.dvMiddle = dvMiddle;
    this.dvSplit = dvSplit;
    this.groupCancel = groupCancel;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the card root, typed as MaterialCardView.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so params come from parent but adding is explicit; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_prompt_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup first writes id, so a break leaves id naming the child that is missing. Example:
    // cbvCheck and dvMiddle are found and dvSplit is absent, so R.id.dvSplit is reported and the
    // remaining five are never looked up.
    missingId: {
      id = R.id.cbvCheck;
      // The generic lookup takes its type from this assignment; a view with this id that is not a
      // CheckboxView throws ClassCastException.
      CheckboxView cbvCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbvCheck == null) {
        break missingId;
      }

      id = R.id.dvMiddle;
      MaterialDivider dvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dvMiddle == null) {
        break missingId;
      }

      id = R.id.dvSplit;
      MaterialDivider dvSplit = ViewBindings.findChildViewById(rootView, id);
      if (dvSplit == null) {
        break missingId;
      }

      id = R.id.groupCancel;
      Group groupCancel = ViewBindings.findChildViewById(rootView, id);
      if (groupCancel == null) {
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

      // rootView has to be a MaterialCardView for this cast to succeed.
      return new DialogPromptMessageBinding((MaterialCardView) rootView, cbvCheck, dvMiddle,
          dvSplit, groupCancel, tvCancel, tvConfirm, tvMessage, tvTitle);
    }
    // Turns the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
