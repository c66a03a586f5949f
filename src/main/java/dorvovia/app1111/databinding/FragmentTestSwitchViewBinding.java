/*
 * Maps the fragment_test_switch_view layout to a binding with final references to its navigation
 * bar, the navTopBarShadow view and a SwitchView, all held under a ConstraintLayout root. inflate
 * builds the tree and calls bind. bind requires all three children; if any is absent, it reports
 * the missing id and returns null.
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
import dorvovia.app1111.core_lib.widget.switch_.SwitchView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentTestSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final View navTopBarShadow;

  @NonNull
  public final SwitchView switchTest;

  private FragmentTestSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navTopBar, @NonNull View navTopBarShadow,
      @NonNull SwitchView switchTest) {
    this.rootView = rootView;
    this.navTopBar = navTopBar;
    this.navTopBarShadow = navTopBarShadow;
    this.switchTest = switchTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout itself. When
    // attachToParent is true, the root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_test_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTestSwitchViewBinding bind(@NonNull View rootView) {
    int id;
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

      // This view is looked up last. When several views are missing, the one reported is the first
      // in the order navTopBar, navTopBarShadow, switchTest.
      id = R.id.switchTest;
      SwitchView switchTest = ViewBindings.findChildViewById(rootView, id);
      if (switchTest == null) {
        break missingId;
      }

      return new FragmentTestSwitchViewBinding((ConstraintLayout) rootView, navTopBar,
          navTopBarShadow, switchTest);
    }
    // Builds the error text from the name of the id that failed, for example the switchTest entry
    // when only that view is absent, and then gives null back.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
