/*
 * Binds the recruit_information layout, which exposes no child views, only its LinearLayout root.
 * inflate creates the tree and passes it to bind, which checks only that the root is present.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class RecruitInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecruitInformationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recruit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, the parameter is nullable. A null root is reported under the text
   * "rootView" and null is returned; otherwise the root is cast to LinearLayout and wrapped.
   */
  @NonNull
  public static RecruitInformationBinding bind(@Nullable View rootView) {
    // No child lookup happens, so any non-null view succeeds, and a non-LinearLayout view fails
    // only through the cast.
    if (rootView != null) {
      return new RecruitInformationBinding((LinearLayout) rootView);
    }
    ProviderOptionsSupplier.reportMissingView("rootView");
    return null;
  }
}
