/*
 * Holds the views of one inflated item whose root is a ConstraintLayout: two image views, a
 * LinearLayout and two TextViews. inflate hands its freshly built view to bind, and bind checks
 * each expected child by id, in field order, before calling the private constructor. Any absent
 * child stops the lookups and leads to the failure path instead of producing an instance.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.CircleImageView;

import unnamed.ProviderOptionsSupplier;

public final class ItemGridSwitchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument, so the inflated root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGridMenu;

  /**
   * Typed as the project's CircleImageView, so the view found under R.id.imgNotify must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgNotify;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvGridMenu;

  @NonNull
  public final TextView tvNowExperience;

  private ItemGridSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgGridMenu, @NonNull CircleImageView imgNotify,
      @NonNull LinearLayout llType, @NonNull TextView tvGridMenu,
      @NonNull TextView tvNowExperience) {
    this.rootView = rootView;
    this.imgGridMenu = imgGridMenu;
    this.imgNotify = imgNotify;
    this.llType = llType;
    this.tvGridMenu = tvGridMenu;
    this.tvNowExperience = tvNowExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_switch, parent, false);
    // parent is dereferenced here, so passing true for attachToParent with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgGridMenu;
      AppCompatImageView imgGridMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgGridMenu == null) {
        break missingId;
      }

      id = R.id.imgNotify;
      CircleImageView imgNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvGridMenu;
      TextView tvGridMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvGridMenu == null) {
        break missingId;
      }

      id = R.id.tvNowExperience;
      TextView tvNowExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvNowExperience == null) {
        break missingId;
      }

      return new ItemGridSwitchBinding((ConstraintLayout) rootView, imgGridMenu, imgNotify, llType,
          tvGridMenu, tvNowExperience);
    }
    // Only reached through a break, with id naming the first child that findChildViewById could
    // not find beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
