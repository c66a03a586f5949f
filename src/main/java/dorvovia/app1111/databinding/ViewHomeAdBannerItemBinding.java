/*
 * Binds a single banner item, a ConstraintLayout holding one ShapeableImageView. The item is
 * either inflated detached, optionally added to a parent and then bound, or an existing view is
 * bound directly. The binding exists only if the image is found.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewHomeAdBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params from one, so the item stays detached.
   */
  public static ViewHomeAdBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ViewHomeAdBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  public static ViewHomeAdBannerItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The single required child. A missing image leads to a report with its resource name and a
      // null result.
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot's declared type.
      return new ViewHomeAdBannerItemBinding((ConstraintLayout) view, image);
    }
    String missingId = view.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ViewHomeAdBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. Adding happens after inflation and only on request.
    View root = inflater.inflate(R.layout.view_home_ad_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
