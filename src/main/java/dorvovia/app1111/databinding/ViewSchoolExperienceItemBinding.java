/*
 * Binds one school-experience list row, a ConstraintLayout, to typed references for its arrow
 * icon, barrier, text fields and delete button. The inflate overloads feed the inflated view into
 * bind. bind looks up six child IDs in order and reuses the root itself as educationLayout. It
 * returns null after reporting the first ID not found.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewSchoolExperienceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Refers to the same object as rootView. It is exposed publicly while rootView is reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout educationLayout;

  @NonNull
  public final TextView positionName;

  /**
   * Reached only from bind, after every lookup has produced a non-null view.
   */
  private ViewSchoolExperienceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull Barrier barrier, @NonNull TextView clubName,
      @NonNull TextView dateRange, @NonNull ImageView deleteButton,
      @NonNull ConstraintLayout educationLayout, @NonNull TextView positionName) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.barrier = barrier;
    this.clubName = clubName;
    this.dateRange = dateRange;
    this.deleteButton = deleteButton;
    this.educationLayout = educationLayout;
    this.positionName = positionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSchoolExperienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSchoolExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from parent. The explicit addView
    // below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_school_experience_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSchoolExperienceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID in id before searching, so a break carries the failing ID out
      // of the block. Order matters for the report: a missing arrow_icon is named even if
      // position_name is also missing.
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root view itself is the education layout.
      ConstraintLayout educationLayout = (ConstraintLayout) rootView;

      id = R.id.position_name;
      TextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      // rootView is cast twice, once for educationLayout and once here, and both casts yield the
      // same reference.
      return new ViewSchoolExperienceItemBinding((ConstraintLayout) rootView, arrowIcon, barrier,
          clubName, dateRange, deleteButton, educationLayout, positionName);
    }
    // Runs only after a break. It converts the numeric ID into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
