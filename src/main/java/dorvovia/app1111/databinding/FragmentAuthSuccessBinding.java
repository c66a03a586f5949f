/*
 * Binds the fragment_auth_success layout, exposing its welcome image, progress bar and two text
 * views as typed fields. inflate builds the tree and hands its root to bind. bind finds the four
 * children by id and builds the binding only when all of them are present. Otherwise it reports
 * the first absent id by its resource name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentAuthSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWelcome;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView registerUsername;

  @NonNull
  public final TextView welcome1111;

  private FragmentAuthSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWelcome, @NonNull ProgressBar progress,
      @NonNull TextView registerUsername, @NonNull TextView welcome1111) {
    this.rootView = rootView;
    this.imgWelcome = imgWelcome;
    this.progress = progress;
    this.registerUsername = registerUsername;
    this.welcome1111 = welcome1111;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and no attaching, so the caller must add
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.img_welcome;
      ImageView imgWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcome == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: with both progress and welcome_1111 absent, the
      // message names progress.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.register_username;
      TextView registerUsername = ViewBindings.findChildViewById(rootView, id);
      if (registerUsername == null) {
        break missingId;
      }

      id = R.id.welcome_1111;
      TextView welcome1111 = ViewBindings.findChildViewById(rootView, id);
      if (welcome1111 == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentAuthSuccessBinding((ConstraintLayout) rootView, imgWelcome, progress,
          registerUsername, welcome1111);
    }
    // Converts the numeric id into its resource name, for example one ending in
    // id/register_username when that child was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
