/*
 * Binds the item_selflock layout, a ConstraintLayout root, to typed references for a cancel
 * ImageButton, a LinearLayout and a title TextView. inflate creates the tree and passes it to
 * bind. bind resolves trade_lock_cancel, trade_lock_layout and trade_lock_title in that order and
 * builds the binding only after all three are found. If one is missing, its resource name is
 * passed to ProviderOptionsSupplier.reportError.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemSelflockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names are camelCase forms of the snake_case layout ids (trade_lock_cancel and so
   * on), so searching the layout file needs the underscore spelling.
   */
  @NonNull
  public final ImageButton tradeLockCancel;

  @NonNull
  public final LinearLayout tradeLockLayout;

  @NonNull
  public final TextView tradeLockTitle;

  private ItemSelflockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton tradeLockCancel, @NonNull LinearLayout tradeLockLayout,
      @NonNull TextView tradeLockTitle) {
    this.rootView = rootView;
    this.tradeLockCancel = tradeLockCancel;
    this.tradeLockLayout = tradeLockLayout;
    this.tradeLockTitle = tradeLockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelflockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelflockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item root, which is what bind casts; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_selflock, parent, false);
    // addView is called on parent without a null check, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelflockBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the report: with all three missing, trade_lock_cancel is the id
    // named.
    missingId: {
      id = R.id.trade_lock_cancel;
      ImageButton tradeLockCancel = ViewBindings.findChildViewById(rootView, id);
      if (tradeLockCancel == null) {
        break missingId;
      }

      id = R.id.trade_lock_layout;
      LinearLayout tradeLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeLockLayout == null) {
        break missingId;
      }

      id = R.id.trade_lock_title;
      TextView tradeLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeLockTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; tradeLockLayout is an inner LinearLayout found by id,
      // not the root.
      return new ItemSelflockBinding((ConstraintLayout) rootView, tradeLockCancel, tradeLockLayout,
          tradeLockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
