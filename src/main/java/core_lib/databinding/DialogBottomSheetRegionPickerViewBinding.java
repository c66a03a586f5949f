/*
 * Binds the region picker bottom sheet layout, which has two lists, a tab strip and clear and
 * confirm buttons, to typed view references. Both inflate overloads build the tree from
 * R.layout.dialog_bottom_sheet_region_picker_view and delegate to bind. bind resolves twelve
 * required children in a fixed order and either wraps them all in a new binding or passes a
 * message naming the first absent id to ProviderOptionsSupplier.fail. The public fields never
 * change after construction, so adapters and listeners wired to them stay tied to this one
 * inflated tree.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core_lib.R;

import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.sheet.SheetHeaderView;
import dorvovia.app1111.core_lib.widget.tabLayout.TabsLayout;

import unnamed.ProviderOptionsSupplier;

public final class DialogBottomSheetRegionPickerViewBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose covariant return type lets callers
   * use it as a ConstraintLayout directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final MainButtonView btnClear;

  @NonNull
  public final MainButtonView btnConfirm;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final Group groupBtn;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final SheetHeaderView sheetHeader;

  @NonNull
  public final TabsLayout tabLayout;

  /**
   * Typed as a plain View, so any view type carrying the tabShadow id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View tabShadow;

  private DialogBottomSheetRegionPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull MainButtonView btnClear,
      @NonNull MainButtonView btnConfirm, @NonNull ConstraintLayout clBody,
      @NonNull ConstraintLayout clList, @NonNull Group groupBtn, @NonNull Guideline guideLine,
      @NonNull RecyclerView rvGroup, @NonNull RecyclerView rvSection,
      @NonNull SheetHeaderView sheetHeader, @NonNull TabsLayout tabLayout,
      @NonNull View tabShadow) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.clBody = clBody;
    this.clList = clList;
    this.groupBtn = groupBtn;
    this.guideLine = guideLine;
    this.rvGroup = rvGroup;
    this.rvSection = rvSection;
    this.sheetHeader = sheetHeader;
    this.tabLayout = tabLayout;
    this.tabShadow = tabShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetRegionPickerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: it delegates with a null parent and
    // attachToParent false, so the returned root is detached and its root layout params are not
    // taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetRegionPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is only used to build layout params, and
    // attaching happens in the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_region_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetRegionPickerViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared local and then breaks on null. For example,
      // a layout lacking guideLine leaves id set to R.id.guideLine, and the checks after it never
      // run.
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btnClear;
      MainButtonView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MainButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.clList;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.groupBtn;
      Group groupBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rvSection;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.sheetHeader;
      SheetHeaderView sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabsLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabShadow;
      View tabShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabShadow == null) {
        break missingId;
      }

      // Reached only after all twelve children were found. rootView must itself be the layout's
      // ConstraintLayout root, because this cast is not checked beforehand.
      return new DialogBottomSheetRegionPickerViewBinding((ConstraintLayout) rootView,
          barrierBottom, btnClear, btnConfirm, clBody, clList, groupBtn, guideLine, rvGroup,
          rvSection, sheetHeader, tabLayout, tabShadow);
    }
    // Resolves the id captured at the failing lookup into its package:type/entry name, so the
    // message names the view, for example ending in id/tabShadow.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: "
        .concat(missingId));
    return null;
  }
}
