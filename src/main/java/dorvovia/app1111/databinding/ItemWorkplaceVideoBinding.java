/*
 * Gives typed access to the item_workplace_video layout, a ConstraintLayout root holding a cover
 * image, a play icon image and an info TextView. inflate builds the tree and calls bind. bind
 * looks up the three children in order and either wraps them in a binding or reports the first
 * absent id and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemWorkplaceVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatImageView imgPlayIcon;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so instances come only from bind, which has already null-checked all three views.
   */
  private ItemWorkplaceVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCover, @NonNull AppCompatImageView imgPlayIcon,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgPlayIcon = imgPlayIcon;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkplaceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkplaceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root. A non-null parent still supplies
    // LayoutParams for that root before any attachment below.
    View root = inflater.inflate(R.layout.item_workplace_video, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkplaceVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // imgCover and imgPlayIcon are looked up in the same way. If imgCover is present but
    // imgPlayIcon is not, id is R.id.imgPlayIcon when the block is left, and tvInfo is skipped.
    missingId: {
      id = R.id.imgCover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgPlayIcon;
      AppCompatImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemWorkplaceVideoBinding((ConstraintLayout) rootView, imgCover, imgPlayIcon,
          tvInfo);
    }
    // The message carries the full resource name of the missing id. Callers receive null and must
    // check for it.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
