/*
 * Binds the notification-settings layout: a NestedScrollView root holding an allow-notify row, its
 * switch, a manager group and a RecyclerView. inflate inflates the layout and hands the root to
 * bind. bind looks up the six required children in order and builds the binding only when all of
 * them exist. Otherwise it reports the first missing id by resource name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.switch_.SwitchView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentSettingNotifyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAllowNotify;

  /**
   * A ConstraintLayout Group helper found by id like any other child. bind treats it as required,
   * just like the views it groups.
   */
  @NonNull
  public final Group groupNotifyManager;

  @NonNull
  public final RecyclerView rvNotifyManager;

  /**
   * SwitchView comes from the core_lib widget package. Only its presence under the root is checked
   * here.
   */
  @NonNull
  public final SwitchView swAllowNotify;

  @NonNull
  public final TextView tvAllowNotify;

  @NonNull
  public final TextView tvNotifyManager;

  private FragmentSettingNotifyBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAllowNotify, @NonNull Group groupNotifyManager,
      @NonNull RecyclerView rvNotifyManager, @NonNull SwitchView swAllowNotify,
      @NonNull TextView tvAllowNotify, @NonNull TextView tvNotifyManager) {
    this.rootView = rootView;
    this.clAllowNotify = clAllowNotify;
    this.groupNotifyManager = groupNotifyManager;
    this.rvNotifyManager = rvNotifyManager;
    this.swAllowNotify = swAllowNotify;
    this.tvAllowNotify = tvAllowNotify;
    this.tvNotifyManager = tvNotifyManager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, and a non-null
   * parent supplies only LayoutParams. addView runs only when attachToParent is true.
   */
  @NonNull
  public static FragmentSettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup so the error path can name it. The root is cast to
   * NestedScrollView only at construction, after all six lookups, and a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  public static FragmentSettingNotifyBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.clAllowNotify;
      ConstraintLayout clAllowNotify = ViewBindings.findChildViewById(rootView, id);
      if (clAllowNotify == null) {
        break missingId;
      }

      id = R.id.groupNotifyManager;
      Group groupNotifyManager = ViewBindings.findChildViewById(rootView, id);
      if (groupNotifyManager == null) {
        break missingId;
      }

      id = R.id.rvNotifyManager;
      RecyclerView rvNotifyManager = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifyManager == null) {
        break missingId;
      }

      id = R.id.swAllowNotify;
      SwitchView swAllowNotify = ViewBindings.findChildViewById(rootView, id);
      if (swAllowNotify == null) {
        break missingId;
      }

      id = R.id.tvAllowNotify;
      TextView tvAllowNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowNotify == null) {
        break missingId;
      }

      id = R.id.tvNotifyManager;
      TextView tvNotifyManager = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyManager == null) {
        break missingId;
      }

      return new FragmentSettingNotifyBinding((NestedScrollView) rootView, clAllowNotify,
          groupNotifyManager, rvNotifyManager, swAllowNotify, tvAllowNotify, tvNotifyManager);
    }
    // id names the lookup that failed, so the message points at that single id even if later ids
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
