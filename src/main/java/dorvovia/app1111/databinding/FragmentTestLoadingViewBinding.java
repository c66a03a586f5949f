/*
 * Binds the children of the fragment_test_loading_view layout to typed, final fields. Both inflate
 * overloads end in bind, and bind can also take a root that was inflated elsewhere. bind resolves
 * btnAdd, navTopBar, navTopBarShadow and rpvFill in that order. It builds the object only if all
 * four exist; otherwise it reports the first missing id and returns null, so callers must check
 * for null.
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
import dorvovia.app1111.core_lib.widget.loading.RingProgressView;
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentTestLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButtonView btnAdd;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final View navTopBarShadow;

  @NonNull
  public final RingProgressView rpvFill;

  private FragmentTestLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButtonView btnAdd, @NonNull NavigationView navTopBar,
      @NonNull View navTopBarShadow, @NonNull RingProgressView rpvFill) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.navTopBar = navTopBar;
    this.navTopBarShadow = navTopBarShadow;
    this.rpvFill = rpvFill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater derive layout params for the
    // root from the parent, but leaves attaching to the line below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_test_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestLoadingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that failed, and the error path below reports that exact view.
    missingId: {
      id = R.id.btnAdd;
      MainButtonView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      id = R.id.rpvFill;
      RingProgressView rpvFill = ViewBindings.findChildViewById(rootView, id);
      if (rpvFill == null) {
        break missingId;
      }

      return new FragmentTestLoadingViewBinding((ConstraintLayout) rootView, btnAdd, navTopBar,
          navTopBarShadow, rpvFill);
    }
    // getResourceName maps the numeric id to its package:type/entry name, for example one ending
    // in id/rpvFill when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
