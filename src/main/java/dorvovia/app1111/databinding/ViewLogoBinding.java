/*
 * Binds a logo layout that is inflated straight into a caller's container rather than as a
 * standalone root. inflate therefore requires a parent, inflates into it, and binds the parent
 * itself. bind then searches that container for an image view, a square custom image and a text
 * view, failing on the first one missing.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomImageView;

import unnamed.ProviderOptionsSupplier;

/**
 * ViewBinding implementation for R.layout.view_logo.
 */
public final class ViewLogoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CustomImageView squareImage;

  @NonNull
  public final TextView textView;

  private ViewLogoBinding(@NonNull View rootView, @NonNull AppCompatImageView imageView,
      @NonNull CustomImageView squareImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.squareImage = squareImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The only inflate overload needs a container, because the layout's views are added to parent
    // instead of having a root of their own.
    if (parent == null) {
      ProviderOptionsSupplier.throwNullPointer("parent");
      return null;
    }
    // With a non-null parent and no attach flag, the inflater adds the inflated views to parent
    // directly.
    inflater.inflate(R.layout.view_logo, parent);
    // parent, not the inflated result, becomes the binding's root. getRoot therefore returns the
    // caller's own container.
    return bind(parent);
  }

  @NonNull
  public static ViewLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.square_image;
      CustomImageView squareImage = ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No cast is applied, so any view that contains the three children can serve as root.
      return new ViewLogoBinding(rootView, imageView, squareImage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
