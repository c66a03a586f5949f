/*
 * Binds the date and time picker bottom sheet layout to typed references for its header, date
 * picker, time picker and confirm button. inflate builds the tree from
 * R.layout.dialog_bottom_sheet_time_picker_view and calls bind. bind checks the five required ids
 * in order and builds the binding only when all are present; otherwise it hands a message naming
 * the first missing id to ProviderOptionsSupplier.fail.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core_lib.R;

import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.sheet.SheetHeaderView;
import dorvovia.app1111.core_lib.widget.timePicker.datePicker.DatePickerView;
import dorvovia.app1111.core_lib.widget.timePicker.timePicker.TimePickerView;

import unnamed.ProviderOptionsSupplier;

public final class DialogBottomSheetTimePickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final MainButtonView btnConfirm;

  @NonNull
  public final DatePickerView datePicker;

  @NonNull
  public final SheetHeaderView sheetHeader;

  @NonNull
  public final TimePickerView timePicker;

  /**
   * Private and reached only from bind, so every field is set once from a lookup that was already
   * checked for null.
   */
  private DialogBottomSheetTimePickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull MainButtonView btnConfirm,
      @NonNull DatePickerView datePicker, @NonNull SheetHeaderView sheetHeader,
      @NonNull TimePickerView timePicker) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnConfirm = btnConfirm;
    this.datePicker = datePicker;
    this.sheetHeader = sheetHeader;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetTimePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater only borrows parent for layout params. When
    // attachToParent is true, the addView call below requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_time_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetTimePickerViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Order matters only for the error text: the first missing id in this sequence is the one
      // reported. If datePicker and timePicker were both absent, datePicker would be named.
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MainButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.sheetHeader;
      SheetHeaderView sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePickerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast expects the bound view to be the
      // layout's ConstraintLayout root and throws ClassCastException for any other type.
      return new DialogBottomSheetTimePickerViewBinding((ConstraintLayout) rootView, barrierBottom,
          btnConfirm, datePicker, sheetHeader, timePicker);
    }
    // id still holds the value set just before the failing lookup, and getResourceName converts it
    // into the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
