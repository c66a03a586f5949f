/*
 * Binds the channel list layout, whose only required child is the channelUsers RecyclerView inside
 * a LinearLayout root. Both inflate overloads create the tree and pass it to bind, which either
 * builds the binding or reports channelUsers as missing.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentChannelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView channelUsers;

  private FragmentChannelListBinding(@NonNull final LinearLayout rootView,
      @NonNull final RecyclerView channelUsers) {
    this.rootView = rootView;
    this.channelUsers = channelUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A null parent works only while attachToParent is false, because attachment goes through
    // parent.addView.
    final View root = inflater.inflate(R.layout.fragment_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelListBinding bind(@NonNull final View rootView) {
    // id can be final here because only one ID is ever looked up, and it is always the one named
    // if the lookup fails.
    final int id;
    missingId: {
      id = R.id.channelUsers;
      final RecyclerView channelUsers = ViewBindings.findChildViewById(rootView, id);
      if (channelUsers == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new FragmentChannelListBinding((LinearLayout) rootView, channelUsers);
    }
    // Converts the single failed ID into its resource name for the message passed to fail.
    final String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
