/*
 * Binds the widget_ai_assistant layout, whose root is a DraggableViewGroup. bind finds two
 * CircleImageViews and a TextView by id and wraps them with that root. inflate goes through bind,
 * so it returns null in the same case bind does: when a required view is missing, after reporting
 * its id.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.CircleImageView;
import dorvovia.app1111.core_lib.widget.DraggableViewGroup;

import unnamed.ProviderOptionsSupplier;

public final class WidgetAiAssistantBinding implements ViewBinding {
  /**
   * Typed as DraggableViewGroup, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final DraggableViewGroup rootView;

  @NonNull
  public final CircleImageView imgAssistant;

  @NonNull
  public final CircleImageView imgNotifyCount;

  @NonNull
  public final TextView tvAssistant;

  private WidgetAiAssistantBinding(@NonNull DraggableViewGroup rootView,
      @NonNull CircleImageView imgAssistant, @NonNull CircleImageView imgNotifyCount,
      @NonNull TextView tvAssistant) {
    this.rootView = rootView;
    this.imgAssistant = imgAssistant;
    this.imgNotifyCount = imgNotifyCount;
    this.tvAssistant = tvAssistant;
  }

  @Override
  @NonNull
  public DraggableViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so inflate returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.widget_ai_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAiAssistantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checked in the order imgAssistant, imgNotifyCount, tvAssistant. id keeps the last one tried,
    // which on break is the missing one.
    missingId: {
      id = R.id.imgAssistant;
      CircleImageView imgAssistant = ViewBindings.findChildViewById(rootView, id);
      if (imgAssistant == null) {
        break missingId;
      }

      id = R.id.imgNotifyCount;
      CircleImageView imgNotifyCount = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyCount == null) {
        break missingId;
      }

      id = R.id.tvAssistant;
      TextView tvAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistant == null) {
        break missingId;
      }

      // The cast requires the layout root to be a DraggableViewGroup; another root type throws
      // ClassCastException.
      return new WidgetAiAssistantBinding((DraggableViewGroup) rootView, imgAssistant,
          imgNotifyCount, tvAssistant);
    }
    // The id resolves to its readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
