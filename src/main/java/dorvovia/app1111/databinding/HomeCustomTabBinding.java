/*
 * Binds the home_custom_tab layout, a LinearLayout root with a pen icon and a status text. The
 * inflate overloads inflate it and pass the root to bind. bind checks both children and builds the
 * instance, or reports the first id missing.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class HomeCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editPen;

  @NonNull
  public final TextView requestStatus;

  private HomeCustomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView editPen,
      @NonNull TextView requestStatus) {
    this.rootView = rootView;
    this.editPen = editPen;
    this.requestStatus = requestStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomTabBinding bind(@NonNull View rootView) {
    // Saved outside the block so a failure can still name the lookup that returned null.
    int id;
    missingId: {
      id = R.id.edit_pen;
      ImageView editPen = ViewBindings.findChildViewById(rootView, id);
      if (editPen == null) {
        break missingId;
      }

      id = R.id.request_status;
      TextView requestStatus = ViewBindings.findChildViewById(rootView, id);
      if (requestStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root class throws here.
      return new HomeCustomTabBinding((LinearLayout) rootView, editPen, requestStatus);
    }
    // Reached only after a break; with edit_pen checked first, it is the one named if both views
    // are absent.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static HomeCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this layout's root, while a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.home_custom_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }
}
