/*
 * Binds the view_application_multiple_choice_question layout: a LinearLayout root containing a
 * nested LinearLayout and a question text view. inflate builds the tree and hands the root to
 * bind. bind checks the options container first and the question second, and builds the binding
 * only when both exist.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewApplicationMultipleChoiceQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container is bound, not any views placed inside it.
   */
  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView question;

  private ViewApplicationMultipleChoiceQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionsLayout, @NonNull TextView question) {
    this.rootView = rootView;
    this.optionsLayout = optionsLayout;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplicationMultipleChoiceQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplicationMultipleChoiceQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root for bind. parent, when given,
    // supplies layout params, and the root is attached to it below only on request.
    View root = inflater.inflate(R.layout.view_application_multiple_choice_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplicationMultipleChoiceQuestionBinding bind(@NonNull View rootView) {
    int id;
    // If options_layout is missing, the question lookup never runs. When both are missing, the
    // error therefore names options_layout.
    missingId: {
      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ViewApplicationMultipleChoiceQuestionBinding((LinearLayout) rootView,
          optionsLayout, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
