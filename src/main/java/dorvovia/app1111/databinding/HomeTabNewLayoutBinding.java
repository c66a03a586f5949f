/*
 * Wraps the inflated home_tab_new_layout and exposes three required children under its
 * ConstraintLayout root: a RecyclerView, a SwipeRefreshLayout and a ShimmerFrameLayout. inflate
 * inflates the layout and passes its top view to bind. bind finds the three children by id in
 * order and builds the binding only if all are present. If one is missing, its id name is reported
 * and null is returned.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class HomeTabNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newRecyclerView1;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library, so that dependency must be present
   * for this class to load.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerListContainer;

  private HomeTabNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView newRecyclerView1, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ShimmerFrameLayout shimmerListContainer) {
    this.rootView = rootView;
    this.newRecyclerView1 = newRecyclerView1;
    this.refreshLayout = refreshLayout;
    this.shimmerListContainer = shimmerListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's top view, not parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_tab_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabNewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still holding the failing id. For example, if
    // refresh_layout is absent, R.id.refresh_layout is reported, and shimmer_list_container is
    // never checked.
    missingId: {
      id = R.id.new_recycler_view_1;
      RecyclerView newRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (newRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_list_container;
      ShimmerFrameLayout shimmerListContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerListContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is cast to ConstraintLayout at
      // this point, so a root of another type throws here.
      return new HomeTabNewLayoutBinding((ConstraintLayout) rootView, newRecyclerView1, refreshLayout,
          shimmerListContainer);
    }
    // Converts the numeric id into its resource name for the message. If reportMissingView
    // returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
