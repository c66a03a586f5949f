/*
 * Provides a binding for the fragment_test_tips_view layout, holding its ConstraintLayout root,
 * navigation bar, navTopBarShadow view and a TipsView as final fields. Callers obtain it through
 * inflate, which builds the view tree and then calls bind, or through bind on an existing tree.
 * bind requires all three children and returns null after reporting the first missing id.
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
import dorvovia.app1111.core_lib.widget.tips.TipsView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentTestTipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final View navTopBarShadow;

  @NonNull
  public final TipsView tipsView;

  /**
   * Only bind calls this constructor, and bind does so after every view has been confirmed
   * non-null.
   */
  private FragmentTestTipsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navTopBar, @NonNull View navTopBarShadow,
      @NonNull TipsView tipsView) {
    this.rootView = rootView;
    this.navTopBar = navTopBar;
    this.navTopBarShadow = navTopBarShadow;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FragmentTestTipsViewBinding}.
   *
   * @param inflater the inflater to use to inflate the layout view.
   * @return a new instance of {@link FragmentTestTipsViewBinding}.
   */
  @NonNull
  public static FragmentTestTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentTestTipsViewBinding}.
   *
   * @param inflater the inflater to use to inflate the layout view.
   * @param parent the parent view to which to attach the layout view.
   * @param attachToParent whether or not to attach the layout view to its new parent.
   * @return a new instance of {@link FragmentTestTipsViewBinding}.
   */
  @NonNull
  public static FragmentTestTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params. The root joins parent
    // through addView when attachToParent is true, and a null parent in that case makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_test_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view.
   *
   * @param rootView the root view to bind.
   * @return a new instance of {@link FragmentTestTipsViewBinding}.
   */
  public static FragmentTestTipsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor. id keeps the last id assigned, which is the
    // one that could not be found.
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

      // tipsView is looked up only after both navigation views were found, so it is reported
      // missing only when they exist.
      id = R.id.tipsView;
      TipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException if it is not.
      return new FragmentTestTipsViewBinding((ConstraintLayout) rootView, navTopBar,
          navTopBarShadow, tipsView);
    }
    // The report names the missing id through its resource name, and the caller then receives null
    // rather than a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
