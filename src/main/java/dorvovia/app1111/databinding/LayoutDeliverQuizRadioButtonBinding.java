/*
 * Wraps the layout_deliver_quiz_radio_button layout, whose root is itself an AppCompatRadioButton,
 * so the binding holds only that root and does no child lookups. Both inflate overloads hand the
 * inflated view to bind, which only checks it and casts it.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutDeliverQuizRadioButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  private LayoutDeliverQuizRadioButtonBinding(@NonNull AppCompatRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliverQuizRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliverQuizRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_deliver_quiz_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliverQuizRadioButtonBinding bind(@NonNull View rootView) {
    // The root is the only thing checked; a null root goes to ProviderOptionsSupplier.fail with
    // the message rootView.
    if (rootView == null) {
      ProviderOptionsSupplier.fail("rootView");
      return null;
    }

    // A root of any other view type throws ClassCastException.
    return new LayoutDeliverQuizRadioButtonBinding((AppCompatRadioButton) rootView);
  }
}
