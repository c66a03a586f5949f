/*
 * Binds the nav_view layout to typed fields. inflate builds the tree from R.layout.nav_view and
 * passes its root to bind, which finds each required child by ID and constructs the binding only
 * when all of them are present. A missing child stops the lookups at the first gap, and its
 * resource name goes to ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class NavViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconRed;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout navBarRoot;

  @NonNull
  public final TextView navLoginBtn;

  @NonNull
  public final ImageView navLogoImg;

  @NonNull
  public final TextView navLogoText;

  @NonNull
  public final ImageView navMember;

  private NavViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconRed,
      @NonNull FrameLayout navBarRoot, @NonNull TextView navLoginBtn,
      @NonNull ImageView navLogoImg, @NonNull TextView navLogoText, @NonNull ImageView navMember) {
    this.rootView = rootView;
    this.iconRed = iconRed;
    this.navBarRoot = navBarRoot;
    this.navLoginBtn = navLoginBtn;
    this.navLogoImg = navLogoImg;
    this.navLogoText = navLogoText;
    this.navMember = navMember;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so it can supply layout params without the view
    // being added. Adding happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out past the constructor. id always holds the last ID tried, so after
    // a break it names the missing view.
    missingId: {
      id = R.id.icon_red;
      ImageView iconRed = ViewBindings.findChildViewById(rootView, id);
      if (iconRed == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // below the root. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout navBarRoot = (FrameLayout) rootView;

      id = R.id.nav_loginBtn;
      TextView navLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (navLoginBtn == null) {
        break missingId;
      }

      id = R.id.nav_logo_img;
      ImageView navLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (navLogoImg == null) {
        break missingId;
      }

      id = R.id.nav_logo_text;
      TextView navLogoText = ViewBindings.findChildViewById(rootView, id);
      if (navLogoText == null) {
        break missingId;
      }

      id = R.id.nav_member;
      ImageView navMember = ViewBindings.findChildViewById(rootView, id);
      if (navMember == null) {
        break missingId;
      }

      return new NavViewBinding(navBarRoot, iconRed, navBarRoot, navLoginBtn,
          navLogoImg, navLogoText, navMember);
    }
    // For example, a missing nav_member leaves id at R.id.nav_member, so the message ends in that
    // ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
