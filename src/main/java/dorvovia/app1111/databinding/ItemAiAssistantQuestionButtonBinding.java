/*
 * Binds the question button item layout, a ConstraintLayout root holding a QuantityView (qvNotify)
 * and a SelectedOptionView (sovQuestion). bind looks the two up in that order and returns a holder
 * only when both exist. The first missing one stops the search and is the only id named in the
 * message handed to ProviderOptionsSupplier.fail, after which null is returned.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.cascader.QuantityView;
import dorvovia.app1111.core_lib.widget.textField.SelectedOptionView;

import unnamed.ProviderOptionsSupplier;

public final class ItemAiAssistantQuestionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QuantityView qvNotify;

  @NonNull
  public final SelectedOptionView sovQuestion;

  private ItemAiAssistantQuestionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuantityView qvNotify, @NonNull SelectedOptionView sovQuestion) {
    this.rootView = rootView;
    this.qvNotify = qvNotify;
    this.sovQuestion = sovQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAssistantQuestionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAssistantQuestionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_assistant_question_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAssistantQuestionButtonBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view.
    int id;
    missingId: {
      id = R.id.qvNotify;
      // Example: with qvNotify missing, sovQuestion is never searched, so a layout lacking both
      // reports only qvNotify.
      QuantityView qvNotify = ViewBindings.findChildViewById(rootView, id);
      if (qvNotify == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view being sought, which the
      // code after the block relies on.
      id = R.id.sovQuestion;
      SelectedOptionView sovQuestion = ViewBindings.findChildViewById(rootView, id);
      if (sovQuestion == null) {
        break missingId;
      }

      // Both locals are non-null here, so the @NonNull fields hold in every binding returned.
      return new ItemAiAssistantQuestionButtonBinding((ConstraintLayout) rootView, qvNotify,
          sovQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
