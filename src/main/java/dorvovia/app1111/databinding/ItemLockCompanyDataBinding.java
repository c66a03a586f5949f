/*
 * Binds the item_lock_company_data layout, a ConstraintLayout root holding a delete image and a
 * title TextView, to public final fields. inflate builds the tree and passes it to bind, which
 * checks that both children exist before it constructs the binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemLockCompanyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTradeLockDelete;

  @NonNull
  public final TextView tvTradeLockTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemLockCompanyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTradeLockDelete, @NonNull TextView tvTradeLockTitle) {
    this.rootView = rootView;
    this.imgTradeLockDelete = imgTradeLockDelete;
    this.tvTradeLockTitle = tvTradeLockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLockCompanyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLockCompanyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lock_company_data, parent, false);
    // The view is added by hand because the inflate call above never attaches it. This keeps a
    // single path through bind whether or not the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLockCompanyDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgTradeLockDelete;
      AppCompatImageView imgTradeLockDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgTradeLockDelete == null) {
        break missingId;
      }

      id = R.id.tvTradeLockTitle;
      TextView tvTradeLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeLockTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both lookups succeed. A root of any other
      // type throws ClassCastException here.
      return new ItemLockCompanyDataBinding((ConstraintLayout) rootView, imgTradeLockDelete,
          tvTradeLockTitle);
    }
    // If imgTradeLockDelete is missing, tvTradeLockTitle is never looked up, and the message names
    // imgTradeLockDelete.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
