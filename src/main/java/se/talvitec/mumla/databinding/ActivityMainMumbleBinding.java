/*
 * Binds activity_main_mumble, whose root is a DrawerLayout, to typed fields. inflate() builds the
 * view tree, and bind() finds content_frame and left_drawer and then constructs the binding. The
 * root is held both privately for getRoot() and publicly as drawerLayout. A missing child stops
 * bind() at that id and is reported through ProviderOptionsSupplier.throwNullPointer.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class ActivityMainMumbleBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView leftDrawer;

  /**
   * Private; only bind() calls it, after both child lookups have returned non-null views.
   */
  private ActivityMainMumbleBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull ListView leftDrawer) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMumbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMumbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the DrawerLayout itself. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_mumble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMumbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById searches only descendants.
      // The cast throws ClassCastException if the layout root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      return new ActivityMainMumbleBinding((DrawerLayout) rootView, contentFrame, drawerLayout, leftDrawer);
    }
    // id still holds whichever of content_frame or left_drawer was not found, so the message names
    // that view.
    ProviderOptionsSupplier.throwNullPointer(
              "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
