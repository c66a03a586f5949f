/*
 * Wraps apply_schedule_item, a ConstraintLayout root with a MaterialCardView, a CheckBox and four
 * TextViews. bind builds the holder, and inflate creates the tree and delegates to it. inflate and
 * bind therefore share one lookup order and one error path, and a holder exists only if all six
 * children resolve.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ApplyScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material card class, so the view at btn_delete must be that class or a subclass,
   * since bind assigns the lookup result straight to this type.
   */
  @NonNull
  public final MaterialCardView btnDelete;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvScheduleTime;

  private ApplyScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnDelete, @NonNull CheckBox checkBox,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDelete, @NonNull TextView tvJobTitle,
      @NonNull TextView tvScheduleTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.checkBox = checkBox;
    this.tvCompanyName = tvCompanyName;
    this.tvDelete = tvDelete;
    this.tvJobTitle = tvJobTitle;
    this.tvScheduleTime = tvScheduleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With attachToRoot true it would return parent rather
    // than the layout's own root, and bind needs the layout root to cast and search. Attaching is
    // done by addView below instead.
    View root = inflater.inflate(R.layout.apply_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyScheduleItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.btn_delete;
      MaterialCardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // This id keeps the layout's camel-case spelling, so a missing view here is reported with a
      // resource name ending in ":id/tvDelete".
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time;
      TextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last and only runs once all six lookups have succeeded.
      return new ApplyScheduleItemBinding((ConstraintLayout) rootView, btnDelete, checkBox,
          tvCompanyName, tvDelete, tvJobTitle, tvScheduleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
