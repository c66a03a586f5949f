/*
 * Gives typed access to the views of the activity_voip_setting layout. inflate builds the view
 * tree and hands its root to bind, which finds the one required FrameLayout child and wraps it,
 * together with the root, in a holder whose fields cannot be reassigned. The root is exposed
 * twice, through getRoot() and through main, so callers get it both ways without a second lookup.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ActivityVoipSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as rootView: bind assigns the root to it directly instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityVoipSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.container = container;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoipSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // adding it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_voip_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoipSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Both casts need the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after the container lookup has already succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityVoipSettingBinding((ConstraintLayout) rootView, container, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
