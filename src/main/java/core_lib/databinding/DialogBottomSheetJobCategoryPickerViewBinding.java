/*
 * Binds the dialog_bottom_sheet_job_category_picker_view layout to typed references: a header, a
 * search field, two SelectViews, two lists, two buttons, a body container and ConstraintLayout
 * helpers. inflate inflates the layout and hands its root to bind. bind resolves eleven child IDs
 * in alphabetical order and only then builds the binding, so an instance never has a missing view.
 * If any lookup returns null, the resource name of that ID is reported and the constructor is
 * never called.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core_lib.R;

import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.sheet.SheetHeaderView;
import dorvovia.app1111.core_lib.widget.textField.SelectView;
import dorvovia.app1111.core_lib.widget.textField.TextFieldView;

import unnamed.ProviderOptionsSupplier;

/**
 * A view binding class for the layout file R.layout.dialog_bottom_sheet_job_category_picker_view.<br>
 * <br>
 * Included layout variables:<br>
 * &nbsp;&nbsp;R.id.barrierBottom as barrierBottom (type: {@link Barrier})<br>
 * &nbsp;&nbsp;R.id.btnClear as btnClear (type: {@link MainButtonView})<br>
 * &nbsp;&nbsp;R.id.btnConfirm as btnConfirm (type: {@link MainButtonView})<br>
 * &nbsp;&nbsp;R.id.clBody as clBody (type: {@link ConstraintLayout})<br>
 * &nbsp;&nbsp;R.id.groupBtn as groupBtn (type: {@link Group})<br>
 * &nbsp;&nbsp;R.id.rvJobCategory as rvJobCategory (type: {@link RecyclerView})<br>
 * &nbsp;&nbsp;R.id.rvSearchResult as rvSearchResult (type: {@link RecyclerView})<br>
 * &nbsp;&nbsp;R.id.sheetHeader as sheetHeader (type: {@link SheetHeaderView})<br>
 * &nbsp;&nbsp;R.id.svAIRecommend as svAIRecommend (type: {@link SelectView})<br>
 * &nbsp;&nbsp;R.id.svSelected as svSelected (type: {@link SelectView})<br>
 * &nbsp;&nbsp;R.id.tfSearch as tfSearch (type: {@link TextFieldView})<br>
 */
public final class DialogBottomSheetJobCategoryPickerViewBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot(); distinct from clBody, which is a child
   * ConstraintLayout found by ID.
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

  /**
   * A ConstraintLayout Group that sets the visibility of its referenced views together; it is
   * required at bind time like the real widgets.
   */
  @NonNull
  public final Group groupBtn;

  /**
   * rvJobCategory and rvSearchResult are two separate RecyclerViews, and both must be present.
   * This binding sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView rvJobCategory;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SheetHeaderView sheetHeader;

  @NonNull
  public final SelectView svAIRecommend;

  @NonNull
  public final SelectView svSelected;

  @NonNull
  public final TextFieldView tfSearch;

  private DialogBottomSheetJobCategoryPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull MainButtonView btnClear,
      @NonNull MainButtonView btnConfirm, @NonNull ConstraintLayout clBody, @NonNull Group groupBtn,
      @NonNull RecyclerView rvJobCategory, @NonNull RecyclerView rvSearchResult,
      @NonNull SheetHeaderView sheetHeader, @NonNull SelectView svAIRecommend,
      @NonNull SelectView svSelected, @NonNull TextFieldView tfSearch) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.clBody = clBody;
    this.groupBtn = groupBtn;
    this.rvJobCategory = rvJobCategory;
    this.rvSearchResult = rvSearchResult;
    this.sheetHeader = sheetHeader;
    this.svAIRecommend = svAIRecommend;
    this.svSelected = svSelected;
    this.tfSearch = tfSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetJobCategoryPickerViewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the first ID in this order that was not
    // found. For instance, a missing btnClear means btnConfirm and the later IDs are never
    // searched.
    int id;
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // btnClear and btnConfirm share the MainButtonView type, so only their IDs tell them apart;
      // swapping the IDs in the layout would swap the fields without any error.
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

      id = R.id.groupBtn;
      Group groupBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.rvJobCategory;
      RecyclerView rvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvJobCategory == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.sheetHeader;
      SheetHeaderView sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      // svAIRecommend and svSelected are both SelectView and are likewise told apart only by ID.
      id = R.id.svAIRecommend;
      SelectView svAIRecommend = ViewBindings.findChildViewById(rootView, id);
      if (svAIRecommend == null) {
        break missingId;
      }

      id = R.id.svSelected;
      SelectView svSelected = ViewBindings.findChildViewById(rootView, id);
      if (svSelected == null) {
        break missingId;
      }

      id = R.id.tfSearch;
      TextFieldView tfSearch = ViewBindings.findChildViewById(rootView, id);
      if (tfSearch == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; the cast happens after
      // all eleven lookups succeed.
      return new DialogBottomSheetJobCategoryPickerViewBinding((ConstraintLayout) rootView,
          barrierBottom, btnClear, btnConfirm, clBody, groupBtn, rvJobCategory, rvSearchResult,
          sheetHeader, svAIRecommend, svSelected, tfSearch);
    }
    // Only the break path reaches here; getResourceName turns the int ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static DialogBottomSheetJobCategoryPickerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetJobCategoryPickerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs, while parent still
    // provides layout params. The optional attach is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_job_category_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
