/*
 * Binds a layout whose root view is an AlertView and which has no looked-up children. bind casts
 * the root once and stores it twice, as the private root returned by getRoot and as the public
 * alertCallHistory field, so both refer to the same object.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.alert.AlertView;

import unnamed.ProviderOptionsSupplier;

public final class ViewCallHistoryDetailAlertBinding implements ViewBinding {
  @NonNull
  private final AlertView rootView;

  @NonNull
  public final AlertView alertCallHistory;

  private ViewCallHistoryDetailAlertBinding(@NonNull AlertView rootView,
      @NonNull AlertView alertCallHistory) {
    this.rootView = rootView;
    this.alertCallHistory = alertCallHistory;
  }

  @NonNull
  @Override
  public AlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallHistoryDetailAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallHistoryDetailAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a true attachToParent is handled by addView below and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_call_history_detail_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallHistoryDetailAlertBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ProviderOptionsSupplier.throwNullPointer("rootView");
      return null;
    }

    // No child lookup is done; the root is the view exposed as alertCallHistory, and a root of
    // another type throws ClassCastException here.
    AlertView alertCallHistory = (AlertView) rootView;

    return new ViewCallHistoryDetailAlertBinding(alertCallHistory, alertCallHistory);
  }
}
