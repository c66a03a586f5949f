/*
 * Gives typed access to the seven children of the view_application_box_item layout, a
 * MaterialCheckBox and six TextViews, under a ConstraintLayout root. The inflate overloads create
 * the tree and delegate to bind. bind walks the IDs in a fixed order and constructs the binding
 * only after every lookup succeeds. The first ID not found is turned into its resource name and
 * passed to ProviderOptionsSupplier.fail. Fields are final, so a binding stays tied to one
 * inflated view tree.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewApplicationBoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same R.id.check_box is typed as AppCompatCheckBox in ViewApplicationBoxHeaderItemBinding.
   * The two layouts are therefore bound to different checkbox classes.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView fillOutButton;

  @NonNull
  public final TextView otherInfo;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final TextView updatedAt;

  /**
   * All seven arguments come from bind's lookups and are stored unchanged; nothing here validates
   * them again.
   */
  private ViewApplicationBoxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView companyName,
      @NonNull TextView deleteButton, @NonNull TextView fillOutButton,
      @NonNull TextView otherInfo, @NonNull TextView positionName,
      @NonNull TextView updatedAt) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.companyName = companyName;
    this.deleteButton = deleteButton;
    this.fillOutButton = fillOutButton;
    this.otherInfo = otherInfo;
    this.positionName = positionName;
    this.updatedAt = updatedAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplicationBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplicationBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so that inflate returns the layout root, which is
    // what bind expects. The parent's role is limited to layout params until addView.
    View root = inflater.inflate(R.layout.view_application_box_item, parent, false);
    // A true flag with a null parent would throw at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplicationBoxItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out here with id set to that view's ID. If check_box through
    // fill_out_button are found but other_info is not, the reported ID is R.id.other_info, and
    // position_name and updated_at are skipped.
    missingId: {
      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.fill_out_button;
      TextView fillOutButton = ViewBindings.findChildViewById(rootView, id);
      if (fillOutButton == null) {
        break missingId;
      }

      id = R.id.other_info;
      TextView otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.position_name;
      TextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.updated_at;
      TextView updatedAt = ViewBindings.findChildViewById(rootView, id);
      if (updatedAt == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views. The root is cast to ConstraintLayout.
      return new ViewApplicationBoxItemBinding((ConstraintLayout) rootView, checkBox, companyName,
          deleteButton, fillOutButton, otherInfo, positionName, updatedAt);
    }
    // The failure message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
