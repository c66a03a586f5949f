/*
 * Wraps the address_layout_item layout in a holder with typed references to its RelativeLayout
 * root and to its title and value TextViews. Callers either call inflate, which creates the tree
 * and then calls bind, or call bind on a tree they already have. Both routes end in the same
 * lookup and error path.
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

public final class AddressLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root, not a child: bind fills it from rootView, so getRoot() and mainLayout
   * return the same object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private AddressLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressLayoutItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error report.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before a missing id could be reported.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both children are absent, the report names title, because
      // it is checked first and the break skips this check.
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new AddressLayoutItemBinding((RelativeLayout) rootView, mainLayout, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
