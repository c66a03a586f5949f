/*
 * Binds the nationality picker bottom sheet layout to typed view references. inflate builds the
 * tree from R.layout.dialog_bottom_sheet_nationality_picker and passes its root to bind. bind
 * looks up the nine required children by id and returns a binding only when every one is found;
 * otherwise it reports the first id it could not find. Callers then reach the header, search
 * field, both lists and the buttons through the public final fields, and add the sheet through
 * getRoot.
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
import dorvovia.app1111.core_lib.widget.textField.TextFieldView;

import unnamed.ProviderOptionsSupplier;

public final class DialogBottomSheetNationalityPickerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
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
  public final Group groupBtn;

  @NonNull
  public final RecyclerView rvNationality;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SheetHeaderView sheetHeader;

  @NonNull
  public final TextFieldView tfSearch;

  /**
   * Private so that instances come only from bind, which hands over references it has already
   * null-checked. The fields are final, so a binding keeps pointing at the same views for its
   * whole lifetime.
   */
  private DialogBottomSheetNationalityPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull MainButtonView btnClear,
      @NonNull MainButtonView btnConfirm, @NonNull ConstraintLayout clBody,
      @NonNull Group groupBtn, @NonNull RecyclerView rvNationality,
      @NonNull RecyclerView rvSearchResult, @NonNull SheetHeaderView sheetHeader,
      @NonNull TextFieldView tfSearch) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.clBody = clBody;
    this.groupBtn = groupBtn;
    this.rvNationality = rvNationality;
    this.rvSearchResult = rvSearchResult;
    this.sheetHeader = sheetHeader;
    this.tfSearch = tfSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetNationalityPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets a null root, so the layout's own root layout parameters
    // are not resolved against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetNationalityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params and the explicit addView below does the attaching. A true flag therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_nationality_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetNationalityPickerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both btnClear and tfSearch
      // were absent, id would still hold R.id.btnClear when the block is left, and only that name
      // is reported.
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

      id = R.id.groupBtn;
      Group groupBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.rvNationality;
      RecyclerView rvNationality = ViewBindings.findChildViewById(rootView, id);
      if (rvNationality == null) {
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

      id = R.id.tfSearch;
      TextFieldView tfSearch = ViewBindings.findChildViewById(rootView, id);
      if (tfSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the view given to bind to
      // be the layout's ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new DialogBottomSheetNationalityPickerBinding((ConstraintLayout) rootView,
          barrierBottom, btnClear, btnConfirm, clBody, groupBtn, rvNationality, rvSearchResult,
          sheetHeader, tfSearch);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // id/btnClear rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
