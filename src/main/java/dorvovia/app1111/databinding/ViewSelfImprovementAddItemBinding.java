/*
 * Binds the self-improvement add-item layout, whose root is a single MaterialButton with no bound
 * children. inflate creates the button and passes it to bind. bind only checks for null before
 * wrapping the root.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewSelfImprovementAddItemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ViewSelfImprovementAddItemBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelfImprovementAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelfImprovementAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_self_improvement_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelfImprovementAddItemBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure case is a null root. It is reported by name,
    // and null is returned instead of a binding.
    if (rootView == null) {
      ProviderOptionsSupplier.reportNull("rootView");
      return null;
    }

    // The cast throws ClassCastException if the layout's root is not a MaterialButton.
    return new ViewSelfImprovementAddItemBinding((MaterialButton) rootView);
  }
}
