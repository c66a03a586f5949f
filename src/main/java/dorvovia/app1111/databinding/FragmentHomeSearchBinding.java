/*
 * Connects the fragment_home_search layout to three typed fields: a job RecyclerView, a
 * ShimmerFrameLayout and a SwipeRefreshLayout. The inflate methods create the views and pass the
 * root to bind. bind finds the three children in declaration order and builds the binding only
 * when all are present; otherwise it reports the first id it could not find.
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

/**
 * Only bind creates instances, so every field here is set and final for the life of the binding.
 */
public final class FragmentHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView jobRecyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmerHomeListContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView jobRecyclerview,
      @NonNull ShimmerFrameLayout shimmerHomeListContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.jobRecyclerview = jobRecyclerview;
    this.shimmerHomeListContainer = shimmerHomeListContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; when attachToParent is true the code calls addView
    // on parent, so a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, leaving this block early keeps the missing view's id
    // for the message.
    missingId: {
      id = R.id.job_recyclerview;
      RecyclerView jobRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (jobRecyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer_home_list_container;
      // The Shimmer container comes from the Facebook Shimmer library and is matched by id and
      // declared type like the others.
      ShimmerFrameLayout shimmerHomeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHomeListContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      // Third and last check; if it passes, all three views exist.
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new FragmentHomeSearchBinding((ConstraintLayout) rootView, jobRecyclerview,
          shimmerHomeListContainer, swipeRefreshLayout);
    }
    // Reports the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines a fixed prefix with the resource name of the first id that failed, such
    // as the swipe refresh layout's id when only it is absent.
    ProviderOptionsSupplier.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
