/*
 * Binds the dialog_no_internet layout, a MaterialCardView root holding a divider, an image and
 * three text views, to final fields. Inflation and external roots share bind, which finds each
 * child by id and constructs the binding only when all five are present; otherwise it reports the
 * first absent id.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialDivider divAlert;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvOpenSetting;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only with every child
   * found.
   */
  private DialogNoInternetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialDivider divAlert, @NonNull AppCompatImageView imgAlert,
      @NonNull TextView tvAlertContent, @NonNull TextView tvAlertTitle,
      @NonNull TextView tvOpenSetting) {
    this.rootView = rootView;
    this.divAlert = divAlert;
    this.imgAlert = imgAlert;
    this.tvAlertContent = tvAlertContent;
    this.tvAlertTitle = tvAlertTitle;
    this.tvOpenSetting = tvOpenSetting;
  }

  /**
   * Exposes the MaterialCardView type so card styling can be changed without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params from a parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the view is added to parent only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order matters only for reporting: divAlert is checked first, so a layout lacking both
    // divAlert and tvOpenSetting reports only divAlert.
    missingId: {
      id = R.id.divAlert;
      MaterialDivider divAlert = ViewBindings.findChildViewById(rootView, id);
      if (divAlert == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      // The type is inferred from this assignment, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException.
      AppCompatImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.tvAlertContent;
      TextView tvAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertContent == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenSetting;
      TextView tvOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSetting == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast.
      return new DialogNoInternetBinding((MaterialCardView) rootView, divAlert, imgAlert,
          tvAlertContent, tvAlertTitle, tvOpenSetting);
    }
    // id still holds the id whose lookup failed, and its resource name goes into the error text.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
