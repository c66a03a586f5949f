/*
 * Binds ptt_overlay, whose LinearLayout root is the only view the binding keeps. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent only when asked, and
 * finish in bind, which checks the root for null and casts it.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class PttOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PttOverlayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PttOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PttOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ptt_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PttOverlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ProviderOptionsSupplier.fail("rootView");
      return null;
    }

    // Any non-null view that is not a LinearLayout fails this cast with ClassCastException, since
    // no children are checked first.
    return new PttOverlayBinding((LinearLayout) rootView);
  }
}
