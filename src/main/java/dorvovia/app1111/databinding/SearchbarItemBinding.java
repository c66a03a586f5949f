/*
 * Binds the searchbar_item layout to fields for a done ImageView, a text view and the root
 * RelativeLayout, which it also exposes a second time as searchbarItemLayout. The inflate
 * overloads inflate with attachToParent false, optionally add the root to the parent and then call
 * bind. bind looks up the two children and reuses the root for the layout field.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class SearchbarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchbarItemDone;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout searchbarItemLayout;

  @NonNull
  public final TextView searchbarItemText;

  private SearchbarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView searchbarItemDone, @NonNull RelativeLayout searchbarItemLayout,
      @NonNull TextView searchbarItemText) {
    this.rootView = rootView;
    this.searchbarItemDone = searchbarItemDone;
    this.searchbarItemLayout = searchbarItemLayout;
    this.searchbarItemText = searchbarItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SearchbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searchbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchbarItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.searchbar_item_done;
      ImageView searchbarItemDone = ViewBindings.findChildViewById(rootView, id);
      if (searchbarItemDone == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById searches only below the root, so the
      // root's own view is taken directly and cannot be missing. The cast throws
      // ClassCastException before the text lookup if the root is not a RelativeLayout.
      RelativeLayout searchbarItemLayout = (RelativeLayout) rootView;

      id = R.id.searchbar_item_text;
      TextView searchbarItemText = ViewBindings.findChildViewById(rootView, id);
      if (searchbarItemText == null) {
        break missingId;
      }

      return new SearchbarItemBinding((RelativeLayout) rootView, searchbarItemDone,
          searchbarItemLayout, searchbarItemText);
    }
    // Only searchbar_item_done or searchbar_item_text can be named here, because the root step
    // never breaks.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
