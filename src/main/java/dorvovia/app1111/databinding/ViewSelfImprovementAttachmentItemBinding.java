/*
 * Turns the view_self_improvement_attachment_item layout into a typed holder for its card and four
 * children. Either inflate overload builds the view tree and then passes its root to bind, which
 * finds every required child before constructing the object. A caller that already has the
 * inflated view can call bind directly. The result exposes the children as public final fields and
 * the card through getRoot.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;

public final class ViewSelfImprovementAttachmentItemBinding implements ViewBinding {
  /**
   * bind casts the supplied root to this type, so the layout's top view must be a
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a view in every slot only after all
   * lookups have succeeded.
   */
  private ViewSelfImprovementAttachmentItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelfImprovementAttachmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left detached, so the
    // caller must add it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelfImprovementAttachmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching, and attaching is then done
    // by hand. A true attachToParent with a null parent fails on parent.addView.
    View root = inflater.inflate(R.layout.view_self_improvement_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelfImprovementAttachmentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The card cast runs only after all four children are found, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new ViewSelfImprovementAttachmentItemBinding((MaterialCardView) rootView, ivDelete,
          ivIcon, tvLink, tvTitle);
    }
    // id still holds the last id tried, so only the first absent child in lookup order is named.
    // If ivIcon and tvTitle are both missing, the break after ivIcon leaves id as R.id.ivIcon, and
    // tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
