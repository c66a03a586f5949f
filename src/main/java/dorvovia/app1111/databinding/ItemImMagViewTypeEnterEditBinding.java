/*
 * Binds the enter-edit item layout, whose ConstraintLayout root holds an AppCompatEditText input
 * and two TextViews, one for the count and one for the error. Callers get an instance in one of
 * two ways: inflate builds the layout and hands the new root to bind, or they call bind on a root
 * they already have. bind looks up each child by id and builds the holder only when all three are
 * found.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemImMagViewTypeEnterEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editTextInput;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvErrorText;

  /**
   * Private, so bind is the only place that builds an instance, and only after every lookup has
   * returned a non-null view.
   */
  private ItemImMagViewTypeEnterEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editTextInput, @NonNull TextView tvCountText,
      @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.editTextInput = editTextInput;
    this.tvCountText = tvCountText;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImMagViewTypeEnterEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImMagViewTypeEnterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but the inflater never
    // attaches, so the inflated item is what comes back and goes to bind; addView does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.item_im_mag_view_type_enter_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImMagViewTypeEnterEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when one returns null the break leaves id naming
    // the first missing view. For example, a missing tv_count_text gives a message that ends in
    // ":id/tv_count_text".
    missingId: {
      id = R.id.edit_text_input;
      AppCompatEditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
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

      return new ItemImMagViewTypeEnterEditBinding((ConstraintLayout) rootView, editTextInput,
          tvCountText, tvErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
