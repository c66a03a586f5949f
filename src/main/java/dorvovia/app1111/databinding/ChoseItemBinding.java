/*
 * Binds the chose_item layout, a LinearLayout root holding an image view under exclude_delete and
 * a text view under exclude_title. The inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and pass the root to bind. bind builds the binding only when
 * both children are found. A failed lookup reports that ID's resource name through
 * ProviderOptionsSupplier.reportError and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ChoseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView excludeDelete;

  @NonNull
  public final TextView excludeTitle;

  private ChoseItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView excludeDelete,
      @NonNull TextView excludeTitle) {
    this.rootView = rootView;
    this.excludeDelete = excludeDelete;
    this.excludeTitle = excludeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ChoseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // exclude_delete is checked first, so if both children are absent the error names
      // exclude_delete.
      id = R.id.exclude_delete;
      ImageView excludeDelete = ViewBindings.findChildViewById(rootView, id);
      if (excludeDelete == null) {
        break missingId;
      }

      id = R.id.exclude_title;
      TextView excludeTitle = ViewBindings.findChildViewById(rootView, id);
      if (excludeTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ChoseItemBinding((LinearLayout) rootView, excludeDelete, excludeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
