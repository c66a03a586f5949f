/*
 * Binds the widget_setting_member_item layout. inflate builds the tree, and bind looks up seven
 * required views by id (two ConstraintLayout sections, a MaterialDivider, a SwitchView and three
 * TextViews) and stores them with the ConstraintLayout root in final fields. Lookups run in a
 * fixed order and stop at the first miss, which is reported by resource name before bind returns
 * null. A non-null binding therefore guarantees that every field is set.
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

import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.switch_.SwitchView;

import unnamed.ProviderOptionsSupplier;

public final class WidgetSettingMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required child; it is the first one bind checks.
   */
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrailingText;

  private WidgetSettingMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clTitle,
      @NonNull MaterialDivider divider, @NonNull SwitchView switchView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTrailingText) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clTitle = clTitle;
    this.divider = divider;
    this.switchView = switchView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTrailingText = tvTrailingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root, which bind requires. The
    // parent, if any, supplies LayoutParams only.
    View root = inflater.inflate(R.layout.widget_setting_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingMemberItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven lookups run in field order, and id always holds the one being tried. On break it
    // therefore names the first missing view, e.g. divider when clBody and clTitle were found but
    // divider was not.
    missingId: {
      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrailingText;
      TextView tvTrailingText = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailingText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another type throws
      // ClassCastException rather than being reported.
      return new WidgetSettingMemberItemBinding((ConstraintLayout) rootView, clBody, clTitle,
          divider, switchView, tvSubtitle, tvTitle, tvTrailingText);
    }
    // Converts the numeric id to its package:type/entry name for the message passed to
    // ProviderOptionsSupplier.reportError.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
