/*
 * Binds the layout of a saved-job list item to typed fields. The layout has a CardView root with a
 * checkbox, two image buttons, job, company, location and treatment texts, a date, a divider, a
 * barrier and a Flexbox tag row. Both inflate overloads end in bind, which resolves eleven
 * children by ID in field order. It builds the instance only when none is missing.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ListCollectJobItemBinding implements ViewBinding {
  /**
   * The root is typed CardView, so getRoot exposes the card's own API without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView applicationBoxButton;

  /**
   * bottomBarrier is a layout helper, yet it is still a required lookup, so removing it from the
   * layout makes bind fail.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView date;

  /**
   * divider is typed as a plain View, so any view class with this ID satisfies the lookup without
   * a cast error.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView jobName;

  /**
   * tagLayout is a FlexboxLayout from the Flexbox library; its children are not bound here, only
   * the container.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final TextView workLocation;

  @NonNull
  public final TextView workTreatment;

  /**
   * The constructor is private, so instances come only from bind after every lookup succeeded.
   */
  private ListCollectJobItemBinding(@NonNull CardView rootView,
      @NonNull ImageView applicationBoxButton, @NonNull Barrier bottomBarrier,
      @NonNull CheckBox checkBox, @NonNull ImageView collectButton, @NonNull TextView companyName,
      @NonNull TextView date, @NonNull View divider, @NonNull TextView jobName,
      @NonNull FlexboxLayout tagLayout, @NonNull TextView workLocation,
      @NonNull TextView workTreatment) {
    this.rootView = rootView;
    this.applicationBoxButton = applicationBoxButton;
    this.bottomBarrier = bottomBarrier;
    this.checkBox = checkBox;
    this.collectButton = collectButton;
    this.companyName = companyName;
    this.date = date;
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
  public static ListCollectJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCollectJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the card itself is returned and bound. It is added to
    // parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_collect_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCollectJobItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs here are snake_case while the fields are camelCase. The R.id constants, not
      // the field names, must match the layout; for example, R.id.application_box_button fills
      // applicationBoxButton.
      id = R.id.application_box_button;
      // The view's class is not checked at runtime before the assignment, so a non-ImageView under
      // this ID throws a ClassCastException instead of being reported as missing.
      ImageView applicationBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (applicationBoxButton == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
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

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      // The cast requires the bound view to be a CardView; a different root class fails here after
      // all eleven lookups pass.
      return new ListCollectJobItemBinding((CardView) rootView, applicationBoxButton, bottomBarrier,
          checkBox, collectButton, companyName, date, divider, jobName, tagLayout, workLocation,
          workTreatment);
    }
    // id is left at the first ID whose lookup returned null, and its resource name becomes part of
    // the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
