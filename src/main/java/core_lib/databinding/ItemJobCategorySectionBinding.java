/*
 * Binds the job category section item layout, a ConstraintLayout with a body container, a
 * GroupOptionView and a FlexboxLayout, to typed references. inflate builds it from
 * R.layout.item_job_category_section and calls bind. bind checks the three ids in order and
 * returns a binding only when all are found; otherwise it reports the first missing one through
 * ProviderOptionsSupplier.fail.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import core_lib.R;

import dorvovia.app1111.core_lib.widget.cascader.GroupOptionView;

import unnamed.ProviderOptionsSupplier;

public final class ItemJobCategorySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final GroupOptionView covItem;

  @NonNull
  public final FlexboxLayout fbItem;

  /**
   * Only bind calls this, with views that have already passed their null checks.
   */
  private ItemJobCategorySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull GroupOptionView covItem,
      @NonNull FlexboxLayout fbItem) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.covItem = covItem;
    this.fbItem = fbItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. parent only supplies layout params, and a true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_job_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCategorySectionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The first of clBody, covItem and fbItem found missing ends the block with id still set to
      // it. If covItem and fbItem were both absent, covItem would be named.
      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.covItem;
      GroupOptionView covItem = ViewBindings.findChildViewById(rootView, id);
      if (covItem == null) {
        break missingId;
      }

      id = R.id.fbItem;
      FlexboxLayout fbItem = ViewBindings.findChildViewById(rootView, id);
      if (fbItem == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed. The view given to bind must be the layout's
      // ConstraintLayout root for this cast to hold.
      return new ItemJobCategorySectionBinding((ConstraintLayout) rootView, clBody, covItem, fbItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
