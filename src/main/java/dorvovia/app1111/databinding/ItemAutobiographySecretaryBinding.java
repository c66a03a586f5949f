/*
 * Binds the autobiography secretary item layout, a ConstraintLayout root with a description
 * TextView, a rightIcon ImageView and a title TextView. bind looks them up in the order
 * description, right_icon, title and returns a holder only when all three exist. Otherwise it
 * reports the first missing id through ProviderOptionsSupplier.fail and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemAutobiographySecretaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView rightIcon;

  /**
   * R.id.title is a generic id. findChildViewById searches only below this root, so a view with
   * that id elsewhere in the window is not picked up.
   */
  @NonNull
  public final TextView title;

  private ItemAutobiographySecretaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView rightIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.rightIcon = rightIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutobiographySecretaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutobiographySecretaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the item's own ConstraintLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_autobiography_secretary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutobiographySecretaryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Reached only when description was found. A missing right_icon stops the search before
      // title is checked.
      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Parameter order matches the constructor: description, rightIcon, title.
      return new ItemAutobiographySecretaryBinding((ConstraintLayout) rootView, description,
          rightIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
