/*
 * Wraps the dialog_bottom_sheet_home_notice_edit layout: two RecyclerViews, three
 * MaterialDividers, a NestedScrollView, a bottom-bar ConstraintLayout, a cancel icon and five
 * TextViews. inflate creates the tree and passes its root to bind. bind requires all thirteen
 * children before the private constructor stores them. Callers then use the public final fields
 * directly, and none is reassigned after construction.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class DialogBottomSheetHomeNoticeEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider bottomDivider;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final MaterialDivider middleDivider;

  /**
   * rvIsChooseList and rvNoChooseList are separate RecyclerViews; this class sets no adapter or
   * data on either, so the caller wires both.
   */
  @NonNull
  public final RecyclerView rvIsChooseList;

  @NonNull
  public final RecyclerView rvNoChooseList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialDivider topDivider;

  /**
   * Bound like every other child, so it must exist in the layout even while it has nothing to
   * show; its visibility is never touched here.
   */
  @NonNull
  public final TextView tvErrorPrompt;

  @NonNull
  public final TextView tvIsChooseText;

  @NonNull
  public final TextView tvNoChooseText;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomSheetHomeNoticeEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider bottomDivider, @NonNull ConstraintLayout clBottomBar,
      @NonNull AppCompatImageView imgCancel, @NonNull MaterialDivider middleDivider,
      @NonNull RecyclerView rvIsChooseList, @NonNull RecyclerView rvNoChooseList,
      @NonNull NestedScrollView scrollView, @NonNull MaterialDivider topDivider,
      @NonNull TextView tvErrorPrompt, @NonNull TextView tvIsChooseText,
      @NonNull TextView tvNoChooseText, @NonNull TextView tvSaveBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.clBottomBar = clBottomBar;
    this.imgCancel = imgCancel;
    this.middleDivider = middleDivider;
    this.rvIsChooseList = rvIsChooseList;
    this.rvNoChooseList = rvNoChooseList;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
    this.tvErrorPrompt = tvErrorPrompt;
    this.tvIsChooseText = tvIsChooseText;
    this.tvNoChooseText = tvNoChooseText;
    this.tvSaveBtn = tvSaveBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetHomeNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetHomeNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View the layout's root and leaves parent to supply layout
    // parameters only. Attachment, when asked for, happens in the next step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_home_notice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetHomeNoticeEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // The thirteen lookups run in alphabetical order, and the first absent id wins. If scrollView
    // and tvSaveBtn are both missing, the break happens at scrollView, and the five TextViews
    // after it are never searched.
    missingId: {
      // findChildViewById searches beneath rootView and not rootView itself, so giving the root
      // one of these ids does not satisfy the lookup.
      id = R.id.bottomDivider;
      MaterialDivider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.clBottomBar;
      ConstraintLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      MaterialDivider middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.rvIsChooseList;
      RecyclerView rvIsChooseList = ViewBindings.findChildViewById(rootView, id);
      if (rvIsChooseList == null) {
        break missingId;
      }

      id = R.id.rvNoChooseList;
      RecyclerView rvNoChooseList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoChooseList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      MaterialDivider topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvErrorPrompt;
      TextView tvErrorPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPrompt == null) {
        break missingId;
      }

      id = R.id.tvIsChooseText;
      TextView tvIsChooseText = ViewBindings.findChildViewById(rootView, id);
      if (tvIsChooseText == null) {
        break missingId;
      }

      id = R.id.tvNoChooseText;
      TextView tvNoChooseText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChooseText == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Three MaterialDivider
      // and five TextView parameters share types, so a swap would still compile and cross-wire the
      // fields.
      return new DialogBottomSheetHomeNoticeEditBinding((ConstraintLayout) rootView, bottomDivider,
          clBottomBar, imgCancel, middleDivider, rvIsChooseList, rvNoChooseList, scrollView,
          topDivider, tvErrorPrompt, tvIsChooseText, tvNoChooseText, tvSaveBtn, tvTitle);
    }
    // The message carries the full resource name of the id that broke the block and is built only
    // on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
