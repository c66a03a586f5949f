/*
 * Binds a layout whose root view is an AppCompatRadioButton and which has no child references.
 * inflate builds the view from the layout resource and hands it to bind, which checks for null and
 * casts it; getRoot then returns that same radio button for the caller to configure or add.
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

public final class ViewApplicationQuestionRadioButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  private ViewApplicationQuestionRadioButtonBinding(@NonNull AppCompatRadioButton rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplicationQuestionRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplicationQuestionRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView step so it
    // happens once, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_application_question_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplicationQuestionRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ProviderOptionsSupplier.throwNullPointer("rootView");
      return null;
    }

    return new ViewApplicationQuestionRadioButtonBinding((AppCompatRadioButton) rootView);
  }
}
