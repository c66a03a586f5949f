/*
 * Binds the key_chip_layout layout, whose root view is itself a Chip, so the binding exposes that
 * single Chip both through getRoot() and as the chip field. inflate creates the view and bind only
 * casts it, with no child lookups.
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

public final class KeyChipLayoutBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private KeyChipLayoutBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.key_chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyChipLayoutBinding bind(@NonNull View rootView) {
    // A null root is passed to ProviderOptionsSupplier.fail with the parameter's name. Otherwise
    // the casts below throw ClassCastException for any view that is not a Chip.
    if (rootView == null) {
      ProviderOptionsSupplier.fail("rootView");
      return null;
    }

    Chip chip = (Chip) rootView;

    return new KeyChipLayoutBinding((Chip) rootView, chip);
  }
}
