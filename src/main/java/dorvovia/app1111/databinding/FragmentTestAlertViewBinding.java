/*
 * Binds the views of the fragment_test_alert_view layout. inflate builds the view tree from that
 * layout and hands its root to bind, which finds three MainButtonView buttons, a NavigationView
 * top bar and the navTopBarShadow view by id and stores them in final fields. A binding is created
 * only after every lookup succeeds, so it never holds a null view. getRoot returns the
 * ConstraintLayout that callers place on screen.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentTestAlertViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButtonView btnShowIconToast;

  @NonNull
  public final MainButtonView btnShowMessageToast;

  @NonNull
  public final MainButtonView btnShowSnackbar;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final View navTopBarShadow;

  private FragmentTestAlertViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButtonView btnShowIconToast, @NonNull MainButtonView btnShowMessageToast,
      @NonNull MainButtonView btnShowSnackbar, @NonNull NavigationView navTopBar,
      @NonNull View navTopBarShadow) {
    this.rootView = rootView;
    this.btnShowIconToast = btnShowIconToast;
    this.btnShowMessageToast = btnShowMessageToast;
    this.btnShowSnackbar = btnShowSnackbar;
    this.navTopBar = navTopBar;
    this.navTopBarShadow = navTopBarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's own layout params are not resolved
    // against any container; use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching, so this call returns the
    // layout's own root rather than the parent, while a non-null parent still supplies the root's
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_test_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestAlertViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each failed lookup breaks out of this block to the one shared failure path below. The
    // lookups run in field order: if btnShowIconToast and btnShowMessageToast are found but
    // btnShowSnackbar is not, id is R.id.btnShowSnackbar at the break and that resource is the one
    // reported.
    missingId: {
      id = R.id.btnShowIconToast;
      MainButtonView btnShowIconToast = ViewBindings.findChildViewById(rootView, id);
      if (btnShowIconToast == null) {
        break missingId;
      }

      id = R.id.btnShowMessageToast;
      MainButtonView btnShowMessageToast = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMessageToast == null) {
        break missingId;
      }

      id = R.id.btnShowSnackbar;
      MainButtonView btnShowSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSnackbar == null) {
        break missingId;
      }

      id = R.id.navTopBar;
      NavigationView navTopBar = ViewBindings.findChildViewById(rootView, id);
      if (navTopBar == null) {
        break missingId;
      }

      id = R.id.navTopBarShadow;
      View navTopBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (navTopBarShadow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentTestAlertViewBinding((ConstraintLayout) rootView, btnShowIconToast,
          btnShowMessageToast, btnShowSnackbar, navTopBar, navTopBarShadow);
    }
    // getResourceName turns the stored id into its full resource name for the message, so a
    // missing navTopBarShadow shows up by name rather than as a number.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
