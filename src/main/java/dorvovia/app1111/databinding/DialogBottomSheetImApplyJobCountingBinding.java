/*
 * Wraps the dialog_bottom_sheet_im_apply_job_counting layout: two MainButtonView buttons, a
 * SheetHeaderView and a content TextView under a ConstraintLayout root. inflate builds the tree
 * and hands its root to bind. bind confirms each of the four children before the private
 * constructor stores them.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.sheet.SheetHeaderView;

import unnamed.ProviderOptionsSupplier;

public final class DialogBottomSheetImApplyJobCountingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel and btnHistory share one type, so only the id tells them apart; bind pairs each
   * field with its own id.
   */
  @NonNull
  public final MainButtonView btnCancel;

  @NonNull
  public final MainButtonView btnHistory;

  @NonNull
  public final SheetHeaderView sheetHeader;

  @NonNull
  public final TextView tvContent;

  private DialogBottomSheetImApplyJobCountingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButtonView btnCancel, @NonNull MainButtonView btnHistory,
      @NonNull SheetHeaderView sheetHeader, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHistory = btnHistory;
    this.sheetHeader = sheetHeader;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetImApplyJobCountingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetImApplyJobCountingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View the layout root, and parent gives layout parameters only;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_im_apply_job_counting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetImApplyJobCountingBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Checked in the order btnCancel, btnHistory, sheetHeader, tvContent. With btnHistory absent,
    // id stays R.id.btnHistory at the break, and neither later child is searched.
    missingId: {
      id = R.id.btnCancel;
      MainButtonView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      MainButtonView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.sheetHeader;
      SheetHeaderView sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of another type shows up
      // as a ClassCastException rather than a missing-view message.
      return new DialogBottomSheetImApplyJobCountingBinding((ConstraintLayout) rootView, btnCancel,
          btnHistory, sheetHeader, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
