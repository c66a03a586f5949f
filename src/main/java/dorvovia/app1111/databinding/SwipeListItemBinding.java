/*
 * Binds one swipe_list_item view tree: a RelativeLayout named deleteButton, two TextViews and a
 * SwipeLayout under a RelativeLayout root. inflate creates the tree and passes its root to bind.
 * bind looks up each child by id in order and builds the binding only when all four are present.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.SwipeLayout;

import unnamed.ProviderOptionsSupplier;

public final class SwipeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout deleteButton;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final SwipeLayout reportLayout;

  /**
   * Reached only from bind, so every field is non-null.
   */
  private SwipeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deleteButton, @NonNull TextView itemTime,
      @NonNull TextView itemTitle, @NonNull SwipeLayout reportLayout) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.reportLayout = reportLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is left detached, with no container layout params, until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root is returned instead of the parent, so bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.swipe_list_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // Each id is stored before its lookup, so the first failing lookup leaves id naming that view.
    missingId: {
      id = R.id.delete_button;
      RelativeLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.report_layout;
      // The view found under report_layout must be a SwipeLayout, or the assignment throws
      // ClassCastException instead of reaching the missing-view branch.
      SwipeLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or the cast throws ClassCastException.
      return new SwipeListItemBinding((RelativeLayout) rootView, deleteButton, itemTime, itemTitle,
          reportLayout);
    }
    // getResourceName turns the failed id into its resource name for the message.
    ProviderOptionsSupplier.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
