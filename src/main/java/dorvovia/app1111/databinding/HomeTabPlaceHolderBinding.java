/*
 * Wraps the home_tab_place_holder layout without exposing any child views; the binding keeps only
 * the top LinearLayout, which getRoot returns. inflate inflates the layout unattached, adds it to
 * parent on request, and passes it to bind.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class HomeTabPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeTabPlaceHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own view. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_tab_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabPlaceHolderBinding bind(@NonNull View rootView) {
    // With no children to look up, only the root is checked. A null root is reported as rootView
    // and yields null.
    if (rootView == null) {
      ProviderOptionsSupplier.reportMissingView("rootView");
      return null;
    }

    // This cast requires the layout's top view to be a LinearLayout.
    return new HomeTabPlaceHolderBinding((LinearLayout) rootView);
  }
}
