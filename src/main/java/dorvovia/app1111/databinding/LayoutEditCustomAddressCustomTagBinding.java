/*
 * Binds the layout_edit_custom_address_custom_tag layout: a ConstraintLayout root with two
 * TextFieldViews, one for the tag and one for the detail address. inflate creates the tree and
 * calls bind. LayoutEditCustomAddressBinding also calls bind on its included layoutCustomTag view.
 * bind checks edAddressTag before edDetailAddress and returns a binding only when both are
 * present.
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
import dorvovia.app1111.core_lib.widget.textField.TextFieldView;

import unnamed.ProviderOptionsSupplier;

public final class LayoutEditCustomAddressCustomTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextFieldView edAddressTag;

  @NonNull
  public final TextFieldView edDetailAddress;

  private LayoutEditCustomAddressCustomTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextFieldView edAddressTag, @NonNull TextFieldView edDetailAddress) {
    this.rootView = rootView;
    this.edAddressTag = edAddressTag;
    this.edDetailAddress = edDetailAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditCustomAddressCustomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditCustomAddressCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; addView attaches the view, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_custom_address_custom_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditCustomAddressCustomTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // If both fields are absent, edAddressTag is the one named, since it is looked up first.
      id = R.id.edAddressTag;
      TextFieldView edAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (edAddressTag == null) {
        break missingId;
      }

      // Reached only after edAddressTag was found; id now holds edDetailAddress, so a failure here
      // names it.
      id = R.id.edDetailAddress;
      TextFieldView edDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edDetailAddress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new LayoutEditCustomAddressCustomTagBinding((ConstraintLayout) rootView, edAddressTag,
          edDetailAddress);
    }
    // The id of the first missing field is turned into its resource name; null is returned only if
    // fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
