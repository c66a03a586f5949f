/*
 * Wraps a layout whose root is itself an AppCompatCheckBox, so the binding holds only that root
 * and returns it from getRoot. Callers either inflate the layout, optionally adding it to a
 * parent, or bind a view that is already inflated; both paths end in bind, which casts the view.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewApplicationQuestionCheckBoxBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  private ViewApplicationQuestionCheckBoxBinding(@NonNull AppCompatCheckBox rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplicationQuestionCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the check box is built without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplicationQuestionCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_application_question_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplicationQuestionCheckBoxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ProviderOptionsSupplier.throwNullPointer("rootView");
      return null;
    }

    // Throws ClassCastException if the view is not an AppCompatCheckBox.
    return new ViewApplicationQuestionCheckBoxBinding((AppCompatCheckBox) rootView);
  }
}
