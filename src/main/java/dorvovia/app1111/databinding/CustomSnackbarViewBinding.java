/*
 * Binds the custom_snackbar_view layout: a CoordinatorLayout root holding an ImageView under
 * image_view and a TextView under tv_hint_text. inflate builds the tree and passes it to bind.
 * bind returns a binding only when both children exist and the root cast succeeds. Otherwise it
 * reports the missing id through ProviderOptionsSupplier.fail and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class CustomSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvHintText;

  private CustomSnackbarViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvHintText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvHintText = tvHintText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the object handed to bind, already narrowed to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static CustomSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported.
    int id;
    // If image_view is absent, the first check breaks with id = R.id.image_view, so tv_hint_text
    // is never looked up.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new CustomSnackbarViewBinding((CoordinatorLayout) rootView, imageView, tvHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
