/*
 * Binds one call-history list entry: a ConstraintLayout root holding an AvatarView, two image
 * views and four text views. bind searches the root for each child by id, in the order the fields
 * are declared, and creates the binding only when all seven exist; otherwise it reports the first
 * absent id by resource name. Both inflate overloads end in bind, and getRoot returns the cast
 * root.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.avatar.AvatarView;

import unnamed.ProviderOptionsSupplier;

public final class ViewCallHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AvatarView comes from the core_lib widget package; the lookup requires a view of that class
   * under ivAvatar.
   */
  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  /**
   * tvDate and tvStatus are plain TextView while the other text fields are AppCompatTextView, so
   * the layout's views under each id must match these declared types.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final TextView tvStatus;

  private ViewCallHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView ivAvatar, @NonNull AppCompatImageView ivIndicator,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatTextView tvCompanyName,
      @NonNull TextView tvDate, @NonNull AppCompatTextView tvJobName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIndicator = ivIndicator;
    this.ivPhone = ivPhone;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvJobName = tvJobName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; when attachToParent is true, addView below attaches the view
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_call_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each null lookup breaks here with id still set, so no later lookup runs after the first
    // missing view.
    missingId: {
      id = R.id.ivAvatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Every child was found; the root cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      return new ViewCallHistoryItemBinding((ConstraintLayout) rootView, ivAvatar, ivIndicator,
          ivPhone, tvCompanyName, tvDate, tvJobName, tvStatus);
    }
    // Example: a layout without ivPhone leaves id as R.id.ivPhone, so the message names that
    // resource, and tvCompanyName through tvStatus are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
