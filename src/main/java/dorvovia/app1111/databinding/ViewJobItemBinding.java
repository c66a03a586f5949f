/*
 * Wraps an inflated job-item card and exposes its nine required child views as final fields. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by ID
 * in a fixed order and builds the binding only when every lookup succeeds. Otherwise it reports
 * the first ID that was not found.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * ViewBinding implementation for R.layout.view_job_item.
 */
public final class ViewJobItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView applicationBoxButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final TextView workLocation;

  @NonNull
  public final TextView workTreatment;

  private ViewJobItemBinding(@NonNull CardView rootView,
      @NonNull ImageView applicationBoxButton, @NonNull CheckBox checkBox,
      @NonNull ImageView collectButton, @NonNull TextView companyName, @NonNull View divider,
      @NonNull TextView jobName, @NonNull FlexboxLayout tagLayout, @NonNull TextView workLocation,
      @NonNull TextView workTreatment) {
    this.rootView = rootView;
    this.applicationBoxButton = applicationBoxButton;
    this.checkBox = checkBox;
    this.collectButton = collectButton;
    this.companyName = companyName;
    this.divider = divider;
    this.jobName = jobName;
    this.tagLayout = tagLayout;
    this.workLocation = workLocation;
    this.workTreatment = workTreatment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // but leaves attaching to the addView below. So parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJobItemBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the ID of the first child that
    // was not found.
    int id;
    // A null from any lookup breaks out of this block, so the constructor runs only when all nine
    // children exist. For example, if check_box is absent the search stops there and job_name and
    // the later IDs are never tried.
    missingId: {
      id = R.id.application_box_button;
      ImageView applicationBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (applicationBoxButton == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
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

      // The cast needs the root itself to be a CardView; any other root fails here with a
      // ClassCastException even when every child was found.
      return new ViewJobItemBinding((CardView) rootView, applicationBoxButton, checkBox,
          collectButton, companyName, divider, jobName, tagLayout, workLocation, workTreatment);
    }
    // Converts the numeric ID into its resource name, so the message names the layout entry
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
