/*
 * Binds the view_similar_job_item layout, a CardView holding two image buttons, four text fields
 * and a divider. inflate builds the tree from the layout and optionally adds it to a parent, then
 * always finishes in bind. bind resolves the seven children in declaration order, so a binding
 * never exists with a missing child. The public final fields let callers fill in the card's text
 * and attach click handlers without repeated lookups.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

public final class ViewSimilarJobItemBinding implements ViewBinding {
  /**
   * Typed as CardView, and bind casts the root to it, so a layout whose root is a different class
   * fails at that cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView applicationBoxButton;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final TextView companyName;

  /**
   * Declared as plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView workLocation;

  @NonNull
  public final TextView workTreatment;

  /**
   * Private, so the only route to an instance is bind after every child has been found.
   */
  private ViewSimilarJobItemBinding(@NonNull CardView rootView,
      @NonNull ImageView applicationBoxButton, @NonNull ImageView collectButton,
      @NonNull TextView companyName, @NonNull View divider, @NonNull TextView jobName,
      @NonNull TextView workLocation, @NonNull TextView workTreatment) {
    this.rootView = rootView;
    this.applicationBoxButton = applicationBoxButton;
    this.collectButton = collectButton;
    this.companyName = companyName;
    this.divider = divider;
    this.jobName = jobName;
    this.workLocation = workLocation;
    this.workTreatment = workTreatment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimilarJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params, which the caller must place into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimilarJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only supplies layout params. The
    // explicit addView below then attaches when asked, and it throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.view_similar_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimilarJobItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.application_box_button;
      // findChildViewById is generic, so a view with this id that is not an ImageView fails with
      // ClassCastException at this assignment, not through the null check.
      ImageView applicationBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (applicationBoxButton == null) {
        break missingId;
      }

      id = R.id.collect_button;
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.job_name;
      TextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.work_location;
      TextView workLocation = ViewBindings.findChildViewById(rootView, id);
      if (workLocation == null) {
        break missingId;
      }

      id = R.id.work_treatment;
      TextView workTreatment = ViewBindings.findChildViewById(rootView, id);
      if (workTreatment == null) {
        break missingId;
      }

      // Reached only after all seven children are found. A root that is not a CardView throws
      // ClassCastException here.
      return new ViewSimilarJobItemBinding((CardView) rootView, applicationBoxButton, collectButton,
          companyName, divider, jobName, workLocation, workTreatment);
    }
    // With two children missing, only the earlier one in lookup order is reported. If company_name
    // and work_location are both absent, id stops at R.id.company_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
