/*
 * Binds the item_education_shortdes layout to typed fields. The root ConstraintLayout is exposed
 * both by getRoot and as educationLayout. inflate builds the tree and calls bind, which resolves
 * each required child by id in a fixed order and builds the binding only when all are present. A
 * missing child stops the search, its resource name is reported through ProviderOptionsSupplier,
 * and bind returns null.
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

public final class ItemEducationShortdesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a visible widget; it is still required, so a layout that
   * drops it fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView educationDaterange;

  @NonNull
  public final ImageView educationItemDelete;

  @NonNull
  public final ImageView educationItemRight;

  /**
   * Same object as rootView, since it is the layout's root and not a child.
   */
  @NonNull
  public final ConstraintLayout educationLayout;

  @NonNull
  public final TextView educationLevelTitle;

  @NonNull
  public final TextView educationSchoolname;

  private ItemEducationShortdesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView educationDaterange,
      @NonNull ImageView educationItemDelete, @NonNull ImageView educationItemRight,
      @NonNull ConstraintLayout educationLayout, @NonNull TextView educationLevelTitle,
      @NonNull TextView educationSchoolname) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.educationDaterange = educationDaterange;
    this.educationItemDelete = educationItemDelete;
    this.educationItemRight = educationItemRight;
    this.educationLayout = educationLayout;
    this.educationLevelTitle = educationLevelTitle;
    this.educationSchoolname = educationSchoolname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationShortdesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationShortdesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it;
    // the check below attaches it only when asked, so it is never added twice.
    View root = inflater.inflate(R.layout.item_education_shortdes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationShortdesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the report after a break names it. For example, with barrier
    // found and education_daterange missing, the message uses R.id.education_daterange.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.education_daterange;
      TextView educationDaterange = ViewBindings.findChildViewById(rootView, id);
      if (educationDaterange == null) {
        break missingId;
      }

      id = R.id.education_item_delete;
      ImageView educationItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (educationItemDelete == null) {
        break missingId;
      }

      id = R.id.education_item_right;
      ImageView educationItemRight = ViewBindings.findChildViewById(rootView, id);
      if (educationItemRight == null) {
        break missingId;
      }

      // The root view doubles as the education layout.
      ConstraintLayout educationLayout = (ConstraintLayout) rootView;

      // The root was taken by cast just above, between lookups, because findChildViewById only
      // searches children. A root that is not a ConstraintLayout throws ClassCastException there,
      // after the four earlier lookups have already run.
      id = R.id.education_level_title;
      TextView educationLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationLevelTitle == null) {
        break missingId;
      }

      id = R.id.education_schoolname;
      TextView educationSchoolname = ViewBindings.findChildViewById(rootView, id);
      if (educationSchoolname == null) {
        break missingId;
      }

      return new ItemEducationShortdesBinding((ConstraintLayout) rootView, barrier,
          educationDaterange, educationItemDelete, educationItemRight, educationLayout,
          educationLevelTitle, educationSchoolname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
