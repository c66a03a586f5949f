/*
 * Binds the dialog_bottom_sheet_date_picker_view layout to typed references for its header, input
 * fields, calendar pickers, time picker, confirm button and ConstraintLayout helpers. Control runs
 * from inflate, which inflates the layout and passes its root to bind, through thirteen required
 * ID lookups made in alphabetical order, and then to the private constructor. Any absent view
 * aborts the whole binding, so the layout must contain the single-date calendar, the range
 * calendar and all three text fields, even if a caller shows only some of them. All fields are
 * final and fixed at construction.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core_lib.R;

import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.sheet.SheetHeaderView;
import dorvovia.app1111.core_lib.widget.textField.TextFieldView;
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarRangePickerView;
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarSinglePickerView;
import dorvovia.app1111.core_lib.widget.timePicker.timePicker.TimePickerView;

import unnamed.ProviderOptionsSupplier;

/**
 * A view binding class for the layout file R.layout.dialog_bottom_sheet_date_picker_view.<br>
 * <br>
 * Included layout variables:<br>
 * &nbsp;&nbsp;R.id.barrierBottom as barrierBottom (type: {@link Barrier})<br>
 * &nbsp;&nbsp;R.id.btnConfirm as btnConfirm (type: {@link MainButtonView})<br>
 * &nbsp;&nbsp;R.id.calendarRangePicker as calendarRangePicker (type: {@link CalendarRangePickerView})<br>
 * &nbsp;&nbsp;R.id.calendarSinglePicker as calendarSinglePicker (type: {@link CalendarSinglePickerView})<br>
 * &nbsp;&nbsp;R.id.clDateRangePicker as clDateRangePicker (type: {@link ConstraintLayout})<br>
 * &nbsp;&nbsp;R.id.clDateTimePicker as clDateTimePicker (type: {@link ConstraintLayout})<br>
 * &nbsp;&nbsp;R.id.groupTimePicker as groupTimePicker (type: {@link Group})<br>
 * &nbsp;&nbsp;R.id.imgDateArrow as imgDateArrow (type: {@link AppCompatImageView})<br>
 * &nbsp;&nbsp;R.id.sheetHeader as sheetHeader (type: {@link SheetHeaderView})<br>
 * &nbsp;&nbsp;R.id.tfDateInput as tfDateInput (type: {@link TextFieldView})<br>
 * &nbsp;&nbsp;R.id.tfEndInput as tfEndInput (type: {@link TextFieldView})<br>
 * &nbsp;&nbsp;R.id.tfStartInput as tfStartInput (type: {@link TextFieldView})<br>
 * &nbsp;&nbsp;R.id.timePicker as timePicker (type: {@link TimePickerView})<br>
 */
public final class DialogBottomSheetDatePickerViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); the cast in bind guarantees it is the layout's
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a virtual helper view, but it still has an ID in the tree, so it
   * is found and required like any child.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * btnConfirm uses the shared MainButtonView widget; like every field here it is non-null once
   * construction succeeds.
   */
  @NonNull
  public final MainButtonView btnConfirm;

  @NonNull
  public final CalendarRangePickerView calendarRangePicker;

  @NonNull
  public final CalendarSinglePickerView calendarSinglePicker;

  @NonNull
  public final ConstraintLayout clDateRangePicker;

  @NonNull
  public final ConstraintLayout clDateTimePicker;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references, so toggling this
   * one affects several views at once rather than a single widget.
   */
  @NonNull
  public final Group groupTimePicker;

  @NonNull
  public final AppCompatImageView imgDateArrow;

  @NonNull
  public final SheetHeaderView sheetHeader;

  @NonNull
  public final TextFieldView tfDateInput;

  @NonNull
  public final TextFieldView tfEndInput;

  @NonNull
  public final TextFieldView tfStartInput;

  @NonNull
  public final TimePickerView timePicker;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * first.
   */
  private DialogBottomSheetDatePickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull MainButtonView btnConfirm,
      @NonNull CalendarRangePickerView calendarRangePicker,
      @NonNull CalendarSinglePickerView calendarSinglePicker,
      @NonNull ConstraintLayout clDateRangePicker, @NonNull ConstraintLayout clDateTimePicker,
      @NonNull Group groupTimePicker, @NonNull AppCompatImageView imgDateArrow,
      @NonNull SheetHeaderView sheetHeader, @NonNull TextFieldView tfDateInput,
      @NonNull TextFieldView tfEndInput, @NonNull TextFieldView tfStartInput,
      @NonNull TimePickerView timePicker) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnConfirm = btnConfirm;
    this.calendarRangePicker = calendarRangePicker;
    this.calendarSinglePicker = calendarSinglePicker;
    this.clDateRangePicker = clDateRangePicker;
    this.clDateTimePicker = clDateTimePicker;
    this.groupTimePicker = groupTimePicker;
    this.imgDateArrow = imgDateArrow;
    this.sheetHeader = sheetHeader;
    this.tfDateInput = tfDateInput;
    this.tfEndInput = tfEndInput;
    this.tfStartInput = tfStartInput;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetDatePickerViewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the failure path can name it; it is always
    // assigned before each search.
    int id;
    missingId: {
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

      // Both calendar variants, single and range, are required; a layout without either one stops
      // binding here or at the next step.
      id = R.id.calendarRangePicker;
      CalendarRangePickerView calendarRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarRangePicker == null) {
        break missingId;
      }

      id = R.id.calendarSinglePicker;
      CalendarSinglePickerView calendarSinglePicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarSinglePicker == null) {
        break missingId;
      }

      id = R.id.clDateRangePicker;
      ConstraintLayout clDateRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (clDateRangePicker == null) {
        break missingId;
      }

      id = R.id.clDateTimePicker;
      ConstraintLayout clDateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (clDateTimePicker == null) {
        break missingId;
      }

      id = R.id.groupTimePicker;
      Group groupTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (groupTimePicker == null) {
        break missingId;
      }

      id = R.id.imgDateArrow;
      AppCompatImageView imgDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDateArrow == null) {
        break missingId;
      }

      id = R.id.sheetHeader;
      SheetHeaderView sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      // Three text fields are bound separately: tfDateInput, then tfEndInput before tfStartInput,
      // following the alphabetical order used throughout bind.
      id = R.id.tfDateInput;
      TextFieldView tfDateInput = ViewBindings.findChildViewById(rootView, id);
      if (tfDateInput == null) {
        break missingId;
      }

      id = R.id.tfEndInput;
      TextFieldView tfEndInput = ViewBindings.findChildViewById(rootView, id);
      if (tfEndInput == null) {
        break missingId;
      }

      id = R.id.tfStartInput;
      TextFieldView tfStartInput = ViewBindings.findChildViewById(rootView, id);
      if (tfStartInput == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePickerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups; a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new DialogBottomSheetDatePickerViewBinding((ConstraintLayout) rootView, barrierBottom,
          btnConfirm, calendarRangePicker, calendarSinglePicker, clDateRangePicker, clDateTimePicker,
          groupTimePicker, imgDateArrow, sheetHeader, tfDateInput, tfEndInput, tfStartInput,
          timePicker);
    }
    // For example, if timePicker is missing, id still equals R.id.timePicker and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static DialogBottomSheetDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the sheet layout root so bind receives it, while
    // parent still supplies layout params. addView then does the attach when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_date_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
