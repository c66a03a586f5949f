/*
 * Binds the views of dialog_bottom_sheet_abort_operation to typed fields: two MaterialCardViews,
 * each with an AppCompatTextView label, under a ConstraintLayout root. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the four children in a fixed order
 * and builds the binding only when all are found. Otherwise it reports the first missing id's
 * resource name through ProviderOptionsSupplier.reportError and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class DialogBottomSheetAbortOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardAbort;

  @NonNull
  public final MaterialCardView cardCancel;

  @NonNull
  public final AppCompatTextView tvAbort;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogBottomSheetAbortOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardAbort, @NonNull MaterialCardView cardCancel,
      @NonNull AppCompatTextView tvAbort, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.cardAbort = cardAbort;
    this.cardCancel = cardCancel;
    this.tvAbort = tvAbort;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetAbortOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetAbortOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through addView when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_abort_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetAbortOperationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, with cardAbort and cardCancel found but tvAbort missing, id ends at
    // R.id.tvAbort and tvCancel is never searched.
    missingId: {
      id = R.id.cardAbort;
      MaterialCardView cardAbort = ViewBindings.findChildViewById(rootView, id);
      if (cardAbort == null) {
        break missingId;
      }

      id = R.id.cardCancel;
      MaterialCardView cardCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardCancel == null) {
        break missingId;
      }

      id = R.id.tvAbort;
      AppCompatTextView tvAbort = ViewBindings.findChildViewById(rootView, id);
      if (tvAbort == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogBottomSheetAbortOperationBinding((ConstraintLayout) rootView, cardAbort,
          cardCancel, tvAbort, tvCancel);
    }
    // Turns the failing id into its package:type/entry name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // After reporting, the caller receives null rather than a binding.
    return null;
  }
}
