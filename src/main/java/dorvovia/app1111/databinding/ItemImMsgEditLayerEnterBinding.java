/*
 * Binds the editable message-layer item, which holds a default display group and a text-input
 * group under one ConstraintLayout root. bind walks nine ids in a fixed order: the input field,
 * the delete and edit images, the two group layouts, the divider view, then the count, error and
 * message texts. It returns a holder with every reference set, or null once the first missing id
 * has been reported through ProviderOptionsSupplier.fail. inflate and bind are the only ways to
 * get an instance.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemImMsgEditLayerEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageEditText;

  /**
   * layoutDefault and layoutTextInput are separate ConstraintLayouts found by id inside the root,
   * not the root itself, so showing or hiding one leaves the other and the root untouched.
   */
  @NonNull
  public final ConstraintLayout layoutDefault;

  @NonNull
  public final ConstraintLayout layoutTextInput;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; it is resolved through
   * the id named line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvItemMsg;

  private ItemImMsgEditLayerEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextInput, @NonNull ImageView imageDelete,
      @NonNull ImageView imageEditText, @NonNull ConstraintLayout layoutDefault,
      @NonNull ConstraintLayout layoutTextInput, @NonNull View line, @NonNull TextView tvCountText,
      @NonNull TextView tvErrorText, @NonNull TextView tvItemMsg) {
    this.rootView = rootView;
    this.editTextInput = editTextInput;
    this.imageDelete = imageDelete;
    this.imageEditText = imageEditText;
    this.layoutDefault = layoutDefault;
    this.layoutTextInput = layoutTextInput;
    this.line = line;
    this.tvCountText = tvCountText;
    this.tvErrorText = tvErrorText;
    this.tvItemMsg = tvItemMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImMsgEditLayerEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImMsgEditLayerEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated item, not the parent, and that
    // item goes to bind; attaching, when requested, happens through addView right after.
    View root = inflater.inflate(R.layout.item_im_msg_edit_layer_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImMsgEditLayerEnterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. Because id is overwritten just
    // before each search, the message names whichever view was missing first; for example, it
    // names layout_text_input when the four views before it were found.
    missingId: {
      id = R.id.edit_text_input;
      EditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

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

      id = R.id.layout_default;
      ConstraintLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.layout_text_input;
      ConstraintLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_count_text;
      TextView tvCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_item_msg;
      TextView tvItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMsg == null) {
        break missingId;
      }

      return new ItemImMsgEditLayerEnterBinding((ConstraintLayout) rootView, editTextInput,
          imageDelete, imageEditText, layoutDefault, layoutTextInput, line, tvCountText,
          tvErrorText, tvItemMsg);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message;
    // null is returned after the call to fail.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
