/*
 * Binds the notice_im_list_layout tree, a ConstraintLayout root with a RecyclerView and a
 * SwipeRefreshLayout, to typed fields. inflate builds the tree and hands it to bind. bind finds
 * both children and constructs the binding, or reports the first missing id and returns null.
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

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class NoticeImListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView noticeImRecycler;

  @NonNull
  public final SwipeRefreshLayout noticeImRefreshLayout;

  private NoticeImListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView noticeImRecycler,
      @NonNull SwipeRefreshLayout noticeImRefreshLayout) {
    this.rootView = rootView;
    this.noticeImRecycler = noticeImRecycler;
    this.noticeImRefreshLayout = noticeImRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NoticeImListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation borrows parent's layout params without attaching; addView then attaches only on
   * request, so attachToParent true requires parent to be non-null.
   */
  public static NoticeImListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_im_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoticeImListLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    // The recycler is checked before the refresh layout, so when both are missing only
    // notice_im_recycler is named.
    missingId: {
      id = R.id.notice_im_recycler;
      RecyclerView noticeImRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noticeImRecycler == null) {
        break missingId;
      }

      id = R.id.notice_im_refreshLayout;
      SwipeRefreshLayout noticeImRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeImRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new NoticeImListLayoutBinding((ConstraintLayout) rootView, noticeImRecycler,
          noticeImRefreshLayout);
    }
    // A missing child produces a message such as "Missing required view with ID:
    // dorvovia.app1111:id/notice_im_refreshLayout", and bind then returns null, which callers
    // must check.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
