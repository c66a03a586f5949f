/*
 * Binds the work_notice_layout view tree to typed fields. inflate builds the tree and always
 * passes it to bind, which looks up each required child by ID and builds the binding only when
 * every one is found. The no-data area is wrapped in its own NoticeNoDataLayoutBinding, so its
 * children are resolved in the same pass.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.StickyView;

import unnamed.ProviderOptionsSupplier;

public final class WorkNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoticeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final StickyView noticeWorkRecycler;

  private WorkNoticeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoticeNoDataLayoutBinding noDataLayout,
      @NonNull StickyView noticeWorkRecycler) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noticeWorkRecycler = noticeWorkRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is done
    // separately below, so a caller that asks for attachment must supply a non-null parent.
    View root = inflater.inflate(R.layout.work_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving this block early leaves id
    // naming the first child that was not found.
    missingId: {
      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoticeNoDataLayoutBinding binding_noDataLayout = NoticeNoDataLayoutBinding.bind(noDataLayout);

      id = R.id.notice_work_recycler;
      StickyView noticeWorkRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noticeWorkRecycler == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout root of this layout.
      return new WorkNoticeLayoutBinding((ConstraintLayout) rootView, binding_noDataLayout,
          noticeWorkRecycler);
    }
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
