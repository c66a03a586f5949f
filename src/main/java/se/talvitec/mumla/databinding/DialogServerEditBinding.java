/*
 * Holds typed references to the fields of the server edit dialog layout, so callers can read and
 * fill host, name, password, port and username without repeated view lookups. Callers either
 * inflate the layout through one of the inflate overloads, which always end in bind, or call bind
 * directly on a view tree they already have. bind resolves the six child IDs in a fixed order and
 * builds an instance only when all of them are found. Every field is final and set once by the
 * private constructor.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class DialogServerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText serverEditHost;

  @NonNull
  public final EditText serverEditName;

  @NonNull
  public final TextView serverEditNameTitle;

  @NonNull
  public final EditText serverEditPassword;

  @NonNull
  public final EditText serverEditPort;

  @NonNull
  public final EditText serverEditUsername;

  private DialogServerEditBinding(@NonNull final LinearLayout rootView,
      @NonNull final EditText serverEditHost, @NonNull final EditText serverEditName,
      @NonNull final TextView serverEditNameTitle, @NonNull final EditText serverEditPassword,
      @NonNull final EditText serverEditPort, @NonNull final EditText serverEditUsername) {
    this.rootView = rootView;
    this.serverEditHost = serverEditHost;
    this.serverEditName = serverEditName;
    this.serverEditNameTitle = serverEditNameTitle;
    this.serverEditPassword = serverEditPassword;
    this.serverEditPort = serverEditPort;
    this.serverEditUsername = serverEditUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerEditBinding inflate(@NonNull final LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the returned root has
    // no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerEditBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters from it; attachment
    // is always left false here and done by addView below, so calling with attachToParent true and
    // a null parent throws a NullPointerException.
    final View root = inflater.inflate(R.layout.dialog_server_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerEditBinding bind(@NonNull final View rootView) {
    // id always holds the ID requested last, so after a break it names the first view, in lookup
    // order, that was absent; for example, if server_edit_host is found but server_edit_name is
    // not, the report names server_edit_name and no later ID is checked.
    int id;
    missingId: {
      id = R.id.server_edit_host;
      final EditText serverEditHost = ViewBindings.findChildViewById(rootView, id);
      if (serverEditHost == null) {
        break missingId;
      }

      id = R.id.server_edit_name;
      final EditText serverEditName = ViewBindings.findChildViewById(rootView, id);
      if (serverEditName == null) {
        break missingId;
      }

      id = R.id.server_edit_name_title;
      final TextView serverEditNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (serverEditNameTitle == null) {
        break missingId;
      }

      id = R.id.server_edit_password;
      final EditText serverEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (serverEditPassword == null) {
        break missingId;
      }

      id = R.id.server_edit_port;
      final EditText serverEditPort = ViewBindings.findChildViewById(rootView, id);
      if (serverEditPort == null) {
        break missingId;
      }

      id = R.id.server_edit_username;
      final EditText serverEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (serverEditUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is any other type throws a
      // ClassCastException at this point.
      return new DialogServerEditBinding((LinearLayout) rootView, serverEditHost, serverEditName,
          serverEditNameTitle, serverEditPassword, serverEditPort, serverEditUsername);
    }
    // Reached only through a break: the numeric ID in id is turned into its resource name so that
    // the message handed to fail names the missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
