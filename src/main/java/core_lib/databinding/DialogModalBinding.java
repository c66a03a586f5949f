/*
 * Binds the modal dialog layout, a MaterialCardView holding a title, a scrolling description, a
 * checkbox, a close image and cancel and confirm buttons, to typed references. inflate builds the
 * tree from R.layout.dialog_modal and calls bind, which resolves eight required children in a
 * fixed order. The binding is created only when all eight are present; otherwise a message naming
 * the first missing id goes to ProviderOptionsSupplier.fail.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import core_lib.R;

import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView;

import unnamed.ProviderOptionsSupplier;

public final class DialogModalBinding implements ViewBinding {
  /**
   * Unlike the sheet bindings, the root here is a MaterialCardView, and getRoot returns it with
   * that type so card properties can be set without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrierButton;

  @NonNull
  public final MainButtonView btnCancel;

  @NonNull
  public final MainButtonView btnConfirm;

  @NonNull
  public final CheckboxView cbvCheck;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind creates instances, after every child reference has passed its null
   * check.
   */
  private DialogModalBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrierButton,
      @NonNull MainButtonView btnCancel, @NonNull MainButtonView btnConfirm,
      @NonNull CheckboxView cbvCheck, @NonNull AppCompatImageView imgClose,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierButton = barrierButton;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbvCheck = cbvCheck;
    this.imgClose = imgClose;
    this.scrollContent = scrollContent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the modal with no parent and leaves it detached, so the caller decides where getRoot
    // is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. parent only supplies layout params, and the
    // explicit addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The lookups stop at the first absent view. A layout missing both cbvCheck and tvTitle
      // leaves id at R.id.cbvCheck, so only the checkbox is named in the message.
      id = R.id.barrierButton;
      Barrier barrierButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierButton == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MainButtonView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MainButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbvCheck;
      CheckboxView cbvCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbvCheck == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast requires the view passed to bind to be
      // a MaterialCardView; a root of any other type fails here rather than at a lookup.
      return new DialogModalBinding((MaterialCardView) rootView, barrierButton, btnCancel,
          btnConfirm, cbvCheck, imgClose, scrollContent, tvDescription, tvTitle);
    }
    // Converts the id held at the point of failure into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
