/*
 * Binds overlay_user_row, whose LinearLayout root doubles as the channelUserRowLayout field, plus
 * a TextView name and an ImageView state found inside it. inflate creates the row detached, adds
 * it when asked, and calls bind. bind takes channelUserRowLayout straight from the root and then
 * looks up the name and the state in order. The first missing child is named in the failure
 * report; otherwise the binding holds the root twice along with the two children.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class OverlayUserRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout channelUserRowLayout;

  @NonNull
  public final TextView userRowName;

  @NonNull
  public final ImageView userRowState;

  private OverlayUserRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelUserRowLayout, @NonNull TextView userRowName,
      @NonNull ImageView userRowState) {
    this.rootView = rootView;
    this.channelUserRowLayout = channelUserRowLayout;
    this.userRowName = userRowName;
    this.userRowState = userRowState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_user_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayUserRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here: the root is the row layout, so rootView and channelUserRowLayout
      // are the same object. This cast runs before any child search and fails with
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout channelUserRowLayout = (LinearLayout) rootView;

      id = R.id.user_row_name;
      TextView userRowName = ViewBindings.findChildViewById(rootView, id);
      if (userRowName == null) {
        break missingId;
      }

      id = R.id.user_row_state;
      ImageView userRowState = ViewBindings.findChildViewById(rootView, id);
      if (userRowState == null) {
        break missingId;
      }

      return new OverlayUserRowBinding((LinearLayout) rootView, channelUserRowLayout, userRowName,
          userRowState);
    }
    // id is always assigned before control reaches this line, because the only breaks come after
    // the name and state lookups.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
