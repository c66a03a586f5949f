/*
 * Wraps the item_takephoto_select layout so callers get its root and two children as typed fields.
 * inflate creates the tree and forwards the root to bind, which resolves the children by id before
 * calling the private constructor.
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

public final class ItemTakephotoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemSelectphoto;

  @NonNull
  public final ImageView ivItemPhoto;

  @NonNull
  public final TextView tvItemTitle;

  private ItemTakephotoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemSelectphoto, @NonNull ImageView ivItemPhoto,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.itemSelectphoto = itemSelectphoto;
    this.ivItemPhoto = ivItemPhoto;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakephotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakephotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand through addView after inflation, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_takephoto_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakephotoSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // itemSelectphoto is the root view itself, not a looked-up child, so it can never be
      // missing. The cast throws ClassCastException before any lookup if the root is not a
      // RelativeLayout.
      RelativeLayout itemSelectphoto = (RelativeLayout) rootView;

      id = R.id.iv_item_photo;
      ImageView ivItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhoto == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemSelectphoto, so both fields refer to the
      // same object.
      return new ItemTakephotoSelectBinding((RelativeLayout) rootView, itemSelectphoto, ivItemPhoto,
          tvItemTitle);
    }
    // With iv_item_photo present but tv_item_title absent, id holds R.id.tv_item_title here. Its
    // resource name goes into the report before null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
