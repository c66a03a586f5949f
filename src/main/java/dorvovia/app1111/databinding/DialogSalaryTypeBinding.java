/*
 * Binds the dialog_salary_type layout, with a MaterialCardView root, to a save button, a divider,
 * two RecyclerViews and a title. All construction goes through bind, which resolves the five
 * children in order and builds the binding only if every one is found.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.button.MainButtonView;

import unnamed.ProviderOptionsSupplier;

public final class DialogSalaryTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MainButtonView btnSave;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView rvSalaryItem;

  @NonNull
  public final RecyclerView rvSalaryType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private DialogSalaryTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull MainButtonView btnSave, @NonNull MaterialDivider divider,
      @NonNull RecyclerView rvSalaryItem, @NonNull RecyclerView rvSalaryType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.divider = divider;
    this.rvSalaryItem = rvSalaryItem;
    this.rvSalaryType = rvSalaryType;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives the card root with its concrete type.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalaryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalaryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment happens only through addView when
    // attachToParent is true, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_salary_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalaryTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first miss. Example: if both RecyclerViews are
    // absent, id is R.id.rvSalaryItem at the break, so only that id is reported.
    missingId: {
      id = R.id.btnSave;
      MainButtonView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvSalaryItem;
      // Both list fields are found by separate ids, so each must be a RecyclerView of its own in
      // the layout.
      RecyclerView rvSalaryItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSalaryItem == null) {
        break missingId;
      }

      id = R.id.rvSalaryType;
      RecyclerView rvSalaryType = ViewBindings.findChildViewById(rootView, id);
      if (rvSalaryType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails unless rootView is a MaterialCardView.
      return new DialogSalaryTypeBinding((MaterialCardView) rootView, btnSave, divider,
          rvSalaryItem, rvSalaryType, tvTitle);
    }
    // id is the lookup that failed, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
