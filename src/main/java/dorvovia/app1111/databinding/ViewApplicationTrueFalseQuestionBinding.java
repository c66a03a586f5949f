/*
 * Binds the true/false question layout, a LinearLayout root with a question TextView and a
 * RadioGroup. Both inflate overloads create the view tree and pass it to bind, which finds the two
 * children by id and stops at the first one absent, reporting it by resource name; otherwise it
 * wraps the root and both children in a new binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewApplicationTrueFalseQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView question;

  @NonNull
  public final RadioGroup radioGroup;

  private ViewApplicationTrueFalseQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView question, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.question = question;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplicationTrueFalseQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplicationTrueFalseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_application_true_false_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run question first, then radio_group, so when both are absent only question is
   * named.
   */
  @NonNull
  public static ViewApplicationTrueFalseQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewApplicationTrueFalseQuestionBinding((LinearLayout) rootView, question,
          radioGroup);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
