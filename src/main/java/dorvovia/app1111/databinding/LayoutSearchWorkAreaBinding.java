/*
 * Binds the search work area layout to typed fields. The layout has a scrolling root with region
 * selection, a list of custom addresses with an editor, and a divider row. Callers either use
 * inflate, which always ends in bind, or pass an existing view straight to bind. bind looks up
 * each child by resource ID in a fixed order. It builds the instance only after all twelve lookups
 * succeed, so every public field is set exactly once and never reassigned.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.radio.RadioSelectCardView;

import unnamed.ProviderOptionsSupplier;

public final class LayoutSearchWorkAreaBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, which returns it as a
   * NestedScrollView, so callers get the scroll API without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MainButtonView btnAddCustomAddress;

  @NonNull
  public final MainButtonView btnAddRegion;

  @NonNull
  public final ConstraintLayout clDivider;

  /**
   * This field holds a nested binding, not a view: the editor's children are its fields, and its
   * root comes from its own getRoot.
   */
  @NonNull
  public final LayoutEditCustomAddressBinding editCustomAddressView;

  @NonNull
  public final MaterialDivider leftDivider;

  @NonNull
  public final MaterialDivider rightDivider;

  @NonNull
  public final RadioSelectCardView rscRegion;

  @NonNull
  public final RecyclerView rvCustomAddress;

  @NonNull
  public final TextView tvCustomAddressTitle;

  @NonNull
  public final TextView tvDividerText;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvTitleText;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already passed a null check.
   */
  private LayoutSearchWorkAreaBinding(@NonNull NestedScrollView rootView,
      @NonNull MainButtonView btnAddCustomAddress, @NonNull MainButtonView btnAddRegion,
      @NonNull ConstraintLayout clDivider,
      @NonNull LayoutEditCustomAddressBinding editCustomAddressView,
      @NonNull MaterialDivider leftDivider, @NonNull MaterialDivider rightDivider,
      @NonNull RadioSelectCardView rscRegion, @NonNull RecyclerView rvCustomAddress,
      @NonNull TextView tvCustomAddressTitle, @NonNull TextView tvDividerText,
      @NonNull TextView tvRegionTitle, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.btnAddCustomAddress = btnAddCustomAddress;
    this.btnAddRegion = btnAddRegion;
    this.clDivider = clDivider;
    this.editCustomAddressView = editCustomAddressView;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.rscRegion = rscRegion;
    this.rvCustomAddress = rvCustomAddress;
    this.tvCustomAddressTitle = tvCustomAddressTitle;
    this.tvDividerText = tvDividerText;
    this.tvRegionTitle = tvRegionTitle;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchWorkAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchWorkAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the parent
    // while a non-null parent still supplies layout params. Attaching happens in the next step. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_work_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchWorkAreaBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the first missing view.
    // For example, if btnAddRegion is absent, the message names btnAddRegion and no later IDs are
    // checked.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and landing on the
    // failure path below.
    missingId: {
      id = R.id.btnAddCustomAddress;
      // findChildViewById searches the views under rootView, not rootView itself. Its result type
      // is inferred from the variable, so a view of another class under this ID fails with a
      // ClassCastException rather than a null.
      MainButtonView btnAddCustomAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustomAddress == null) {
        break missingId;
      }

      id = R.id.btnAddRegion;
      MainButtonView btnAddRegion = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRegion == null) {
        break missingId;
      }

      id = R.id.clDivider;
      ConstraintLayout clDivider = ViewBindings.findChildViewById(rootView, id);
      if (clDivider == null) {
        break missingId;
      }

      id = R.id.editCustomAddressView;
      View editCustomAddressView = ViewBindings.findChildViewById(rootView, id);
      if (editCustomAddressView == null) {
        break missingId;
      }
      // The editor's root is null-checked above before it is wrapped, so its own children are
      // resolved inside that subtree, not across the whole layout.
      LayoutEditCustomAddressBinding binding_editCustomAddressView = LayoutEditCustomAddressBinding.bind(editCustomAddressView);

      id = R.id.leftDivider;
      MaterialDivider leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.rightDivider;
      MaterialDivider rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.rscRegion;
      RadioSelectCardView rscRegion = ViewBindings.findChildViewById(rootView, id);
      if (rscRegion == null) {
        break missingId;
      }

      id = R.id.rvCustomAddress;
      RecyclerView rvCustomAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomAddressTitle;
      TextView tvCustomAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvDividerText;
      TextView tvDividerText = ViewBindings.findChildViewById(rootView, id);
      if (tvDividerText == null) {
        break missingId;
      }

      id = R.id.tvRegionTitle;
      TextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a NestedScrollView; any other root passes every
      // lookup and then throws a ClassCastException here.
      return new LayoutSearchWorkAreaBinding((NestedScrollView) rootView, btnAddCustomAddress,
          btnAddRegion, clDivider, binding_editCustomAddressView, leftDivider, rightDivider,
          rscRegion, rvCustomAddress, tvCustomAddressTitle, tvDividerText, tvRegionTitle,
          tvTitleText);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message
    // points at the exact layout ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
