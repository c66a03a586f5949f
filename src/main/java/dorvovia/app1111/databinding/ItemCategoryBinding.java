/*
 * Binds the category item layout, a LinearLayout root with a deleteCategory ImageView, a nested
 * LinearLayout layoutItemCategory and a titleCategory TextView. inflate hands the new tree to
 * bind, which fetches the three children in that order and stops at the first missing one. In that
 * case it passes the missing id's resource name to ProviderOptionsSupplier.fail and returns null;
 * otherwise it returns the filled holder.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteCategory;

  /**
   * Unlike autobiographyLayout in the resume item, this inner layout is a separate child found by
   * id, not the root itself.
   */
  @NonNull
  public final LinearLayout layoutItemCategory;

  @NonNull
  public final TextView titleCategory;

  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteCategory,
      @NonNull LinearLayout layoutItemCategory, @NonNull TextView titleCategory) {
    this.rootView = rootView;
    this.deleteCategory = deleteCategory;
    this.layoutItemCategory = layoutItemCategory;
    this.titleCategory = titleCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view.
    int id;
    missingId: {
      // Example: if delete_category is missing, neither layout_item_category nor title_category is
      // searched, and only delete_category is named.
      id = R.id.delete_category;
      ImageView deleteCategory = ViewBindings.findChildViewById(rootView, id);
      if (deleteCategory == null) {
        break missingId;
      }

      id = R.id.layout_item_category;
      LinearLayout layoutItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCategory == null) {
        break missingId;
      }

      id = R.id.title_category;
      TextView titleCategory = ViewBindings.findChildViewById(rootView, id);
      if (titleCategory == null) {
        break missingId;
      }

      // All three children are non-null here, and the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemCategoryBinding((LinearLayout) rootView, deleteCategory, layoutItemCategory,
          titleCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
