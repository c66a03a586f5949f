/*
 * Binds twelve required child views under a ConstraintLayout root, covering a select-all checkbox,
 * a swipe-to-refresh container, a StickyView and several text and layout views, all kept as final
 * fields. inflate builds the tree and always delegates to bind. bind resolves each id in turn and
 * exits at the first one that is absent, reporting its resource name and returning null. Only a
 * complete lookup reaches the private constructor, so a returned holder has every field set.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.StickyView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentAppliedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxChoseAll;

  /**
   * Declared as plain View, so a view of any class with this id matches.
   */
  @NonNull
  public final View deleteElevation;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final FrameLayout layoutSelectReadDelete;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final AppCompatButton noticeFindJob;

  @NonNull
  public final ImageView noticeNodataImg;

  @NonNull
  public final TextView noticeNodataText;

  /**
   * SwipeRefreshLayout, the standard container that shows a pull-down refresh indicator around its
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StickyView stickyDeliverRecycler;

  @NonNull
  public final TextView tvDeleteButtonText;

  @NonNull
  public final TextView tvReadButtonText;

  /**
   * Private, so instances are created only by bind after every view was found.
   */
  private FragmentAppliedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxChoseAll, @NonNull View deleteElevation,
      @NonNull LinearLayout deleteLayout, @NonNull FrameLayout layoutSelectReadDelete,
      @NonNull RelativeLayout noDataLayout, @NonNull AppCompatButton noticeFindJob,
      @NonNull ImageView noticeNodataImg, @NonNull TextView noticeNodataText,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull StickyView stickyDeliverRecycler,
      @NonNull TextView tvDeleteButtonText, @NonNull TextView tvReadButtonText) {
    this.rootView = rootView;
    this.checkBoxChoseAll = checkBoxChoseAll;
    this.deleteElevation = deleteElevation;
    this.deleteLayout = deleteLayout;
    this.layoutSelectReadDelete = layoutSelectReadDelete;
    this.noDataLayout = noDataLayout;
    this.noticeFindJob = noticeFindJob;
    this.noticeNodataImg = noticeNodataImg;
    this.noticeNodataText = noticeNodataText;
    this.refreshLayout = refreshLayout;
    this.stickyDeliverRecycler = stickyDeliverRecycler;
    this.tvDeleteButtonText = tvDeleteButtonText;
    this.tvReadButtonText = tvReadButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAppliedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAppliedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching lets the inflater create layout params from it. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_applied_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAppliedListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block carries the failing id out through id, which is reassigned before every
    // search. If notice_find_job is missing, the first five lookups succeed, id equals
    // R.id.notice_find_job, and the remaining six views are not searched.
    missingId: {
      id = R.id.check_box_chose_all;
      CheckBox checkBoxChoseAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxChoseAll == null) {
        break missingId;
      }

      id = R.id.delete_elevation;
      View deleteElevation = ViewBindings.findChildViewById(rootView, id);
      if (deleteElevation == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.layout_select_read_delete;
      FrameLayout layoutSelectReadDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectReadDelete == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.notice_find_job;
      AppCompatButton noticeFindJob = ViewBindings.findChildViewById(rootView, id);
      if (noticeFindJob == null) {
        break missingId;
      }

      id = R.id.notice_nodata_img;
      ImageView noticeNodataImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeNodataImg == null) {
        break missingId;
      }

      id = R.id.notice_nodata_text;
      TextView noticeNodataText = ViewBindings.findChildViewById(rootView, id);
      if (noticeNodataText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sticky_deliver_recycler;
      // StickyView is matched by id and assigned without a separate type check, so a view of
      // another class at this id would not reach this null test cleanly.
      StickyView stickyDeliverRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stickyDeliverRecycler == null) {
        break missingId;
      }

      id = R.id.tv_delete_button_text;
      TextView tvDeleteButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteButtonText == null) {
        break missingId;
      }

      id = R.id.tv_read_button_text;
      TextView tvReadButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvReadButtonText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The cast requires rootView itself
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentAppliedListBinding((ConstraintLayout) rootView, checkBoxChoseAll,
          deleteElevation, deleteLayout, layoutSelectReadDelete, noDataLayout, noticeFindJob,
          noticeNodataImg, noticeNodataText, refreshLayout, stickyDeliverRecycler,
          tvDeleteButtonText, tvReadButtonText);
    }
    // getResourceName converts the numeric id to its package:type/entry name so the report
    // identifies the missing view. bind then returns null rather than a partially filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
