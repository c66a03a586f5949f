/*
 * Collects the fifteen lookups of the fragment_voip_setting layout into typed fields, two of which
 * are not views but nested ItemVoipSettingRuleBinding objects for included rows. inflate builds
 * the tree and hands its root to bind, and bind can also be called on an existing root. bind finds
 * each id under the root in field order and wraps each of the two included roots with
 * ItemVoipSettingRuleBinding.bind as soon as it is found. It creates the object only after all
 * lookups pass.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.alert.AlertView;
import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;
import dorvovia.app1111.core_lib.widget.switch_.SwitchView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentVoipSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView avNoDisturbRule;

  @NonNull
  public final AlertView avVoiceCallHint;

  @NonNull
  public final MainButtonView btnSave;

  @NonNull
  public final ConstraintLayout clMainController;

  @NonNull
  public final ConstraintLayout clSecondController;

  @NonNull
  public final ConstraintLayout clSettings;

  /**
   * A nested binding rather than a View, so callers reach the included row's own views through it;
   * itemWeekends below is a second instance of the same binding type over a different included
   * root.
   */
  @NonNull
  public final ItemVoipSettingRuleBinding itemWeekdays;

  @NonNull
  public final ItemVoipSettingRuleBinding itemWeekends;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final NestedScrollView sclSettings;

  @NonNull
  public final SwitchView swVoiceCallEnabled;

  @NonNull
  public final TextView tvCallWhenScreenLock;

  @NonNull
  public final TextView tvCallWhenScreenLockStatus;

  @NonNull
  public final TextView tvNoDisturb;

  @NonNull
  public final TextView tvVoiceCallEnabled;

  /**
   * Private, and bind is the sole caller, so every argument, including both nested bindings, has
   * been checked or built before it runs.
   */
  private FragmentVoipSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView avNoDisturbRule, @NonNull AlertView avVoiceCallHint,
      @NonNull MainButtonView btnSave, @NonNull ConstraintLayout clMainController,
      @NonNull ConstraintLayout clSecondController, @NonNull ConstraintLayout clSettings,
      @NonNull ItemVoipSettingRuleBinding itemWeekdays,
      @NonNull ItemVoipSettingRuleBinding itemWeekends, @NonNull NavigationView navTopBar,
      @NonNull NestedScrollView sclSettings, @NonNull SwitchView swVoiceCallEnabled,
      @NonNull TextView tvCallWhenScreenLock, @NonNull TextView tvCallWhenScreenLockStatus,
      @NonNull TextView tvNoDisturb, @NonNull TextView tvVoiceCallEnabled) {
    this.rootView = rootView;
    this.avNoDisturbRule = avNoDisturbRule;
    this.avVoiceCallHint = avVoiceCallHint;
    this.btnSave = btnSave;
    this.clMainController = clMainController;
    this.clSecondController = clSecondController;
    this.clSettings = clSettings;
    this.itemWeekdays = itemWeekdays;
    this.itemWeekends = itemWeekends;
    this.navTopBar = navTopBar;
    this.sclSettings = sclSettings;
    this.swVoiceCallEnabled = swVoiceCallEnabled;
    this.tvCallWhenScreenLock = tvCallWhenScreenLock;
    this.tvCallWhenScreenLockStatus = tvCallWhenScreenLockStatus;
    this.tvNoDisturb = tvNoDisturb;
    this.tvVoiceCallEnabled = tvVoiceCallEnabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching; the caller is responsible for placing getRoot in a
   * container.
   */
  public static FragmentVoipSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false inside inflate, so the returned view is the layout root and not parent.
   * Attaching is done by addView afterwards, which needs parent to be non-null whenever
   * attachToParent is true.
   */
  public static FragmentVoipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voip_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns its result to a variable of the declared widget type, such as AlertView or
   * SwitchView. findChildViewById is generic, so a view of a different class under the same id
   * throws ClassCastException at that assignment rather than returning null.
   */
  public static FragmentVoipSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.avNoDisturbRule;
      AlertView avNoDisturbRule = ViewBindings.findChildViewById(rootView, id);
      if (avNoDisturbRule == null) {
        break missingId;
      }

      id = R.id.avVoiceCallHint;
      AlertView avVoiceCallHint = ViewBindings.findChildViewById(rootView, id);
      if (avVoiceCallHint == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MainButtonView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clMainController;
      ConstraintLayout clMainController = ViewBindings.findChildViewById(rootView, id);
      if (clMainController == null) {
        break missingId;
      }

      id = R.id.clSecondController;
      ConstraintLayout clSecondController = ViewBindings.findChildViewById(rootView, id);
      if (clSecondController == null) {
        break missingId;
      }

      id = R.id.clSettings;
      ConstraintLayout clSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSettings == null) {
        break missingId;
      }

      // An included layout is first found as a plain View, since only its root id is known here,
      // and is then wrapped in a binding of its own.
      id = R.id.itemWeekdays;
      View itemWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (itemWeekdays == null) {
        break missingId;
      }
      // Runs right after the null check and before itemWeekends is looked up, so whatever
      // ItemVoipSettingRuleBinding.bind does with the weekday row happens before the remaining
      // lookups.
      ItemVoipSettingRuleBinding binditemWeekdays = ItemVoipSettingRuleBinding.bind(itemWeekdays);

      id = R.id.itemWeekends;
      View itemWeekends = ViewBindings.findChildViewById(rootView, id);
      if (itemWeekends == null) {
        break missingId;
      }
      // Same binding class as the weekday row, applied to the root found under R.id.itemWeekends.
      ItemVoipSettingRuleBinding binditemWeekends = ItemVoipSettingRuleBinding.bind(itemWeekends);

      id = R.id.navTopBar;
      NavigationView navTopBar = ViewBindings.findChildViewById(rootView, id);
      if (navTopBar == null) {
        break missingId;
      }

      id = R.id.sclSettings;
      NestedScrollView sclSettings = ViewBindings.findChildViewById(rootView, id);
      if (sclSettings == null) {
        break missingId;
      }

      id = R.id.swVoiceCallEnabled;
      SwitchView swVoiceCallEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swVoiceCallEnabled == null) {
        break missingId;
      }

      id = R.id.tvCallWhenScreenLock;
      TextView tvCallWhenScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (tvCallWhenScreenLock == null) {
        break missingId;
      }

      id = R.id.tvCallWhenScreenLockStatus;
      TextView tvCallWhenScreenLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallWhenScreenLockStatus == null) {
        break missingId;
      }

      id = R.id.tvNoDisturb;
      TextView tvNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDisturb == null) {
        break missingId;
      }

      id = R.id.tvVoiceCallEnabled;
      TextView tvVoiceCallEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCallEnabled == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views, so the fields hold
      // ItemVoipSettingRuleBinding objects; the cast requires a ConstraintLayout root.
      return new FragmentVoipSettingBinding((ConstraintLayout) rootView, avNoDisturbRule,
          avVoiceCallHint, btnSave, clMainController, clSecondController, clSettings,
          binditemWeekdays, binditemWeekends, navTopBar, sclSettings, swVoiceCallEnabled,
          tvCallWhenScreenLock, tvCallWhenScreenLockStatus, tvNoDisturb, tvVoiceCallEnabled);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // a layout lacking btnSave reports btnSave even if later views are also absent. null comes
    // back only if fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
