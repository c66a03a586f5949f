/*
 * Binds the search_work_treatment_layout tree into an object with one final field per required
 * child, including the app's NumKeyboardView and a RecyclerView. Callers either use an inflate
 * overload or call bind on a root they already hold. The inflate overloads inflate with
 * attachToParent false, optionally add the root to the parent, then call bind. bind checks
 * thirteen ids in a fixed order and constructs the object only if all are found; otherwise it
 * reports the first missing id.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.element.NumKeyboardView;

import unnamed.ProviderOptionsSupplier;

public final class SearchWorkTreatmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout laborLaw;

  @NonNull
  public final TextView maxSalary;

  @NonNull
  public final LinearLayout maxSalaryLayout;

  @NonNull
  public final TextView minSalary;

  @NonNull
  public final LinearLayout minSalaryLayout;

  /**
   * Typed as the app's NumKeyboardView, so a view of another class under num_keyboard_view fails
   * in bind at assignment with ClassCastException rather than later.
   */
  @NonNull
  public final NumKeyboardView numKeyboardView;

  @NonNull
  public final TextView salary;

  @NonNull
  public final RelativeLayout salaryLayout;

  /**
   * Only the view is bound here; no adapter or layout manager is set, so the caller must supply
   * both before it shows anything.
   */
  @NonNull
  public final RecyclerView salaryRecycle;

  @NonNull
  public final LinearLayout salaryrange;

  @NonNull
  public final TextView type;

  /**
   * Private, so bind is the only way to build one, and it passes each view only after its null
   * check.
   */
  private SearchWorkTreatmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout keyboardLayout,
      @NonNull LinearLayout laborLaw, @NonNull TextView maxSalary,
      @NonNull LinearLayout maxSalaryLayout, @NonNull TextView minSalary,
      @NonNull LinearLayout minSalaryLayout, @NonNull NumKeyboardView numKeyboardView,
      @NonNull TextView salary, @NonNull RelativeLayout salaryLayout,
      @NonNull RecyclerView salaryRecycle, @NonNull LinearLayout salaryrange,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.description = description;
    this.keyboardLayout = keyboardLayout;
    this.laborLaw = laborLaw;
    this.maxSalary = maxSalary;
    this.maxSalaryLayout = maxSalaryLayout;
    this.minSalary = minSalary;
    this.minSalaryLayout = minSalaryLayout;
    this.numKeyboardView = numKeyboardView;
    this.salary = salary;
    this.salaryLayout = salaryLayout;
    this.salaryRecycle = salaryRecycle;
    this.salaryrange = salaryrange;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SearchWorkTreatmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchWorkTreatmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.search_work_treatment_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry the thirteen ids. Because the tag is checked before
   * the cast at construction, a missing child is reported even when the root is not a
   * RelativeLayout.
   */
  public static SearchWorkTreatmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these steps decides which id is reported: with both description and type
      // absent, the message names description.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.labor_law;
      LinearLayout laborLaw = ViewBindings.findChildViewById(rootView, id);
      if (laborLaw == null) {
        break missingId;
      }

      id = R.id.max_salary;
      TextView maxSalary = ViewBindings.findChildViewById(rootView, id);
      if (maxSalary == null) {
        break missingId;
      }

      id = R.id.max_salary_layout;
      LinearLayout maxSalaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxSalaryLayout == null) {
        break missingId;
      }

      id = R.id.min_salary;
      TextView minSalary = ViewBindings.findChildViewById(rootView, id);
      if (minSalary == null) {
        break missingId;
      }

      id = R.id.min_salary_layout;
      LinearLayout minSalaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (minSalaryLayout == null) {
        break missingId;
      }

      id = R.id.num_keyboard_view;
      NumKeyboardView numKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (numKeyboardView == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.salary_layout;
      RelativeLayout salaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (salaryLayout == null) {
        break missingId;
      }

      id = R.id.salary_recycle;
      RecyclerView salaryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (salaryRecycle == null) {
        break missingId;
      }

      id = R.id.salaryrange;
      LinearLayout salaryrange = ViewBindings.findChildViewById(rootView, id);
      if (salaryrange == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast here throws ClassCastException if
      // the root is not a RelativeLayout.
      return new SearchWorkTreatmentLayoutBinding((RelativeLayout) rootView, description,
          keyboardLayout, laborLaw, maxSalary, maxSalaryLayout, minSalary, minSalaryLayout,
          numKeyboardView, salary, salaryLayout, salaryRecycle, salaryrange, type);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // package:id/name string for the message passed to ProviderOptionsSupplier.throwNullPointer.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
