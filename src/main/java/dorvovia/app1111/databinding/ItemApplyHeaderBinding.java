/*
 * Binds the apply header item layout, a ConstraintLayout root with one TextView, similarHintText.
 * inflate builds the tree and bind wraps it. bind returns null after calling
 * ProviderOptionsSupplier.fail when the text view cannot be found.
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

public final class ItemApplyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is the camel-case form of the snake-case id, so this field is bound from
   * R.id.similar_hint_text.
   */
  @NonNull
  public final TextView similarHintText;

  private ItemApplyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView similarHintText) {
    this.rootView = rootView;
    this.similarHintText = similarHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.item_apply_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view.
    int id;
    missingId: {
      // The only lookup, so a missing similar_hint_text is the one failure this bind can report.
      id = R.id.similar_hint_text;
      TextView similarHintText = ViewBindings.findChildViewById(rootView, id);
      if (similarHintText == null) {
        break missingId;
      }

      return new ItemApplyHeaderBinding((ConstraintLayout) rootView, similarHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Callers receive null here, matching the @Nullable on bind and on both inflate overloads,
    // which return bind's result unchanged.
    return null;
  }
}
