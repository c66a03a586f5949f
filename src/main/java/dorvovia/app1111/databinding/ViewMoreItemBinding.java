/*
 * Binds the view_more_item layout to its icon and title views. Both inflate overloads inflate the
 * layout and then call bind, which must find both children by ID before it builds the binding. If
 * either is absent, the missing ID's resource name is reported.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ViewMoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates layout params from parent without attaching, then attaches only on request;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is checked first, so if both views are absent, icon is the one reported.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of any other type throws
      // ClassCastException here.
      return new ViewMoreItemBinding((ConstraintLayout) rootView, icon, title);
    }
    // Example: if title is missing, icon was found, id holds R.id.title, and the message ends with
    // a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
