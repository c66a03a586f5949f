/*
 * Binds the layout_edit_custom_address_school layout, a ConstraintLayout root with one
 * TextFieldView, edSchoolName. It is inflated directly or bound by LayoutEditCustomAddressBinding
 * on its layoutSchoolTag include. In either case, bind must find edSchoolName before a binding is
 * returned.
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

public final class LayoutEditCustomAddressSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextFieldView edSchoolName;

  private LayoutEditCustomAddressSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextFieldView edSchoolName) {
    this.rootView = rootView;
    this.edSchoolName = edSchoolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditCustomAddressSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditCustomAddressSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_custom_address_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditCustomAddressSchoolBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // The sole lookup, so any failure message names edSchoolName.
      id = R.id.edSchoolName;
      TextFieldView edSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (edSchoolName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new LayoutEditCustomAddressSchoolBinding((ConstraintLayout) rootView, edSchoolName);
    }
    // Null is returned only when fail returns normally after being given the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
