/*
 * Wraps the view_add_bonus_reminder layout, whose root is a LinearLayout, in an object exposing
 * two images, two text views and a nested layout as typed fields. Construction goes through bind,
 * reached either directly or after inflate. bind checks each child in declaration order and calls
 * ProviderOptionsSupplier.fail with the resource name of the first one missing. As a result, a
 * binding that exists always has every field set.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewAddBonusReminderBinding implements ViewBinding {
  /**
   * getRoot returns this view. The public fields are all views that bind found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView magicPenIcon;

  @NonNull
  public final TextView title;

  /**
   * A LinearLayout found by bind beneath the root, separate from the rootView field.
   */
  @NonNull
  public final LinearLayout titleLayout;

  private ViewAddBonusReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView description,
      @NonNull ImageView magicPenIcon, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.magicPenIcon = magicPenIcon;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddBonusReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddBonusReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_add_bonus_reminder, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddBonusReminderBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the code breaks out here, so id holds that view's ID. For instance,
    // if magic_pen_icon is absent, the error names it, and title and title_layout are never
    // searched.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.magic_pen_icon;
      ImageView magicPenIcon = ViewBindings.findChildViewById(rootView, id);
      if (magicPenIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another class throws at this point.
      return new ViewAddBonusReminderBinding((LinearLayout) rootView, closeButton, description,
          magicPenIcon, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
