/*
 * Binds the layout_edit_custom_address_current_location layout, a ConstraintLayout root with one
 * TextFieldView, edCurrentLocation. It can be inflated on its own or bound to an existing view.
 * LayoutEditCustomAddressBinding calls bind on the root of the included layout, so this class's
 * check runs as part of that outer bind.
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

public final class LayoutEditCustomAddressCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextFieldView edCurrentLocation;

  private LayoutEditCustomAddressCurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextFieldView edCurrentLocation) {
    this.rootView = rootView;
    this.edCurrentLocation = edCurrentLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditCustomAddressCurrentLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditCustomAddressCurrentLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; addView attaches the view, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_custom_address_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditCustomAddressCurrentLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // With a single required child, the only message this bind can build names
      // edCurrentLocation.
      id = R.id.edCurrentLocation;
      TextFieldView edCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (edCurrentLocation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; an include whose root has another type throws
      // ClassCastException here.
      return new LayoutEditCustomAddressCurrentLocationBinding((ConstraintLayout) rootView,
          edCurrentLocation);
    }
    // The resource name of edCurrentLocation goes into the message; null is returned only if fail
    // returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
