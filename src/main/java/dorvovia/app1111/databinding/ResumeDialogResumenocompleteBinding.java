/*
 * Wraps the root LinearLayout of resume_dialog_resumenocomplete. No child views are looked up.
 * bind only checks the root for null and casts it.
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

public final class ResumeDialogResumenocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor is private, so instances come from bind, which supplies a root already checked
   * for null.
   */
  private ResumeDialogResumenocompleteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeDialogResumenocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeDialogResumenocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root itself is returned. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.resume_dialog_resumenocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeDialogResumenocompleteBinding bind(@NonNull View rootView) {
    // With no IDs to check, a null root is the only failure handled: it reports "rootView" and
    // returns null.
    if (rootView == null) {
      ProviderOptionsSupplier.reportError("rootView");
      return null;
    }

    // Any non-null root that is not a LinearLayout throws ClassCastException here.
    return new ResumeDialogResumenocompleteBinding((LinearLayout) rootView);
  }
}
