/*
 * Gives typed access to the views of the item_workplace_experience layout, whose ConstraintLayout
 * root holds a title, two MaterialDividers and three LinearLayout groups that each go with a count
 * TextView. inflate builds the tree and calls bind. bind fetches the nine children by id in a
 * fixed order and then either constructs the binding or reports the first id it could not find and
 * returns null. The fields are final and point into that one tree.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemWorkplaceExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final LinearLayout llChatCunt;

  @NonNull
  public final LinearLayout llGoodCount;

  @NonNull
  public final LinearLayout llWatchCunt;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchCunt;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private ItemWorkplaceExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider1, @NonNull MaterialDivider divider2,
      @NonNull LinearLayout llChatCunt, @NonNull LinearLayout llGoodCount,
      @NonNull LinearLayout llWatchCunt, @NonNull TextView tvChatCount,
      @NonNull TextView tvGoodCount, @NonNull TextView tvTitle, @NonNull TextView tvWatchCunt) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.llChatCunt = llChatCunt;
    this.llGoodCount = llGoodCount;
    this.llWatchCunt = llWatchCunt;
    this.tvChatCount = tvChatCount;
    this.tvGoodCount = tvGoodCount;
    this.tvTitle = tvTitle;
    this.tvWatchCunt = tvWatchCunt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkplaceExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkplaceExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself. A non-null parent still
    // supplies LayoutParams for the root, and attachment happens below only on request.
    View root = inflater.inflate(R.layout.item_workplace_experience, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkplaceExperienceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order and leave at the first failure. If divider1 through llWatchCunt
    // are all found but tvChatCount is not, id equals R.id.tvChatCount when the block is left, and
    // later ids are never tried.
    missingId: {
      id = R.id.divider1;
      // The generic return is cast to MaterialDivider on assignment, so a different view class
      // under divider1 throws ClassCastException rather than being reported as missing.
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.llChatCunt;
      LinearLayout llChatCunt = ViewBindings.findChildViewById(rootView, id);
      if (llChatCunt == null) {
        break missingId;
      }

      id = R.id.llGoodCount;
      LinearLayout llGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (llGoodCount == null) {
        break missingId;
      }

      id = R.id.llWatchCunt;
      LinearLayout llWatchCunt = ViewBindings.findChildViewById(rootView, id);
      if (llWatchCunt == null) {
        break missingId;
      }

      id = R.id.tvChatCount;
      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchCunt;
      TextView tvWatchCunt = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCunt == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all the children were found.
      return new ItemWorkplaceExperienceBinding((ConstraintLayout) rootView, divider1, divider2,
          llChatCunt, llGoodCount, llWatchCunt, tvChatCount, tvGoodCount, tvTitle, tvWatchCunt);
    }
    // Builds the message from the full resource name of the first missing id, for example one
    // ending in id/tvChatCount, then returns null to the caller.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
