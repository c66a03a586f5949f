/*
 * Binds the item_collection_header layout, whose only required child is a TextView, to a typed
 * holder. inflate builds the tree and passes its root to bind. bind either wraps the root and that
 * child or, when the child is missing, reports its resource name through ProviderOptionsSupplier
 * and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemCollectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCollectionHeader;

  private ItemCollectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCollectionHeader) {
    this.rootView = rootView;
    this.tvCollectionHeader = tvCollectionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_collection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_collection_header;
      TextView tvCollectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCollectionHeaderBinding((ConstraintLayout) rootView, tvCollectionHeader);
    }
    // Reached only through the break above, so id is R.id.tv_collection_header and getResourceName
    // yields its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
