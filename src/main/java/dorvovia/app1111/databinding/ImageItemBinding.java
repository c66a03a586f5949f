/*
 * Holds the four views of the image_item layout under a RelativeLayout root: a CustomImageView, a
 * nested RelativeLayout, a title TextView and an ImageView. inflate builds the layout and hands it
 * to bind. bind looks each view up by ID in a fixed order and builds the holder only when all four
 * are present. The fields are final, so a binding keeps the same view references for as long as it
 * lives.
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
import dorvovia.app1111.view.CustomView.CustomImageView;

import unnamed.ProviderOptionsSupplier;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView companyImage;

  @NonNull
  public final RelativeLayout imageGroupLayout;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final ImageView videoImage;

  private ImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView companyImage, @NonNull RelativeLayout imageGroupLayout,
      @NonNull TextView imageTitle, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.companyImage = companyImage;
    this.imageGroupLayout = imageGroupLayout;
    this.imageTitle = imageTitle;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams size the root, while attachToRoot false keeps it
    // detached so the addView below runs at most once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it still names the view that was not
    // found. For example, with image_title and video_Image both absent, image_title is reported
    // because it is checked first.
    missingId: {
      id = R.id.company_image;
      CustomImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.image_group_layout;
      RelativeLayout imageGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageGroupLayout == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.video_Image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ImageItemBinding((RelativeLayout) rootView, companyImage, imageGroupLayout,
          imageTitle, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
