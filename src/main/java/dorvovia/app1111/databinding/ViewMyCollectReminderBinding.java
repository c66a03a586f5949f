/*
 * Binds the view_my_collect_reminder layout to an ImageView and a TextView. Every inflate path
 * ends in bind, which looks up ivIcon and then tvReminder. It builds the binding only if both are
 * found and otherwise reports the first missing ID by resource name. getRoot returns the
 * ConstraintLayout that holds them.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewMyCollectReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvReminder;

  private ViewMyCollectReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyCollectReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attachment, so the new root is not attached to anything
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyCollectReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the layout params. Attaching is done below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_collect_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyCollectReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      return new ViewMyCollectReminderBinding((ConstraintLayout) rootView, ivIcon, tvReminder);
    }
    // Example: if ivIcon is absent, the block is left at once with id equal to R.id.ivIcon, and
    // tvReminder is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
