/*
 * Wraps the home_notice_place_holder layout without exposing any child views; the binding holds
 * only the top LinearLayout, which getRoot returns. inflate inflates the layout unattached, adds
 * it to parent on request, and passes it to bind.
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

public final class HomeNoticePlaceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeNoticePlaceHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoticePlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoticePlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout itself. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_notice_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoticePlaceHolderBinding bind(@NonNull View rootView) {
    // There are no children to find, so the only check is on the root. A null root is reported as
    // rootView and yields null.
    if (rootView == null) {
      ProviderOptionsSupplier.reportMissingView("rootView");
      return null;
    }

    // The top view must be a LinearLayout, or this cast throws ClassCastException.
    return new HomeNoticePlaceHolderBinding((LinearLayout) rootView);
  }
}
