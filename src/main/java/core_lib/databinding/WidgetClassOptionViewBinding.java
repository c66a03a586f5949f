/*
 * Binds the widget_class_option_view layout. The root doubles as clRoot, and bind looks up the
 * QuantityView qvBadge and the tvText label beneath it. inflate creates the tree and optionally
 * attaches it before calling bind. A missing child is reported by resource name through
 * ProviderOptionsSupplier.reportError, and bind then returns null.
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

import dorvovia.app1111.core_lib.widget.cascader.QuantityView;

import unnamed.ProviderOptionsSupplier;

public final class WidgetClassOptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final QuantityView qvBadge;

  @NonNull
  public final TextView tvText;

  private WidgetClassOptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull QuantityView qvBadge, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.qvBadge = qvBadge;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetClassOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetClassOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is never attached during inflation itself.
    View root = inflater.inflate(R.layout.widget_class_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetClassOptionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // qvBadge is checked first, so when both children are absent the report names qvBadge and
      // tvText is never searched.
      id = R.id.qvBadge;
      QuantityView qvBadge = ViewBindings.findChildViewById(rootView, id);
      if (qvBadge == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast again here; clRoot is already that same ConstraintLayout.
      return new WidgetClassOptionViewBinding((ConstraintLayout) rootView, clRoot, qvBadge, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
