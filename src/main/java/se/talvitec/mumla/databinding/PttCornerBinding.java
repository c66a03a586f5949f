/*
 * Binds ptt_corner, a layout whose FrameLayout root is the only view the binding exposes, with no
 * child views to look up. inflate inflates it detached, adds it to the parent on request, and
 * passes it to bind, which only checks for null and casts.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class PttCornerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PttCornerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PttCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PttCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ptt_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PttCornerBinding bind(@NonNull View rootView) {
    // A null root goes to ProviderOptionsSupplier.fail with the parameter name instead of reaching
    // the cast below.
    if (rootView == null) {
      ProviderOptionsSupplier.fail("rootView");
      return null;
    }

    return new PttCornerBinding((FrameLayout) rootView);
  }
}
