/*
 * Binds the item_voip_setting_rule layout, which groups an AlertView, a CheckboxView, a setting
 * container, a divider, a RecyclerView and two TextFieldView instances under a ConstraintLayout
 * root. inflate creates the tree and bind resolves all seven children by id. The binding exists
 * only if every one is found, so holders can use the fields without null checks.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.alert.AlertView;
import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView;
import dorvovia.app1111.core_lib.widget.textField.TextFieldView;

import unnamed.ProviderOptionsSupplier;

public final class ItemVoipSettingRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView avHint;

  @NonNull
  public final CheckboxView cbAllDay;

  @NonNull
  public final ConstraintLayout clSettingItem;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextFieldView tfEndTime;

  @NonNull
  public final TextFieldView tfStartTime;

  private ItemVoipSettingRuleBinding(@NonNull ConstraintLayout rootView, @NonNull AlertView avHint,
      @NonNull CheckboxView cbAllDay, @NonNull ConstraintLayout clSettingItem,
      @NonNull MaterialDivider divider, @NonNull RecyclerView rvDays,
      @NonNull TextFieldView tfEndTime, @NonNull TextFieldView tfStartTime) {
    this.rootView = rootView;
    this.avHint = avHint;
    this.cbAllDay = cbAllDay;
    this.clSettingItem = clSettingItem;
    this.divider = divider;
    this.rvDays = rvDays;
    this.tfEndTime = tfEndTime;
    this.tfStartTime = tfStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoipSettingRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached, for the caller to add or pass on.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoipSettingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here, and attaching is done by addView below. That
    // call throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_voip_setting_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoipSettingRuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // Seven lookups run in the fixed order avHint, cbAllDay, clSettingItem, divider, rvDays,
    // tfEndTime, tfStartTime, and the first failure ends the search. For example, if rvDays is
    // missing, id is R.id.rvDays and tfEndTime and tfStartTime are never looked up.
    missingId: {
      id = R.id.avHint;
      AlertView avHint = ViewBindings.findChildViewById(rootView, id);
      if (avHint == null) {
        break missingId;
      }

      id = R.id.cbAllDay;
      CheckboxView cbAllDay = ViewBindings.findChildViewById(rootView, id);
      if (cbAllDay == null) {
        break missingId;
      }

      id = R.id.clSettingItem;
      ConstraintLayout clSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (clSettingItem == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.tfEndTime;
      TextFieldView tfEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tfEndTime == null) {
        break missingId;
      }

      id = R.id.tfStartTime;
      TextFieldView tfStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tfStartTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemVoipSettingRuleBinding((ConstraintLayout) rootView, avHint, cbAllDay,
          clSettingItem, divider, rvDays, tfEndTime, tfStartTime);
    }
    // Converts the failing id to its resource name for the report, then returns null in place of a
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
