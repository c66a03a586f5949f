/*
 * Wraps the widget_tabs_view layout: a ConstraintLayout root holding a title and a QuantityView
 * badge. inflate builds the tree and passes its root to bind. bind resolves both children by ID
 * into final fields beside the root. The badge and title are then reached through those fields,
 * and the root through getRoot.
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

public final class WidgetTabsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QuantityView qvBadge;

  @NonNull
  public final TextView tvTitle;

  private WidgetTabsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuantityView qvBadge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.qvBadge = qvBadge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTabsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is a separate step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_tabs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTabsViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    // qvBadge is tried first, so when both children are absent the message names the badge ID.
    missingId: {
      id = R.id.qvBadge;
      // Assigning to QuantityView means a view of another class under this ID fails with a cast
      // error.
      QuantityView qvBadge = ViewBindings.findChildViewById(rootView, id);
      if (qvBadge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found; the root must still be a ConstraintLayout for this cast.
      return new WidgetTabsViewBinding((ConstraintLayout) rootView, qvBadge, tvTitle);
    }
    // Builds the message from the resource name of the ID that failed. null is returned only if
    // fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
