/*
 * Binds the item_string_select layout, whose RelativeLayout root serves both as the binding root
 * and as the itemSelectphoto field, plus a title TextView. inflate builds the tree and calls bind.
 * bind needs only one lookup, tv_item_title, and constructs the binding when it is found;
 * otherwise its resource name is passed to ProviderOptionsSupplier.reportError.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemStringSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemSelectphoto;

  @NonNull
  public final TextView tvItemTitle;

  private ItemStringSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemSelectphoto, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.itemSelectphoto = itemSelectphoto;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStringSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStringSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the RelativeLayout item, which bind casts twice,
    // once for each role.
    View root = inflater.inflate(R.layout.item_string_select, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStringSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the itemSelectphoto view.
      RelativeLayout itemSelectphoto = (RelativeLayout) rootView;

      // Only tv_item_title goes through a lookup, so it is the only id this method can ever report
      // as missing; the root is taken as given and is never checked by id.
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root object is passed twice, so getRoot() and itemSelectphoto always return the same
      // view, and a non-RelativeLayout root fails at the earlier cast.
      return new ItemStringSelectBinding((RelativeLayout) rootView, itemSelectphoto, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
