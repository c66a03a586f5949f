/*
 * Binds the range_picker layout, a LinearLayout root holding two NumberPicker children named
 * pickerOne and pickerTwe. inflate creates the tree and passes it to bind. bind finds picker_one,
 * then picker_twe, and returns a binding only when both exist. Otherwise it reports the first
 * missing ID and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class RangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker pickerOne;

  @NonNull
  public final NumberPicker pickerTwe;

  private RangePickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker pickerOne,
      @NonNull NumberPicker pickerTwe) {
    this.rootView = rootView;
    this.pickerOne = pickerOne;
    this.pickerTwe = pickerTwe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangePickerBinding bind(@NonNull View rootView) {
    // Holds the ID last searched for, so when picker_one is found but picker_twe is not, the
    // report names picker_twe.
    int id;
    missingId: {
      id = R.id.picker_one;
      NumberPicker pickerOne = ViewBindings.findChildViewById(rootView, id);
      if (pickerOne == null) {
        break missingId;
      }

      id = R.id.picker_twe;
      NumberPicker pickerTwe = ViewBindings.findChildViewById(rootView, id);
      if (pickerTwe == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a wrong root type surfaces here as
      // ClassCastException rather than as a missing-view report.
      return new RangePickerBinding((LinearLayout) rootView, pickerOne, pickerTwe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
