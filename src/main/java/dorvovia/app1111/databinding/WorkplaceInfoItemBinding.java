/*
 * Wraps one workplace_info_item view tree, which has a RelativeLayout root, and exposes its five
 * required children as final fields, so callers can fill the item without repeated lookups. Both
 * inflate overloads lead to bind. The one-argument form inflates with no parent and no attachment,
 * and the three-argument form can add the root to a parent first. bind resolves the children in a
 * fixed order and either returns a complete binding or reports the first missing ID.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomImageView;

import unnamed.ProviderOptionsSupplier;

public final class WorkplaceInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final CustomImageView workPlaceItemImage;

  @NonNull
  public final LinearLayout workPlaceItemMain;

  @NonNull
  public final TextView workPlaceItemText;

  private WorkplaceInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout moreLayout, @NonNull ImageView videoImage,
      @NonNull CustomImageView workPlaceItemImage, @NonNull LinearLayout workPlaceItemMain,
      @NonNull TextView workPlaceItemText) {
    this.rootView = rootView;
    this.moreLayout = moreLayout;
    this.videoImage = videoImage;
    this.workPlaceItemImage = workPlaceItemImage;
    this.workPlaceItemMain = workPlaceItemMain;
    this.workPlaceItemText = workPlaceItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkplaceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkplaceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent by hand
    // afterwards, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.workplace_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkplaceInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null result. For example, if
    // more_layout exists but video_image does not, id still holds R.id.video_image when the block
    // is left.
    missingId: {
      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.work_place_item_image;
      CustomImageView workPlaceItemImage = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceItemImage == null) {
        break missingId;
      }

      id = R.id.work_place_item_main;
      LinearLayout workPlaceItemMain = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceItemMain == null) {
        break missingId;
      }

      id = R.id.work_place_item_text;
      TextView workPlaceItemText = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceItemText == null) {
        break missingId;
      }

      return new WorkplaceInfoItemBinding((RelativeLayout) rootView, moreLayout, videoImage,
          workPlaceItemImage, workPlaceItemMain, workPlaceItemText);
    }
    // The message joins the fixed prefix with the full resource name of the missing ID and is
    // handed to ProviderOptionsSupplier.throwNullPointer. The null return after it is reached only
    // if that call returns.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
