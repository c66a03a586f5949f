/*
 * Binds the layout_edit_custom_address screen: a ConstraintLayout root with delete and save
 * MainButtonViews, a body ConstraintLayout, a HorizontalScrollView, three SelectedOptionViews and
 * three included sub-layouts. bind resolves the ten children in a fixed order. For each included
 * layout it finds the include's root view and passes it to that layout's own binding class, so the
 * sub-binding's children are checked at that point and a failure inside it is reported with the
 * inner id. The outer binding is built only after every lookup succeeds, and it exposes the
 * sub-bindings as fields instead of their raw root views.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.textField.SelectedOptionView;

import unnamed.ProviderOptionsSupplier;

public final class LayoutEditCustomAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButtonView btnDeleteAddress;

  @NonNull
  public final MainButtonView btnSaveAddress;

  @NonNull
  public final ConstraintLayout clBody;

  /**
   * Holds a sub-binding, not a View; its own field gives the TextFieldView, and its getRoot gives
   * the include's ConstraintLayout.
   */
  @NonNull
  public final LayoutEditCustomAddressCurrentLocationBinding layoutCurrentLocationTag;

  @NonNull
  public final LayoutEditCustomAddressCustomTagBinding layoutCustomTag;

  @NonNull
  public final LayoutEditCustomAddressSchoolBinding layoutSchoolTag;

  @NonNull
  public final HorizontalScrollView scrollTag;

  @NonNull
  public final SelectedOptionView sovCurrentLocationTag;

  @NonNull
  public final SelectedOptionView sovCustomTag;

  @NonNull
  public final SelectedOptionView sovSchoolTag;

  private LayoutEditCustomAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButtonView btnDeleteAddress, @NonNull MainButtonView btnSaveAddress,
      @NonNull ConstraintLayout clBody,
      @NonNull LayoutEditCustomAddressCurrentLocationBinding layoutCurrentLocationTag,
      @NonNull LayoutEditCustomAddressCustomTagBinding layoutCustomTag,
      @NonNull LayoutEditCustomAddressSchoolBinding layoutSchoolTag,
      @NonNull HorizontalScrollView scrollTag,
      @NonNull SelectedOptionView sovCurrentLocationTag,
      @NonNull SelectedOptionView sovCustomTag, @NonNull SelectedOptionView sovSchoolTag) {
    this.rootView = rootView;
    this.btnDeleteAddress = btnDeleteAddress;
    this.btnSaveAddress = btnSaveAddress;
    this.clBody = clBody;
    this.layoutCurrentLocationTag = layoutCurrentLocationTag;
    this.layoutCustomTag = layoutCustomTag;
    this.layoutSchoolTag = layoutSchoolTag;
    this.scrollTag = scrollTag;
    this.sovCurrentLocationTag = sovCurrentLocationTag;
    this.sovCustomTag = sovCustomTag;
    this.sovSchoolTag = sovSchoolTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditCustomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditCustomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_custom_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditCustomAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // The order only affects reporting: with btnSaveAddress and scrollTag both absent, the
      // message names btnSaveAddress because it is reached first.
      id = R.id.btnDeleteAddress;
      MainButtonView btnDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAddress == null) {
        break missingId;
      }

      id = R.id.btnSaveAddress;
      MainButtonView btnSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.layoutCurrentLocationTag;
      View layoutCurrentLocationTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentLocationTag == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a missing edCurrentLocation inside it is
      // reported by the inner bind before later outer ids such as layoutCustomTag are checked; the
      // inner bind also casts the include root to ConstraintLayout.
      LayoutEditCustomAddressCurrentLocationBinding binding_layoutCurrentLocationTag = LayoutEditCustomAddressCurrentLocationBinding.bind(layoutCurrentLocationTag);

      id = R.id.layoutCustomTag;
      View layoutCustomTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomTag == null) {
        break missingId;
      }
      // Same nested step for the custom-tag include, whose bind requires both edAddressTag and
      // edDetailAddress.
      LayoutEditCustomAddressCustomTagBinding binding_layoutCustomTag = LayoutEditCustomAddressCustomTagBinding.bind(layoutCustomTag);

      id = R.id.layoutSchoolTag;
      View layoutSchoolTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchoolTag == null) {
        break missingId;
      }
      // The school include's bind requires edSchoolName and a ConstraintLayout root.
      LayoutEditCustomAddressSchoolBinding binding_layoutSchoolTag = LayoutEditCustomAddressSchoolBinding.bind(layoutSchoolTag);

      id = R.id.scrollTag;
      HorizontalScrollView scrollTag = ViewBindings.findChildViewById(rootView, id);
      if (scrollTag == null) {
        break missingId;
      }

      id = R.id.sovCurrentLocationTag;
      SelectedOptionView sovCurrentLocationTag = ViewBindings.findChildViewById(rootView, id);
      if (sovCurrentLocationTag == null) {
        break missingId;
      }

      id = R.id.sovCustomTag;
      SelectedOptionView sovCustomTag = ViewBindings.findChildViewById(rootView, id);
      if (sovCustomTag == null) {
        break missingId;
      }

      id = R.id.sovSchoolTag;
      SelectedOptionView sovSchoolTag = ViewBindings.findChildViewById(rootView, id);
      if (sovSchoolTag == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or a ClassCastException is thrown; the three sub-bindings
      // are stored in place of the raw include views.
      return new LayoutEditCustomAddressBinding((ConstraintLayout) rootView, btnDeleteAddress,
          btnSaveAddress, clBody, binding_layoutCurrentLocationTag, binding_layoutCustomTag,
          binding_layoutSchoolTag, scrollTag, sovCurrentLocationTag, sovCustomTag, sovSchoolTag);
    }
    // Only outer ids reach this point; failures inside an include are reported by that include's
    // own bind.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
