/*
 * Binds one taiwan_layout view tree: six ImageButtons and a FrameLayout under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up the seven children by
 * id and takes mainLayout from the root itself. The binding is built only when no lookup fails, so
 * rootView and mainLayout always hold the same object.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class TaiwanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCentral;

  @NonNull
  public final ImageButton btnEast;

  @NonNull
  public final ImageButton btnIsland;

  @NonNull
  public final ImageButton btnNorth;

  @NonNull
  public final ImageButton btnOutside;

  @NonNull
  public final ImageButton btnSouth;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Private, so only bind creates instances, after all seven lookups have succeeded.
   */
  private TaiwanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCentral, @NonNull ImageButton btnEast,
      @NonNull ImageButton btnIsland, @NonNull ImageButton btnNorth,
      @NonNull ImageButton btnOutside, @NonNull ImageButton btnSouth,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.btnCentral = btnCentral;
    this.btnEast = btnEast;
    this.btnIsland = btnIsland;
    this.btnNorth = btnNorth;
    this.btnOutside = btnOutside;
    this.btnSouth = btnSouth;
    this.frameLayout = frameLayout;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaiwanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaiwanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ConstraintLayout root is returned. Attaching is done by
    // hand below when it is asked for.
    View root = inflater.inflate(R.layout.taiwan_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaiwanLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // Lookups follow field order, and the first null exits with id set, so only that view is
    // reported.
    missingId: {
      id = R.id.btn_central;
      ImageButton btnCentral = ViewBindings.findChildViewById(rootView, id);
      if (btnCentral == null) {
        break missingId;
      }

      id = R.id.btn_east;
      ImageButton btnEast = ViewBindings.findChildViewById(rootView, id);
      if (btnEast == null) {
        break missingId;
      }

      id = R.id.btn_island;
      ImageButton btnIsland = ViewBindings.findChildViewById(rootView, id);
      if (btnIsland == null) {
        break missingId;
      }

      id = R.id.btn_north;
      ImageButton btnNorth = ViewBindings.findChildViewById(rootView, id);
      if (btnNorth == null) {
        break missingId;
      }

      id = R.id.btn_outside;
      ImageButton btnOutside = ViewBindings.findChildViewById(rootView, id);
      if (btnOutside == null) {
        break missingId;
      }

      id = R.id.btn_south;
      ImageButton btnSouth = ViewBindings.findChildViewById(rootView, id);
      if (btnSouth == null) {
        break missingId;
      }

      // The id is written frameLayout, in the layout's own spelling, unlike the underscored ids
      // above.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // mainLayout is the root itself, so there is no lookup and no missing-view check here. The
      // root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // The root is cast again for rootView, so the same object fills both the rootView and
      // mainLayout fields.
      return new TaiwanLayoutBinding((ConstraintLayout) rootView, btnCentral, btnEast, btnIsland,
          btnNorth, btnOutside, btnSouth, frameLayout, mainLayout);
    }
    // The message carries the resource name of whichever of the seven ids failed first.
    ProviderOptionsSupplier.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
