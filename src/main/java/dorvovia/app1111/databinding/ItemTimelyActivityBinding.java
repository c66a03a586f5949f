/*
 * Gives typed access to the item_timely_activity layout, whose ConstraintLayout root holds an
 * image and two text views. Both inflate overloads end in bind, which is also the entry point for
 * a tree inflated by other code.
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

public final class ItemTimelyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgActivity;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvActivityTitle;

  private ItemTimelyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgActivity, @NonNull TextView tvActivityContent,
      @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater size the root for that
    // parent. The later addView attaches it, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_timely_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelyActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // imgActivity is checked first, then tvActivityContent, then tvActivityTitle. If imgActivity
    // and tvActivityTitle are both absent, id stops at R.id.imgActivity and only that name is
    // reported.
    missingId: {
      id = R.id.imgActivity;
      AppCompatImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.tvActivityContent;
      TextView tvActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityContent == null) {
        break missingId;
      }

      id = R.id.tvActivityTitle;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      // All three children were found by this point, so every field of the new binding is
      // non-null. The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTimelyActivityBinding((ConstraintLayout) rootView, imgActivity,
          tvActivityContent, tvActivityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
