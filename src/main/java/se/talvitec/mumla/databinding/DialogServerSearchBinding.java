/*
 * Wraps the server search dialog layout and exposes its country and name text fields as typed
 * final references. The inflate overloads create the view tree and always pass it to bind, which
 * looks up both fields in order and returns a binding only when both are present.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class DialogServerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText serverSearchCountry;

  @NonNull
  public final EditText serverSearchName;

  private DialogServerSearchBinding(@NonNull final LinearLayout rootView,
      @NonNull final EditText serverSearchCountry, @NonNull final EditText serverSearchName) {
    this.rootView = rootView;
    this.serverSearchCountry = serverSearchCountry;
    this.serverSearchName = serverSearchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerSearchBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachment off and then calling addView keeps the parent's layout parameters
    // while attaching only on request; a null parent with attachToParent true fails in addView.
    final View root = inflater.inflate(R.layout.dialog_server_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerSearchBinding bind(@NonNull final View rootView) {
    // After a break, id holds the ID that failed the lookup; with country present and name absent
    // it is server_search_name.
    int id;
    missingId: {
      id = R.id.server_search_country;
      final EditText serverSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (serverSearchCountry == null) {
        break missingId;
      }

      id = R.id.server_search_name;
      final EditText serverSearchName = ViewBindings.findChildViewById(rootView, id);
      if (serverSearchName == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout causes a ClassCastException here.
      return new DialogServerSearchBinding((LinearLayout) rootView, serverSearchCountry,
          serverSearchName);
    }
    // Turns the failed numeric ID into its resource name for the message given to fail.
    final String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
