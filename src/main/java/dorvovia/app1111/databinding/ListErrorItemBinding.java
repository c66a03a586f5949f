/*
 * Binds the list_error_item layout: a FrameLayout root holding an error LinearLayout, a hint
 * TextView and an included view exposed as a LayoutItemNextBinding. inflate creates the layout and
 * delegates to bind. bind checks each required child in turn. It reports the first one it cannot
 * find and returns null, and builds the binding only once all are present.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ListErrorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Same object as rootView and the value of getRoot; bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final LayoutItemNextBinding nextLayout;

  @NonNull
  public final TextView tvHint;

  private ListErrorItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout errorLayout,
      @NonNull FrameLayout mainLayout, @NonNull LayoutItemNextBinding nextLayout,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.mainLayout = mainLayout;
    this.nextLayout = nextLayout;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListErrorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root itself is taken directly by
      // casting; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.nextLayout;
      View nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }
      // The included view found above is passed to LayoutItemNextBinding.bind. That binding, not
      // the bare View, goes into the nextLayout field, so callers reach the included views through
      // it.
      LayoutItemNextBinding binding_nextLayout = LayoutItemNextBinding.bind(nextLayout);

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ListErrorItemBinding((FrameLayout) rootView, errorLayout, mainLayout,
          binding_nextLayout, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
