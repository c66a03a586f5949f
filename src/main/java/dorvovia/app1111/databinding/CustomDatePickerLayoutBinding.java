/*
 * Binds the custom_date_picker_layout tree and keeps its DatePicker and TimePicker, so a caller
 * can read or set both a date and a time from one inflated view. inflate feeds the root to bind,
 * which resolves both pickers by id and builds the binding only when both exist.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class CustomDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker customDatePicker;

  @NonNull
  public final TimePicker timePicker;

  private CustomDatePickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker customDatePicker, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.customDatePicker = customDatePicker;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build matching layout parameters, while addView below
   * does the attaching. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CustomDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // custom_datePicker is looked up before time_picker, so if both are missing, only
    // custom_datePicker is named in the failure message.
    missingId: {
      id = R.id.custom_datePicker;
      DatePicker customDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customDatePicker == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new CustomDatePickerLayoutBinding((ConstraintLayout) rootView, customDatePicker,
          timePicker);
    }
    // The missing id's readable name goes to ProviderOptionsSupplier.fail. If that call returns,
    // null comes back to the caller and through inflate.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
