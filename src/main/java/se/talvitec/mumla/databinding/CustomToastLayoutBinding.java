/*
 * Binds custom_toast_layout, a FrameLayout root with one required TextView, toastMessage.
 * inflate() builds the view tree, and bind() either constructs the binding or reports the missing
 * toast_message id through ProviderOptionsSupplier.throwNullPointer.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class CustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView toastMessage;

  private CustomToastLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true, the later addView call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toast_message;
      // findChildViewById returns null when toast_message is absent, which sends control to the
      // failure path below.
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CustomToastLayoutBinding((FrameLayout) rootView, toastMessage);
    }
    ProviderOptionsSupplier.throwNullPointer(
              "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
