/*
 * Binds the item_resume_yearmonth layout, a LinearLayout root containing two NumberPicker views,
 * to the fields keyMonth and keyYear. inflate builds the tree and defers to bind, which finds
 * key_month and then key_year by id. The binding is created only when both pickers are present.
 * Otherwise the first missing id's resource name is passed to ProviderOptionsSupplier.reportError.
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

public final class ItemResumeYearmonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker keyMonth;

  @NonNull
  public final NumberPicker keyYear;

  private ItemResumeYearmonthBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker keyMonth, @NonNull NumberPicker keyYear) {
    this.rootView = rootView;
    this.keyMonth = keyMonth;
    this.keyYear = keyYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeYearmonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeYearmonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned root as the picker row itself; attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resume_yearmonth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeYearmonthBinding bind(@NonNull View rootView) {
    int id;
    // key_month is tried before key_year, so with both absent the reported id is key_month.
    missingId: {
      id = R.id.key_month;
      // The lookup result is assigned to a NumberPicker variable, so a view with this id that is
      // not a NumberPicker fails with ClassCastException instead of reaching the null check.
      NumberPicker keyMonth = ViewBindings.findChildViewById(rootView, id);
      if (keyMonth == null) {
        break missingId;
      }

      id = R.id.key_year;
      NumberPicker keyYear = ViewBindings.findChildViewById(rootView, id);
      if (keyYear == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the pickers are handed over exactly as found, with no range
      // or value set here.
      return new ItemResumeYearmonthBinding((LinearLayout) rootView, keyMonth, keyYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
