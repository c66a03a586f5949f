/*
 * Wraps autobiographylist_item, a LinearLayout root with one TextView and two ImageViews, in a
 * holder whose fields cannot be reassigned. inflate builds the tree and passes it to bind. bind
 * resolves the three children in order and then reuses the root as mainLayout.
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

public final class AutobiographylistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputAutobiography;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView itemRight;

  /**
   * Not a child: this is the root itself, set from rootView in bind, so mainLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout mainLayout;

  private AutobiographylistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputAutobiography, @NonNull ImageView itemDelete,
      @NonNull ImageView itemRight, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.inputAutobiography = inputAutobiography;
    this.itemDelete = itemDelete;
    this.itemRight = itemRight;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutobiographylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutobiographylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the new root stays detached, and placing it in a container is
    // left to the caller.
    View root = inflater.inflate(R.layout.autobiographylist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutobiographylistItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.input_autobiography;
      TextView inputAutobiography = ViewBindings.findChildViewById(rootView, id);
      if (inputAutobiography == null) {
        break missingId;
      }

      // item_delete is checked before item_right, so if both are absent the message names
      // item_delete.
      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_right;
      ImageView itemRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRight == null) {
        break missingId;
      }

      // Unlike address_layout_item's bind, the root is cast only after the three lookups. Missing
      // children are therefore reported before a wrong root type could throw ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      return new AutobiographylistItemBinding((LinearLayout) rootView, inputAutobiography,
          itemDelete, itemRight, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
