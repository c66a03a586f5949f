/*
 * Holds typed references to the views of the item_tab_personaldata layout. inflate builds the tree
 * from that resource and hands its root to bind. bind finds the three required children by id and
 * passes them, with the root, to the private constructor. bind also works on a tree that was
 * inflated elsewhere.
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

public final class ItemTabPersonaldataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hintNeedwrite;

  @NonNull
  public final RelativeLayout layoutTabbtn;

  @NonNull
  public final TextView tabTitle;

  private ItemTabPersonaldataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hintNeedwrite, @NonNull RelativeLayout layoutTabbtn,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.hintNeedwrite = hintNeedwrite;
    this.layoutTabbtn = layoutTabbtn;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabPersonaldataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabPersonaldataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params, and attaching
    // happens below. So attachToParent set to true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tab_personaldata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabPersonaldataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // Example: if hint_needwrite and layout_tabbtn are found but tab_title is not, id ends as
    // R.id.tab_title, so that name is the one reported.
    missingId: {
      id = R.id.hint_needwrite;
      ImageView hintNeedwrite = ViewBindings.findChildViewById(rootView, id);
      if (hintNeedwrite == null) {
        break missingId;
      }

      id = R.id.layout_tabbtn;
      RelativeLayout layoutTabbtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabbtn == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ItemTabPersonaldataBinding((RelativeLayout) rootView, hintNeedwrite,
          layoutTabbtn, tabTitle);
    }
    // Reached only through a break. The binding is then never built; the missing view's resource
    // name is reported and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
