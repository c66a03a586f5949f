/*
 * Binds the job category group item layout, a ConstraintLayout with a body container, a
 * GroupOptionView, a divider and a nested RecyclerView, to typed references. inflate builds it
 * from R.layout.item_job_category_group and calls bind. bind resolves the four children in a fixed
 * order and returns a binding only when all are present; otherwise it reports the first missing id
 * through ProviderOptionsSupplier.fail.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import core_lib.R;

import dorvovia.app1111.core_lib.widget.cascader.GroupOptionView;

import unnamed.ProviderOptionsSupplier;

public final class ItemJobCategoryGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final GroupOptionView covItem;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Private so instances come only from bind, and the final fields keep pointing at the children
   * of this one inflated item.
   */
  private ItemJobCategoryGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull GroupOptionView covItem,
      @NonNull MaterialDivider divider, @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.covItem = covItem;
    this.divider = divider;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params. Attaching happens
    // only through addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_job_category_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCategoryGroupBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checked in order clBody, covItem, divider, rvCategory. For example, a layout with both
      // divider and rvCategory missing is reported as missing divider, because the block is left
      // at that check.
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

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast requires rootView to be the
      // layout's ConstraintLayout root.
      return new ItemJobCategoryGroupBinding((ConstraintLayout) rootView, clBody, covItem, divider,
          rvCategory);
    }
    // getResourceName maps the id saved at the failed lookup to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
