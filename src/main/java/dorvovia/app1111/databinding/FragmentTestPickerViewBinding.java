/*
 * Binds the fragment_test_picker_view layout: eight MainButtonView buttons plus the navigation bar
 * and its shadow view. bind looks the views up in a fixed order: calendar range, calendar single,
 * date, job category, nationality, region, schedule and time buttons, then the two navigation
 * views. The constructor takes them in that same order. A missing child makes bind report its id
 * and return null, and both inflate overloads pass that null on unchanged.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;

import unnamed.ProviderOptionsSupplier;

/**
 * Implements ViewBinding, so getRoot exposes the inflated root to code that knows only that
 * interface.
 */
public final class FragmentTestPickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight button fields are public and final. They are set once in the constructor and keep
   * pointing at the views found when bind ran.
   */
  @NonNull
  public final MainButtonView btnTestCalendarRangePicker;

  @NonNull
  public final MainButtonView btnTestCalendarSinglePicker;

  @NonNull
  public final MainButtonView btnTestDatePicker;

  @NonNull
  public final MainButtonView btnTestJobCategoryPicker;

  @NonNull
  public final MainButtonView btnTestNationalityPicker;

  @NonNull
  public final MainButtonView btnTestRegionPicker;

  @NonNull
  public final MainButtonView btnTestSchedulePicker;

  @NonNull
  public final MainButtonView btnTestTimePicker;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final View navTopBarShadow;

  /**
   * The eight MainButtonView parameters share one type, so the compiler cannot catch a swap
   * between them. This order must stay aligned with the constructor call at the end of bind.
   */
  private FragmentTestPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButtonView btnTestCalendarRangePicker,
      @NonNull MainButtonView btnTestCalendarSinglePicker,
      @NonNull MainButtonView btnTestDatePicker,
      @NonNull MainButtonView btnTestJobCategoryPicker,
      @NonNull MainButtonView btnTestNationalityPicker,
      @NonNull MainButtonView btnTestRegionPicker,
      @NonNull MainButtonView btnTestSchedulePicker,
      @NonNull MainButtonView btnTestTimePicker, @NonNull NavigationView navTopBar,
      @NonNull View navTopBarShadow) {
    this.rootView = rootView;
    this.btnTestCalendarRangePicker = btnTestCalendarRangePicker;
    this.btnTestCalendarSinglePicker = btnTestCalendarSinglePicker;
    this.btnTestDatePicker = btnTestDatePicker;
    this.btnTestJobCategoryPicker = btnTestJobCategoryPicker;
    this.btnTestNationalityPicker = btnTestNationalityPicker;
    this.btnTestRegionPicker = btnTestRegionPicker;
    this.btnTestSchedulePicker = btnTestSchedulePicker;
    this.btnTestTimePicker = btnTestTimePicker;
    this.navTopBar = navTopBar;
    this.navTopBarShadow = navTopBarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning a detached root or null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be generated for the root. Attaching is done
    // manually below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestPickerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Example: if the layout had every view except btnTestRegionPicker, the first five lookups
    // succeed and id is set to R.id.btnTestRegionPicker. That lookup returns null and the break
    // skips the remaining four, so this is the id reported.
    missingId: {
      id = R.id.btnTestCalendarRangePicker;
      MainButtonView btnTestCalendarRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnTestCalendarRangePicker == null) {
        break missingId;
      }

      id = R.id.btnTestCalendarSinglePicker;
      MainButtonView btnTestCalendarSinglePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnTestCalendarSinglePicker == null) {
        break missingId;
      }

      id = R.id.btnTestDatePicker;
      MainButtonView btnTestDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnTestDatePicker == null) {
        break missingId;
      }

      id = R.id.btnTestJobCategoryPicker;
      MainButtonView btnTestJobCategoryPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnTestJobCategoryPicker == null) {
        break missingId;
      }

      id = R.id.btnTestNationalityPicker;
      MainButtonView btnTestNationalityPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnTestNationalityPicker == null) {
        break missingId;
      }

      id = R.id.btnTestRegionPicker;
      MainButtonView btnTestRegionPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnTestRegionPicker == null) {
        break missingId;
      }

      id = R.id.btnTestSchedulePicker;
      MainButtonView btnTestSchedulePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnTestSchedulePicker == null) {
        break missingId;
      }

      id = R.id.btnTestTimePicker;
      MainButtonView btnTestTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnTestTimePicker == null) {
        break missingId;
      }

      id = R.id.navTopBar;
      NavigationView navTopBar = ViewBindings.findChildViewById(rootView, id);
      if (navTopBar == null) {
        break missingId;
      }

      id = R.id.navTopBarShadow;
      View navTopBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (navTopBarShadow == null) {
        break missingId;
      }

      // Only reached with all ten views non-null; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new FragmentTestPickerViewBinding((ConstraintLayout) rootView,
          btnTestCalendarRangePicker, btnTestCalendarSinglePicker, btnTestDatePicker,
          btnTestJobCategoryPicker, btnTestNationalityPicker, btnTestRegionPicker,
          btnTestSchedulePicker, btnTestTimePicker, navTopBar, navTopBarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat to the resource name, for example one
    // ending in id/btnTestTimePicker.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
