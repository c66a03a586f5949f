/*
 * Binds a layout with a ConstraintLayout root containing an image view and a radio button. Both
 * inflate overloads delegate to bind, which finds img_edit and then radio_button by id and builds
 * the instance only if both exist, otherwise reporting the first one absent.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemHomeLabelSourceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * Private; bind is the single place that creates instances.
   */
  private ItemHomeLabelSourceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEdit, @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLabelSourceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLabelSourceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the view is attached only by the
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_label_source_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLabelSourceViewBinding bind(@NonNull View rootView) {
    // If img_edit is absent the break happens before radio_button is looked up, so only the first
    // absent id is reported.
    int id;
    missingId: {
      id = R.id.img_edit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemHomeLabelSourceViewBinding((ConstraintLayout) rootView, imgEdit, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
