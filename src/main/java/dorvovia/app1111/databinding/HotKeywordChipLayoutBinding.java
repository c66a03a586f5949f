/*
 * Wraps the hot_keyword_chip_layout, whose top view is a single material Chip. inflate inflates
 * it, optionally adds it to parent, and passes it to bind. bind casts the root and stores it both
 * as rootView and as the public chip field.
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

public final class HotKeywordChipLayoutBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * The same object as the root, so changes made through chip show up on the view that getRoot
   * returns.
   */
  @NonNull
  public final Chip chip;

  private HotKeywordChipLayoutBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static HotKeywordChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotKeywordChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the Chip itself, not parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.hot_keyword_chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotKeywordChipLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups, so only a null root is reported, under the text rootView, and
    // null is returned.
    if (rootView == null) {
      ProviderOptionsSupplier.reportMissingView("rootView");
      return null;
    }

    // The top view must be a Chip, or this cast throws ClassCastException. The same object is cast
    // again for rootView.
    Chip chip = (Chip) rootView;
    return new HotKeywordChipLayoutBinding((Chip) rootView, chip);
  }
}
