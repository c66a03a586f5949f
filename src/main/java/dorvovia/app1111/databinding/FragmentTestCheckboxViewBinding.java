/*
 * Binds the fragment_test_checkbox_view layout, which holds one CheckboxView together with a
 * NavigationView top bar and its shadow view. inflate creates the layout and hands its root to
 * bind. bind finds the three children by id and returns a binding only when all are present;
 * otherwise it reports the first one missing.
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
import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView;
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentTestCheckboxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckboxView cbTest;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final View navTopBarShadow;

  private FragmentTestCheckboxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckboxView cbTest, @NonNull NavigationView navTopBar,
      @NonNull View navTopBarShadow) {
    this.rootView = rootView;
    this.cbTest = cbTest;
    this.navTopBar = navTopBar;
    this.navTopBarShadow = navTopBarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestCheckboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root unattached, so bind gets the root rather than the
    // parent. Attaching happens only through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_test_checkbox_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestCheckboxViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // cbTest is looked up first, then the bar and the shadow. With cbTest present and navTopBar
    // missing, id holds R.id.navTopBar when control leaves the block.
    missingId: {
      id = R.id.cbTest;
      CheckboxView cbTest = ViewBindings.findChildViewById(rootView, id);
      if (cbTest == null) {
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

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentTestCheckboxViewBinding((ConstraintLayout) rootView, cbTest, navTopBar,
          navTopBarShadow);
    }
    // Runs only after a failed lookup, with id naming the view that was not found.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
