/*
 * Ties the fragment_test_tag_view layout to a binding that holds its ConstraintLayout root,
 * navigation bar and navTopBarShadow view as final fields. inflate creates the tree and hands its
 * root to bind. bind looks up both children by id and returns a binding only if both are there;
 * otherwise it reports the missing id and returns null.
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

public final class FragmentTestTagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final View navTopBarShadow;

  private FragmentTestTagViewBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates a new instance of {@link FragmentTestTagViewBinding}.
   *
   * @param inflater the inflater to use to inflate the layout view.
   * @return a new instance of {@link FragmentTestTagViewBinding}.
   */
  @NonNull
  public static FragmentTestTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentTestTagViewBinding}.
   *
   * @param inflater the inflater to use to inflate the layout view.
   * @param parent the parent view to which to attach the layout view.
   * @param attachToParent whether or not to attach the layout view to its new parent.
   * @return a new instance of {@link FragmentTestTagViewBinding}.
   */
  @NonNull
  public static FragmentTestTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create the root's layout params, because attachToRoot is
    // false. Attaching is left to the addView call, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view.
   *
   * @param rootView the root view to bind.
   * @return a new instance of {@link FragmentTestTagViewBinding}.
   */
  public static FragmentTestTagViewBinding bind(@NonNull View rootView) {
    int id;
    // If navTopBar is absent, the break comes right after the first lookup. navTopBarShadow is
    // then never searched, and id holds R.id.navTopBar when the name is reported below.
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

      // Requires the inflated root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentTestTagViewBinding((ConstraintLayout) rootView, navTopBar,
          navTopBarShadow);
    }
    // Converts the failed id into its resource name for the error report, then returns null
    // instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
