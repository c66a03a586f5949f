/*
 * Gives typed access to the channel edit form: description, name and position text fields plus the
 * temporary checkbox, all held under a LinearLayout root. The inflate overloads create the layout
 * and always hand it to bind, which requires all four views and builds the binding only if every
 * lookup succeeds; otherwise it reports the first missing ID by its resource name.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentChannelEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText channelEditDescription;

  @NonNull
  public final EditText channelEditName;

  @NonNull
  public final EditText channelEditPosition;

  /**
   * The only non-text input in the form; its checked state is read straight from the CheckBox.
   */
  @NonNull
  public final CheckBox channelEditTemporary;

  private FragmentChannelEditBinding(@NonNull final LinearLayout rootView,
      @NonNull final EditText channelEditDescription, @NonNull final EditText channelEditName,
      @NonNull final EditText channelEditPosition, @NonNull final CheckBox channelEditTemporary) {
    this.rootView = rootView;
    this.channelEditDescription = channelEditDescription;
    this.channelEditName = channelEditName;
    this.channelEditPosition = channelEditPosition;
    this.channelEditTemporary = channelEditTemporary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelEditBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelEditBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used only to derive layout parameters; the view is attached later and only if
    // attachToParent is true, which then requires a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_channel_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelEditBinding bind(@NonNull final View rootView) {
    // Lookups run description, name, position, temporary; id keeps the last one tried, so with
    // description present and name missing the report names channel_edit_name.
    int id;
    missingId: {
      id = R.id.channel_edit_description;
      final EditText channelEditDescription = ViewBindings.findChildViewById(rootView, id);
      if (channelEditDescription == null) {
        break missingId;
      }

      id = R.id.channel_edit_name;
      final EditText channelEditName = ViewBindings.findChildViewById(rootView, id);
      if (channelEditName == null) {
        break missingId;
      }

      id = R.id.channel_edit_position;
      final EditText channelEditPosition = ViewBindings.findChildViewById(rootView, id);
      if (channelEditPosition == null) {
        break missingId;
      }

      id = R.id.channel_edit_temporary;
      final CheckBox channelEditTemporary = ViewBindings.findChildViewById(rootView, id);
      if (channelEditTemporary == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a tree with a different root type throws a
      // ClassCastException.
      return new FragmentChannelEditBinding((LinearLayout) rootView, channelEditDescription,
          channelEditName, channelEditPosition, channelEditTemporary);
    }
    // Runs only after a break; the message carries the resource name of the ID held in id.
    final String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
