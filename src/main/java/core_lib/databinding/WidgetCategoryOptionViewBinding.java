/*
 * Binds the widget_category_option_view layout, whose root itself serves as clRoot, plus its one
 * child tvText. inflate builds the tree, attaches it only on request, and calls bind. If tvText is
 * missing, bind reports it by resource name through ProviderOptionsSupplier.reportError and
 * returns null.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core_lib.R;

import unnamed.ProviderOptionsSupplier;

public final class WidgetCategoryOptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, because child
   * lookups never examine the root itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvText;

  private WidgetCategoryOptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetCategoryOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetCategoryOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_category_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetCategoryOptionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than reaching the missing-view report.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new WidgetCategoryOptionViewBinding((ConstraintLayout) rootView, clRoot, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
