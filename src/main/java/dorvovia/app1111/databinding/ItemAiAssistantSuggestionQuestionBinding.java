/*
 * Binds the suggestion question item layout, a ConstraintLayout root with a single TextView,
 * tvText. Every binding passes through bind: inflate builds the view tree, optionally adds it to
 * the parent, then hands the root to bind. bind returns null after calling
 * ProviderOptionsSupplier.fail if tvText is absent.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemAiAssistantSuggestionQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.tvText is one app-wide constant also used by the question item binding. The lookup is
   * scoped to this root, which keeps the two apart.
   */
  @NonNull
  public final TextView tvText;

  private ItemAiAssistantSuggestionQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAssistantSuggestionQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAssistantSuggestionQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back here, not the parent, so bind receives the ConstraintLayout
    // it casts.
    View root = inflater.inflate(R.layout.item_ai_assistant_suggestion_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAssistantSuggestionQuestionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view.
    int id;
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after tvText was found, so the holder never carries a null view.
      return new ItemAiAssistantSuggestionQuestionBinding((ConstraintLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
