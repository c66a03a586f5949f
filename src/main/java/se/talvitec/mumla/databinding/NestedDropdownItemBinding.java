/*
 * Binds nested_dropdown_item, a LinearLayout row with two TextViews, channelCount and channelName,
 * and an ImageView, returnImage. inflate creates the row detached, adds it to the given parent
 * when asked, and delegates to bind. bind searches for the count, the name and the image in that
 * order, sharing one id variable with the failure path so that the first absent view is the one
 * named. When all three exist, the root is cast to LinearLayout and the binding keeps references
 * to all four views.
 */
package se.talvitec.mumla.databinding;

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

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class NestedDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelCount;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView returnImage;

  private NestedDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelCount, @NonNull TextView channelName,
      @NonNull ImageView returnImage) {
    this.rootView = rootView;
    this.channelCount = channelCount;
    this.channelName = channelName;
    this.returnImage = returnImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind was given, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static NestedDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nested_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedDropdownItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channel_count;
      TextView channelCount = ViewBindings.findChildViewById(rootView, id);
      if (channelCount == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.return_image;
      // The image is searched last, so a missing count or name is reported first even when the
      // image is also absent.
      ImageView returnImage = ViewBindings.findChildViewById(rootView, id);
      if (returnImage == null) {
        break missingId;
      }

      return new NestedDropdownItemBinding((LinearLayout) rootView, channelCount, channelName,
          returnImage);
    }
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
