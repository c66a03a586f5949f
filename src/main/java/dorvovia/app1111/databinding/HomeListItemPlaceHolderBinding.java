/*
 * Wraps the home_list_item_place_holder layout, whose top view is cast to LinearLayout, and
 * exposes one required child, relativeFirstChild. inflate inflates the layout and passes its top
 * view to bind. bind looks up that child and builds the binding, or reports the missing id and
 * returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class HomeListItemPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View relativeFirstChild;

  private HomeListItemPlaceHolderBinding(@NonNull LinearLayout rootView,
      @NonNull View relativeFirstChild) {
    this.rootView = rootView;
    this.relativeFirstChild = relativeFirstChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated LinearLayout, not parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_list_item_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemPlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control breaks out with id still set to R.id.relative_first_child. The
    // lines below turn that id into a resource name for the report.
    missingId: {
      id = R.id.relative_first_child;
      View relativeFirstChild = ViewBindings.findChildViewById(rootView, id);
      if (relativeFirstChild == null) {
        break missingId;
      }

      return new HomeListItemPlaceHolderBinding((LinearLayout) rootView, relativeFirstChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
