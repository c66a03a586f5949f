/*
 * Gives typed access to the job_choice_item layout, a LinearLayout root with a separator view and
 * four TextViews. inflate builds the tree and calls bind. bind looks up the separator and the text
 * views in order and stops at the first missing one. The root itself also serves as
 * recentMainLayout, so that field is never looked up and never missing.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class JobChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view class under choice_line passes bind.
   */
  @NonNull
  public final View choiceLine;

  @NonNull
  public final TextView recentItemLocation;

  @NonNull
  public final TextView recentItemSalary;

  @NonNull
  public final TextView recentItemTitle;

  @NonNull
  public final TextView recentItemValue;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by finding a
   * child.
   */
  @NonNull
  public final LinearLayout recentMainLayout;

  /**
   * Private, so only bind creates instances, after each looked-up view has passed its null check.
   */
  private JobChoiceItemBinding(@NonNull LinearLayout rootView, @NonNull View choiceLine,
      @NonNull TextView recentItemLocation, @NonNull TextView recentItemSalary,
      @NonNull TextView recentItemTitle, @NonNull TextView recentItemValue,
      @NonNull LinearLayout recentMainLayout) {
    this.rootView = rootView;
    this.choiceLine = choiceLine;
    this.recentItemLocation = recentItemLocation;
    this.recentItemSalary = recentItemSalary;
    this.recentItemTitle = recentItemTitle;
    this.recentItemValue = recentItemValue;
    this.recentMainLayout = recentMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself. A non-null parent only supplies LayoutParams unless it
    // is added below.
    View root = inflater.inflate(R.layout.job_choice_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobChoiceItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If choice_line and recent_item_location are found but recent_item_salary is not, id is
    // R.id.recent_item_salary when the block is left, and the two later lookups never run.
    missingId: {
      id = R.id.choice_line;
      View choiceLine = ViewBindings.findChildViewById(rootView, id);
      if (choiceLine == null) {
        break missingId;
      }

      id = R.id.recent_item_location;
      TextView recentItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (recentItemLocation == null) {
        break missingId;
      }

      id = R.id.recent_item_salary;
      TextView recentItemSalary = ViewBindings.findChildViewById(rootView, id);
      if (recentItemSalary == null) {
        break missingId;
      }

      id = R.id.recent_item_title;
      TextView recentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentItemTitle == null) {
        break missingId;
      }

      id = R.id.recent_item_value;
      TextView recentItemValue = ViewBindings.findChildViewById(rootView, id);
      if (recentItemValue == null) {
        break missingId;
      }

      // The root itself stands for recent_main_layout, so there is no lookup and no null check.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout recentMainLayout = (LinearLayout) rootView;

      // The root is passed twice: once as the root field and once as recentMainLayout. Both fields
      // therefore refer to the same LinearLayout.
      return new JobChoiceItemBinding((LinearLayout) rootView, choiceLine, recentItemLocation,
          recentItemSalary, recentItemTitle, recentItemValue, recentMainLayout);
    }
    // The message names the first missing id by its full resource name, and the caller receives
    // null instead of a binding.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
