/*
 * Binds the public server list screen: a grid of servers and a progress bar, both under a
 * RelativeLayout root. The inflate overloads build the tree and pass it to bind, which requires
 * both children and reports the first missing one by its resource name.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentPublicServerListBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike most sibling bindings, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView serverListGrid;

  @NonNull
  public final ProgressBar serverProgress;

  private FragmentPublicServerListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final GridView serverListGrid, @NonNull final ProgressBar serverProgress) {
    this.rootView = rootView;
    this.serverListGrid = serverListGrid;
    this.serverProgress = serverProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicServerListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicServerListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment waits for addView, so
    // attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_public_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicServerListBinding bind(@NonNull final View rootView) {
    // id follows the lookups server_list_grid then serverProgress, so with the grid present and
    // the bar absent the report names serverProgress.
    int id;
    missingId: {
      id = R.id.server_list_grid;
      final GridView serverListGrid = ViewBindings.findChildViewById(rootView, id);
      if (serverListGrid == null) {
        break missingId;
      }

      id = R.id.serverProgress;
      final ProgressBar serverProgress = ViewBindings.findChildViewById(rootView, id);
      if (serverProgress == null) {
        break missingId;
      }

      // bind must get a tree whose root is a RelativeLayout, otherwise this cast throws a
      // ClassCastException.
      return new FragmentPublicServerListBinding((RelativeLayout) rootView, serverListGrid,
          serverProgress);
    }
    // Converts the failed ID into its resource name for the message given to fail.
    final String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
