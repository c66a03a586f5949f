/*
 * Gives typed, final references to the views of the fragment_test_radio_view layout, so callers
 * need no id lookups or casts of their own. Both inflate overloads build the view tree and pass
 * its root to bind, which can also be called on a tree inflated elsewhere. bind finds each
 * required view by id in a fixed order and creates the binding only when every one is present; on
 * the first missing id it reports that id's name and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;
import dorvovia.app1111.core_lib.widget.radio.RadioButtonView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentTestRadioViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final View navTopBarShadow;

  @NonNull
  public final RadioButtonView radioTest;

  @NonNull
  public final RadioGroup rgGender;

  private FragmentTestRadioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navTopBar, @NonNull View navTopBarShadow,
      @NonNull RadioButtonView radioTest, @NonNull RadioGroup rgGender) {
    this.rootView = rootView;
    this.navTopBar = navTopBar;
    this.navTopBarShadow = navTopBarShadow;
    this.radioTest = radioTest;
    this.rgGender = rgGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestRadioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestRadioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, with
    // attachToRoot kept false. Attaching happens in the addView call below, and only when it is
    // asked for. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_test_radio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTestRadioViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if navTopBar and navTopBarShadow are found but radioTest is not,
    // id still holds R.id.radioTest after the block.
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

      id = R.id.radioTest;
      RadioButtonView radioTest = ViewBindings.findChildViewById(rootView, id);
      if (radioTest == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      return new FragmentTestRadioViewBinding((ConstraintLayout) rootView, navTopBar,
          navTopBarShadow, radioTest, rgGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
