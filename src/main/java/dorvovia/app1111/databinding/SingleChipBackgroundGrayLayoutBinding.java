/*
 * Wraps the single_chip_background_gray_layout layout, whose root view is itself a Material Chip.
 * The binding therefore has no child fields, and getRoot returns that Chip. inflate builds the
 * view and passes it to bind, which only checks for null and casts.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class SingleChipBackgroundGrayLayoutBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChipBackgroundGrayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private SingleChipBackgroundGrayLayoutBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static SingleChipBackgroundGrayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; addView attaches afterwards, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.single_chip_background_gray_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChipBackgroundGrayLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ProviderOptionsSupplier.fail("rootView");
      return null;
    }

    // A root that is not a Chip makes this cast throw ClassCastException.
    return new SingleChipBackgroundGrayLayoutBinding((Chip) rootView);
  }
}
