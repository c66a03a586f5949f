/*
 * Binds a layout whose root is itself the only view of interest, a single text view, so there are
 * no child fields or ID lookups. inflate produces that view and bind wraps it after a null check.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * ViewBinding implementation for R.layout.view_list_tag.
 */
public final class ViewListTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewListTagBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_list_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListTagBinding bind(@NonNull View rootView) {
    // Null is reported under the name rootView through the shared helper instead of reaching the
    // cast. The return below runs only if that call returns.
    if (rootView == null) {
      ProviderOptionsSupplier.throwNullPointer("rootView");
      return null;
    }

    // Any non-null root that is not an AppCompatTextView fails here with a ClassCastException.
    return new ViewListTagBinding((AppCompatTextView) rootView);
  }
}
