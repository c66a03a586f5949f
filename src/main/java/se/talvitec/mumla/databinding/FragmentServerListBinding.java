/*
 * Binds the saved server list screen: a grid of servers and a text view for the empty state, both
 * under a RelativeLayout root. The inflate overloads create the tree and always pass it to bind,
 * which requires both views and reports the first missing one by name.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentServerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView serverListGrid;

  /**
   * Looked up with its own ID and required like the grid, so a layout without the empty-state text
   * cannot be bound.
   */
  @NonNull
  public final TextView serverListGridEmpty;

  private FragmentServerListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final GridView serverListGrid, @NonNull final TextView serverListGridEmpty) {
    this.rootView = rootView;
    this.serverListGrid = serverListGrid;
    this.serverListGridEmpty = serverListGridEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is attached only through addView below, so a null parent is allowed only when
    // attachToParent is false.
    final View root = inflater.inflate(R.layout.fragment_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerListBinding bind(@NonNull final View rootView) {
    // After a break, id names the lookup that failed; with the grid present and the empty text
    // absent it is server_list_grid_empty.
    int id;
    missingId: {
      id = R.id.server_list_grid;
      final GridView serverListGrid = ViewBindings.findChildViewById(rootView, id);
      if (serverListGrid == null) {
        break missingId;
      }

      id = R.id.server_list_grid_empty;
      final TextView serverListGridEmpty = ViewBindings.findChildViewById(rootView, id);
      if (serverListGridEmpty == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws a ClassCastException.
      return new FragmentServerListBinding((RelativeLayout) rootView, serverListGrid,
          serverListGridEmpty);
    }
    // Turns the failed ID into its resource name for the message handed to fail.
    final String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
