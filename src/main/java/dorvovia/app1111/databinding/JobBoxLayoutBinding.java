/*
 * Gives typed access to the job_box_layout layout: a RelativeLayout root that holds a single
 * RecyclerView. inflate builds the tree and calls bind. bind returns a binding only when that
 * RecyclerView is present; otherwise it reports its id and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class JobBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerTreasureBox;

  private JobBoxLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerTreasureBox) {
    this.rootView = rootView;
    this.recyclerTreasureBox = recyclerTreasureBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, with a non-null parent still supplying
    // LayoutParams.
    View root = inflater.inflate(R.layout.job_box_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobBoxLayoutBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported.
    int id;
    // Only one lookup runs, so the id reported after a break is always R.id.recycler_treasure_box.
    missingId: {
      id = R.id.recycler_treasure_box;
      RecyclerView recyclerTreasureBox = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTreasureBox == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new JobBoxLayoutBinding((RelativeLayout) rootView, recyclerTreasureBox);
    }
    // The caller receives null after the report and must check for it.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
