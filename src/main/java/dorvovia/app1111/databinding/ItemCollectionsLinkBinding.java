/*
 * Binds the item_collections_link layout to typed fields; the root RelativeLayout serves as both
 * getRoot's result and collectLayout. inflate creates the tree and calls bind. bind resolves six
 * child views by id, one after another, and creates the binding only if every one is present. The
 * first child that cannot be found halts the search; its resource name goes to
 * ProviderOptionsSupplier and bind returns null.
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

public final class ItemCollectionsLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView itemEdit;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemLinkname;

  @NonNull
  public final TextView linkAddress;

  private ItemCollectionsLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout collectLayout, @NonNull ImageView imgNext,
      @NonNull ImageView itemDelete, @NonNull ImageView itemEdit, @NonNull ImageView itemIcon,
      @NonNull TextView itemLinkname, @NonNull TextView linkAddress) {
    this.rootView = rootView;
    this.collectLayout = collectLayout;
    this.imgNext = imgNext;
    this.itemDelete = itemDelete;
    this.itemEdit = itemEdit;
    this.itemIcon = itemIcon;
    this.itemLinkname = itemLinkname;
    this.linkAddress = linkAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionsLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collections_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionsLinkBinding bind(@NonNull View rootView) {
    int id;
    // Inside this block each failed lookup breaks out with id still naming it. For example, if
    // img_next and item_delete resolve but item_edit does not, the report names R.id.item_edit and
    // the remaining three lookups never run.
    missingId: {
      // The root view doubles as the collect layout.
      RelativeLayout collectLayout = (RelativeLayout) rootView;

      id = R.id.img_next;
      // Only the root's children are searched here, which is why the root-level collectLayout
      // comes from a cast above.
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_edit;
      ImageView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_linkname;
      TextView itemLinkname = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkname == null) {
        break missingId;
      }

      id = R.id.link_address;
      TextView linkAddress = ViewBindings.findChildViewById(rootView, id);
      if (linkAddress == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout has already thrown ClassCastException at the
      // collectLayout cast, so this cast cannot fail.
      return new ItemCollectionsLinkBinding((RelativeLayout) rootView, collectLayout, imgNext,
          itemDelete, itemEdit, itemIcon, itemLinkname, linkAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
