/*
 * Binds the item_setting_notify layout, a ConstraintLayout root holding a SwitchView from core_lib
 * and a label TextView, to typed fields. inflate builds the tree and calls bind. bind resolves
 * swNotify and then tvNotify, and constructs the binding only when both are present. Otherwise the
 * first missing id's resource name goes to ProviderOptionsSupplier.reportError.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.switch_.SwitchView;

import unnamed.ProviderOptionsSupplier;

public final class ItemSettingNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchView swNotify;

  @NonNull
  public final TextView tvNotify;

  private ItemSettingNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchView swNotify, @NonNull TextView tvNotify) {
    this.rootView = rootView;
    this.swNotify = swNotify;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false returns the row itself rather than the parent; the parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_setting_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingNotifyBinding bind(@NonNull View rootView) {
    int id;
    // swNotify is checked first, so a layout lacking both views reports swNotify.
    missingId: {
      id = R.id.swNotify;
      // The result is assigned to a SwitchView variable, so the element with this id must be that
      // class or a subclass; any other view type throws ClassCastException before the null check.
      SwitchView swNotify = ViewBindings.findChildViewById(rootView, id);
      if (swNotify == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout for the cast to succeed.
      return new ItemSettingNotifyBinding((ConstraintLayout) rootView, swNotify, tvNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
