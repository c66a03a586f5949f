/*
 * Binds the item_workexperience layout, exposing its image, three text views and the root itself
 * under two names. inflate builds the tree and passes the root to bind. bind searches for the four
 * real children by id and returns a binding only when all are present.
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

public final class ItemWorkexperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout resumeExperienceLayout;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPositionName;

  private ItemWorkexperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull ConstraintLayout resumeExperienceLayout,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDate,
      @NonNull TextView tvPositionName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.resumeExperienceLayout = resumeExperienceLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvPositionName = tvPositionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkexperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkexperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach; addView below does it. That call throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_workexperience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkexperienceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // resumeExperienceLayout is the root view cast, not a child lookup, so it cannot be missing.
      // The cast sits between imgIcon and tvCompanyName, so a root that is not a ConstraintLayout
      // fails with ClassCastException only after imgIcon is found.
      ConstraintLayout resumeExperienceLayout = (ConstraintLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPositionName;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      // rootView and resumeExperienceLayout are the same object passed twice.
      return new ItemWorkexperienceBinding((ConstraintLayout) rootView, imgIcon,
          resumeExperienceLayout, tvCompanyName, tvDate, tvPositionName);
    }
    // For a tree lacking only tvDate, id holds R.id.tvDate when this runs, so that name is
    // reported and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
