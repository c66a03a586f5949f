/*
 * Binds the widget_ai_assistant_and_message layout. bind requires one child, an AIAssistantView
 * found by id, and exposes the ConstraintLayout root both through getRoot and as itemRoot. If the
 * assistant view is absent, bind reports its id and returns null.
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
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantView;

import unnamed.ProviderOptionsSupplier;

public final class WidgetAiAssistantAndMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AIAssistantView aiAssistantView;

  /**
   * Always the same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  private WidgetAiAssistantAndMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AIAssistantView aiAssistantView, @NonNull ConstraintLayout itemRoot) {
    this.rootView = rootView;
    this.aiAssistantView = aiAssistantView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAiAssistantAndMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAiAssistantAndMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.widget_ai_assistant_and_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAiAssistantAndMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aiAssistantView;
      AIAssistantView aiAssistantView = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantView == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never be missing and adds no
      // failure case.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      // Both this cast and itemRoot require the root to be a ConstraintLayout.
      return new WidgetAiAssistantAndMessageBinding((ConstraintLayout) rootView, aiAssistantView,
          itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
