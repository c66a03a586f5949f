/*
 * Binds the quickly_search_list_item_work_type layout, a RelativeLayout root that doubles as
 * quicklySearchItemLayout and holds one required text child. inflate creates the tree and calls
 * bind. bind casts the root, finds the text by ID, and returns a binding, or reports the missing
 * ID and returns null.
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

public final class QuicklySearchListItemWorkTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout quicklySearchItemLayout;

  @NonNull
  public final TextView quicklySearchListItemText;

  private QuicklySearchListItemWorkTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout quicklySearchItemLayout,
      @NonNull TextView quicklySearchListItemText) {
    this.rootView = rootView;
    this.quicklySearchItemLayout = quicklySearchItemLayout;
    this.quicklySearchListItemText = quicklySearchListItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuicklySearchListItemWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuicklySearchListItemWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quickly_search_list_item_work_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuicklySearchListItemWorkTypeBinding bind(@NonNull View rootView) {
    // Because this cast happens first, a root of the wrong type throws here before the text lookup
    // is tried.
    RelativeLayout quicklySearchItemLayout = (RelativeLayout) rootView;

    int id;
    // With a single lookup, a break always leaves id at R.id.quickly_search_list_item_text, so any
    // report names that view.
    missingId: {
      id = R.id.quickly_search_list_item_text;
      TextView quicklySearchListItemText = ViewBindings.findChildViewById(rootView, id);
      if (quicklySearchListItemText == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as quicklySearchItemLayout, so both
      // refer to the same view.
      return new QuicklySearchListItemWorkTypeBinding(quicklySearchItemLayout,
          quicklySearchItemLayout, quicklySearchListItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
