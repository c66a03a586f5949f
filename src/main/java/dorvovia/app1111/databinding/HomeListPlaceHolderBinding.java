/*
 * Wraps the home_list_place_holder layout without exposing any child views; the binding only holds
 * the top LinearLayout for getRoot. inflate inflates the layout without attaching it, adds it to
 * parent when asked, and passes it to bind.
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

public final class HomeListPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeListPlaceHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_list_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListPlaceHolderBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself. A null root is reported
    // under the text rootView and yields null.
    if (rootView == null) {
      ProviderOptionsSupplier.reportMissingView("rootView");
      return null;
    }

    // The cast requires the layout's top view to be a LinearLayout. Any other type throws
    // ClassCastException.
    return new HomeListPlaceHolderBinding((LinearLayout) rootView);
  }
}
