/*
 * Binds a snackbar-style card, rooted in a CardView, with an icon, an action text and a message
 * text. inflate builds the card detached, adds it to a parent on request and passes it to bind.
 * bind looks up the three children by ID and returns null after reporting the first one missing.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the card unattached with no layout params from a parent, so the caller decides where it
   * is shown.
   */
  public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ViewCustomSnackbarBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAction, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
  }

  public static ViewCustomSnackbarBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Order matters only for which ID is reported. ivIcon is checked before tvAction and
      // tvMessage, so when several are missing, the first in this order is named.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(view, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(view, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast relies on the card layout's root being a CardView.
      return new ViewCustomSnackbarBinding((CardView) view, ivIcon, tvAction, tvMessage);
    }
    String missingId = view.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching keeps its layout params for the root. The later addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
