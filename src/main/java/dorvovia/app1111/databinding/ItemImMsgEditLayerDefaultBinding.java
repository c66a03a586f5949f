/*
 * Binds the default-state message-edit item, which has two ImageViews with delete and edit-text
 * ids and a message TextView, all inside a ConstraintLayout root. inflate builds
 * item_im_msg_edit_layer_default and passes it to bind. bind resolves the three children in order
 * and returns a filled holder, or returns null after reporting the first missing id.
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

public final class ItemImMsgEditLayerDefaultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view that inflate adds to the parent when
   * attachToParent is true.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageEditText;

  @NonNull
  public final TextView tvItemMsg;

  private ItemImMsgEditLayerDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDelete, @NonNull ImageView imageEditText,
      @NonNull TextView tvItemMsg) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imageEditText = imageEditText;
    this.tvItemMsg = tvItemMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImMsgEditLayerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImMsgEditLayerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_msg_edit_layer_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImMsgEditLayerDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_edit_text;
      ImageView imageEditText = ViewBindings.findChildViewById(rootView, id);
      if (imageEditText == null) {
        break missingId;
      }

      id = R.id.tv_item_msg;
      TextView tvItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though all three children were found.
      return new ItemImMsgEditLayerDefaultBinding((ConstraintLayout) rootView, imageDelete,
          imageEditText, tvItemMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
