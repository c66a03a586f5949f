/*
 * Binds the dialog_image_option layout, whose root is a MaterialCardView, to an object holding
 * that root and eight required descendants: two ConstraintLayouts, three AppCompatImageViews and
 * three TextViews. inflate builds the tree and calls bind. bind finds each id in turn and returns
 * an instance only when all eight exist.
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

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class DialogImageOptionBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot hands callers a card without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clGallery;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvTitle;

  private DialogImageOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clGallery,
      @NonNull AppCompatImageView imgCamera, @NonNull AppCompatImageView imgCancel,
      @NonNull AppCompatImageView imgGallery, @NonNull TextView tvCamera,
      @NonNull TextView tvGallery, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCamera = clCamera;
    this.clGallery = clGallery;
    this.imgCamera = imgCamera;
    this.imgCancel = imgCancel;
    this.imgGallery = imgGallery;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the result is the card itself; parent, if any, only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_image_option, parent, false);
    // A true flag needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block, taken at the first null lookup, skips the return and moves to the
    // error path with id still naming that view.
    missingId: {
      id = R.id.clCamera;
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.clGallery;
      ConstraintLayout clGallery = ViewBindings.findChildViewById(rootView, id);
      if (clGallery == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      // imgCancel is required like the rest; bind attaches no click handling to it.
      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      AppCompatImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; a ConstraintLayout root would fail
      // here.
      return new DialogImageOptionBinding((MaterialCardView) rootView, clCamera, clGallery, imgCamera,
          imgCancel, imgGallery, tvCamera, tvGallery, tvTitle);
    }
    // For example, a layout lacking only tvTitle yields dorvovia.app1111:id/tvTitle, since every
    // earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to ProviderOptionsSupplier.fail; return null runs only if that call
    // returns.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
