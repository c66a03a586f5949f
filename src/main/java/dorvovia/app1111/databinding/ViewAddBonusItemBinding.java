/*
 * Holds typed references to the four children of the view_add_bonus_item layout, rooted in a
 * ConstraintLayout. inflate builds the tree and delegates to bind. bind resolves the children in
 * declaration order and either returns a fully populated binding or reports the first ID it could
 * not find.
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

public final class ViewAddBonusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, while editButton below is a TextView. bind assigns each lookup result
   * into these types, so a view of an incompatible class under that ID makes the assignment fail
   * with a cast error.
   */
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ViewAddBonusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButton, @NonNull TextView editButton, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.editButton = editButton;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added manually. This keeps the returned view the
    // layout root whatever attachToParent is.
    View root = inflater.inflate(R.layout.view_add_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddBonusItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls to the error path, with id naming the
    // first absent view. With add_button and edit_button present but icon missing, the reported ID
    // is R.id.icon.
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewAddBonusItemBinding((ConstraintLayout) rootView, addButton, editButton, icon,
          title);
    }
    // Converts the failing numeric ID into its resource name for the message passed to fail.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
