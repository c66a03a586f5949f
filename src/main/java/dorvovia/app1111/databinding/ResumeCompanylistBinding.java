/*
 * Binds resume_companylist to references for its included no-data notice, its swipe-refresh
 * container and its StickyView. inflate creates the tree and passes its root to bind. bind checks
 * the three IDs in order and returns a binding only when all are found, otherwise it reports the
 * missing one and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.StickyView;

import unnamed.ProviderOptionsSupplier;

public final class ResumeCompanylistBinding implements ViewBinding {
  /**
   * The root RelativeLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included no-data layout, created in bind from the view found under the
   * include's ID.
   */
  @NonNull
  public final NoticeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StickyView sticky;

  private ResumeCompanylistBinding(@NonNull RelativeLayout rootView,
      @NonNull NoticeNoDataLayoutBinding noDataLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull StickyView sticky) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.sticky = sticky;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeCompanylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeCompanylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.resume_companylist, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeCompanylistBinding bind(@NonNull View rootView) {
    int id;
    // A break at any lookup skips construction and goes to the error path.
    missingId: {
      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoticeNoDataLayoutBinding binding_noDataLayout = NoticeNoDataLayoutBinding.bind(noDataLayout);

      id = R.id.refreshLayout;
      // The view found under this ID must be a SwipeRefreshLayout, or the cast to it fails with
      // ClassCastException.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sticky;
      StickyView sticky = ViewBindings.findChildViewById(rootView, id);
      if (sticky == null) {
        break missingId;
      }

      return new ResumeCompanylistBinding((RelativeLayout) rootView, binding_noDataLayout,
          refreshLayout, sticky);
    }
    // id still holds the lookup that failed, so if sticky alone is absent the message names
    // id/sticky.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
