/*
 * Binds the selectable message item, an ImageView and a message TextView under a ConstraintLayout
 * root. It is created through inflate or bind, and null is returned after a failed lookup is
 * reported.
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

public final class ItemImMsgUseLayerSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  /**
   * Refers to the same ConstraintLayout object as rootView, so changes made through
   * layoutSelectItem also apply to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutSelectItem;

  @NonNull
  public final TextView tvItemMsg;

  private ItemImMsgUseLayerSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSelect, @NonNull ConstraintLayout layoutSelectItem,
      @NonNull TextView tvItemMsg) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.layoutSelectItem = layoutSelectItem;
    this.tvItemMsg = tvItemMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImMsgUseLayerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImMsgUseLayerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it; the view is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_im_msg_use_layer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImMsgUseLayerSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_select;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      // No lookup is needed because the select-item layout is the root itself. id is left at
      // image_select, which was already found, and it is overwritten before the next search.
      ConstraintLayout layoutSelectItem = (ConstraintLayout) rootView;

      id = R.id.tv_item_msg;
      TextView tvItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMsg == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as layoutSelectItem.
      return new ItemImMsgUseLayerSelectBinding((ConstraintLayout) rootView, imageSelect,
          layoutSelectItem, tvItemMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
