/*
 * Binds the item_region_section layout to typed view references. inflate builds the tree from
 * R.layout.item_region_section, adds it to a parent only when asked, and hands it to bind. bind
 * looks up clBody, covItem and rvArea beneath the root and stores them, with the root, in final
 * fields. The root must be a ConstraintLayout because bind casts it. When a child is missing, bind
 * passes a message naming that child's resource to ProviderOptionsSupplier.reportError and returns
 * null instead of a binding.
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

import core_lib.R;

import dorvovia.app1111.core_lib.widget.cascader.GroupOptionView;

import unnamed.ProviderOptionsSupplier;

public final class ItemRegionSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final GroupOptionView covItem;

  @NonNull
  public final RecyclerView rvArea;

  private ItemRegionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull GroupOptionView covItem,
      @NonNull RecyclerView rvArea) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.covItem = covItem;
    this.rvArea = rvArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRegionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  public static ItemRegionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with false for attaching, so parent only supplies layout params and
    // the attach happens separately below. A true flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_region_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRegionSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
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

      id = R.id.rvArea;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      return new ItemRegionSectionBinding((ConstraintLayout) rootView, clBody, covItem, rvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
