/*
 * Wraps the quickly_area_item layout: a RelativeLayout root holding two text views and an inner
 * RelativeLayout. bind resolves the three IDs in order and builds a binding only when all are
 * found. Otherwise it reports the first missing ID's resource name and returns null. inflate
 * creates the layout without attaching it, optionally adds it to a parent, and then delegates to
 * bind.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class QuicklyAreaItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot(). It is distinct from positionBor, which is looked up
   * by its own ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView positionB;

  @NonNull
  public final RelativeLayout positionBor;

  @NonNull
  public final TextView totalCount;

  private QuicklyAreaItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView positionB,
      @NonNull RelativeLayout positionBor, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.positionB = positionB;
    this.positionBor = positionBor;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuicklyAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuicklyAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, so the inflated
    // root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.quickly_area_item, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuicklyAreaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, leaving id set to the ID that failed.
    missingId: {
      id = R.id.positionB;
      TextView positionB = ViewBindings.findChildViewById(rootView, id);
      if (positionB == null) {
        break missingId;
      }

      id = R.id.position_bor;
      RelativeLayout positionBor = ViewBindings.findChildViewById(rootView, id);
      if (positionBor == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout unchecked, so a layout with a different root type
      // throws ClassCastException.
      return new QuicklyAreaItemBinding((RelativeLayout) rootView, positionB, positionBor,
          totalCount);
    }
    // getResourceName gives the full name for the ID. After the report, null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
