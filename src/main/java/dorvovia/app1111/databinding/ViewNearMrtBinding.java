/*
 * Binds the view_near_mrt layout, a RelativeLayout root holding a label TextView and a
 * SwitchCompat. inflate produces the tree and passes its root to bind. bind needs both children
 * present before it calls the private constructor, and otherwise reports the missing ID's resource
 * name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewNearMrtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nearMrt;

  @NonNull
  public final SwitchCompat nearMrtSwitch;

  private ViewNearMrtBinding(@NonNull RelativeLayout rootView, @NonNull TextView nearMrt,
      @NonNull SwitchCompat nearMrtSwitch) {
    this.rootView = rootView;
    this.nearMrt = nearMrt;
    this.nearMrtSwitch = nearMrtSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearMrtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root has no container layout params and no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNearMrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_near_mrt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNearMrtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.near_mrt;
      TextView nearMrt = ViewBindings.findChildViewById(rootView, id);
      if (nearMrt == null) {
        break missingId;
      }

      id = R.id.near_mrt_switch;
      // The result is assigned straight to a SwitchCompat, so a view with this ID of an unrelated
      // type throws ClassCastException here rather than breaking out.
      SwitchCompat nearMrtSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nearMrtSwitch == null) {
        break missingId;
      }

      return new ViewNearMrtBinding((RelativeLayout) rootView, nearMrt, nearMrtSwitch);
    }
    // Example: if near_mrt_switch is missing, near_mrt was found, id holds R.id.near_mrt_switch,
    // and the message ends with a name of the form package:id/near_mrt_switch.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
