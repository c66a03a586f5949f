/*
 * Binds the fragment_test_sheet_view layout, whose root is a ConstraintLayout, to references for
 * its navigation bar and the navTopBarShadow view. The inflate overloads create the view tree and
 * delegate to bind. bind resolves both children by id, navTopBar first, and constructs the binding
 * only when both exist.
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
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentTestSheetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final View navTopBarShadow;

  private FragmentTestSheetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navTopBar, @NonNull View navTopBarShadow) {
    this.rootView = rootView;
    this.navTopBar = navTopBar;
    this.navTopBarShadow = navTopBarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FragmentTestSheetViewBinding}.
   *
   * @param inflater the inflater to use to inflate the layout view.
   * @return a new instance of {@link FragmentTestSheetViewBinding}.
   */
  @NonNull
  public static FragmentTestSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentTestSheetViewBinding}.
   *
   * @param inflater the inflater to use to inflate the layout view.
   * @param parent the parent view to which to attach the layout view.
   * @param attachToParent whether or not to attach the layout view to its new parent.
   * @return a new instance of {@link FragmentTestSheetViewBinding}.
   */
  @NonNull
  public static FragmentTestSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot set to false gives the root layout params that
    // suit parent without adding it yet. The addView below attaches it only when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.fragment_test_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view.
   *
   * @param rootView the root view to bind.
   * @return a new instance of {@link FragmentTestSheetViewBinding}.
   */
  public static FragmentTestSheetViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call, so a binding is never built with a
    // view missing.
    missingId: {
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

      // This unchecked cast needs the layout root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentTestSheetViewBinding((ConstraintLayout) rootView, navTopBar,
          navTopBarShadow);
    }
    // Here id holds the last id tried, which is the missing one, and getResourceName turns it into
    // the resource's full name for the message. The method then returns null instead of a binding,
    // so callers of bind or inflate must handle null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
