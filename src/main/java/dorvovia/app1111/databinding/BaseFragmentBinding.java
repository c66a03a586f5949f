/*
 * Wraps the base_fragment layout, whose top view is also its only bound view. bind checks the root
 * for null, casts it to RelativeLayout and stores it both as rootView and as mainFragment, so the
 * two fields always refer to the same object. inflate only builds the tree and optionally attaches
 * it before calling bind.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class BaseFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainFragment;

  private BaseFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainFragment) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseFragmentBinding bind(View rootView) {
    // This binding has no child lookups, so a null root is the only failure it reports through
    // ProviderOptionsSupplier.throwNullPointer.
    if (rootView == null) {
      ProviderOptionsSupplier.throwNullPointer("rootView");
      return null;
    }

    // Throws ClassCastException if the inflated top element is not a RelativeLayout; no other view
    // type is accepted.
    RelativeLayout mainFragment = (RelativeLayout) rootView;

    return new BaseFragmentBinding((RelativeLayout) rootView, mainFragment);
  }
}
