/*
 * Binds the widget_custom_snackbar layout: a ConstraintLayout root holding imgClose, imgIcon,
 * tvAction and tvText. inflate builds the tree, attaches it to the parent only when asked, and
 * passes it to bind. bind looks up each child by id below the root in that order and wraps them
 * with the root in an instance whose fields are final. If a child is absent, bind sends its
 * resource name to ProviderOptionsSupplier.reportError and returns null.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core_lib.R;

import unnamed.ProviderOptionsSupplier;

public final class WidgetCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvText;

  private WidgetCustomSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgIcon,
      @NonNull TextView tvAction, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.tvAction = tvAction;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static WidgetCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. The explicit
    // addView below then performs the attach, and it runs before bind.
    View root = inflater.inflate(R.layout.widget_custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetCustomSnackbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new WidgetCustomSnackbarBinding((ConstraintLayout) rootView, imgClose, imgIcon,
          tvAction, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
