/*
 * Gives typed access to the item_workplace_labor_platform layout: a ConstraintLayout root holding
 * one AppCompatImageView and two TextViews. inflate builds the tree and calls bind. bind checks
 * the three children in order and either returns a binding over them or reports the first missing
 * id and returns null.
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

public final class ItemWorkplaceLaborPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLabor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind constructs it, after all three views are known to be non-null.
   */
  private ItemWorkplaceLaborPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLabor, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLabor = imgLabor;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkplaceLaborPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkplaceLaborPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. The parent, if given, only lends
    // LayoutParams until it is added below.
    View root = inflater.inflate(R.layout.item_workplace_labor_platform, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkplaceLaborPlatformBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If imgLabor is found but tvDate is not, the break leaves id at R.id.tvDate, and tvTitle is
    // never looked up.
    missingId: {
      id = R.id.imgLabor;
      AppCompatImageView imgLabor = ViewBindings.findChildViewById(rootView, id);
      if (imgLabor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemWorkplaceLaborPlatformBinding((ConstraintLayout) rootView, imgLabor, tvDate,
          tvTitle);
    }
    // The report names the missing id by its full resource name, and the caller then receives null
    // instead of a binding.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
