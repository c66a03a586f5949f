/*
 * Binds the widget_custom_toast layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, so the constructor stores a FrameLayout and getRoot returns one. inflate
 * creates the tree, optionally attaches it, and then calls bind. bind finds clBody, imgIcon and
 * tvText below the root and wraps them. A missing child is reported by resource name through
 * ProviderOptionsSupplier.reportError, and bind then returns null.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core_lib.R;

import unnamed.ProviderOptionsSupplier;

public final class WidgetCustomToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required child. It is checked first, so a layout lacking it is reported as clBody even if the
   * other two children are also missing.
   */
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView tvText;

  private WidgetCustomToastBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull AppCompatImageView imgIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.imgIcon = imgIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WidgetCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetCustomToastBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. Passing a view of another type to bind throws
      // ClassCastException here, but only after all three children have been found.
      return new WidgetCustomToastBinding((FrameLayout) rootView, clBody, imgIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
