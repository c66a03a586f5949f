/*
 * Wraps the fragment_apply_schedule layout so callers reach its twelve required children as typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which is the one place that finds every child. Callers that already hold an
 * inflated view can call bind directly. The private constructor sets each field once, so a binding
 * always refers to one fixed tree. If any child is absent from the tree, bind stops before a
 * binding is created.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentApplyScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child bind found under the matching id, such as checkBoxChoseAll
   * under R.id.check_box_chose_all. Field order matches the constructor parameters and bind's
   * lookup order.
   */
  @NonNull
  public final CheckBox checkBoxChoseAll;

  @NonNull
  public final View deleteElevation;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final FrameLayout layoutSelectDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDeleteButtonText;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSectionTitle;

  private FragmentApplyScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxChoseAll, @NonNull View deleteElevation,
      @NonNull LinearLayout deleteLayout, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout headerLayout, @NonNull ImageView ivInfo,
      @NonNull FrameLayout layoutSelectDelete, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvDeleteButtonText,
      @NonNull TextView tvEmpty, @NonNull TextView tvSectionTitle) {
    // Only bind calls this constructor, and only after every lookup returned non-null, which is
    // what lets each field carry @NonNull.
    this.rootView = rootView;
    this.checkBoxChoseAll = checkBoxChoseAll;
    this.deleteElevation = deleteElevation;
    this.deleteLayout = deleteLayout;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.ivInfo = ivInfo;
    this.layoutSelectDelete = layoutSelectDelete;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDeleteButtonText = tvDeleteButtonText;
    this.tvEmpty = tvEmpty;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same reference that bind received, as the ViewBinding contract requires.
    return rootView;
  }

  @NonNull
  public static FragmentApplyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while the parent can still supply
    // layout params for it. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_apply_schedule, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are absent the reported id is
      // the first in this sequence. For example, if both iv_info and tv_empty are missing, id ends
      // as R.id.iv_info.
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

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layout_select_delete;
      FrameLayout layoutSelectDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete_button_text;
      TextView tvDeleteButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteButtonText == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // All twelve children are known to be non-null here. The cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentApplyScheduleBinding((ConstraintLayout) rootView, checkBoxChoseAll,
          deleteElevation, deleteLayout, emptyLayout, headerLayout, ivInfo, layoutSelectDelete,
          recyclerView, refreshLayout, tvDeleteButtonText, tvEmpty, tvSectionTitle);
    }
    // getResourceName turns the int id back into its resource name, for example one ending in
    // id/check_box_chose_all, so the message names the missing child readably.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
