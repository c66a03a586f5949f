/*
 * Binds the fragment_test_new_widget layout: nineteen ClassOptionView views with the cov prefix,
 * plus navTopBar and its shadow view, each held in a public final field. The inflate overloads and
 * direct callers all reach bind, which performs 21 id lookups in declaration order. The
 * constructor receives the views in that same order. If any lookup fails, bind reports that single
 * id and returns null, and no partial binding is ever built.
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
import dorvovia.app1111.core_lib.widget.cascader.ClassOptionView;
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;

import unnamed.ProviderOptionsSupplier;

/**
 * Every field is resolved once in bind and never reassigned, so code holding the binding can read
 * any of the 21 views without another lookup.
 */
public final class FragmentTestNewWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ClassOptionView field maps to the view with the same id name in the layout. All nineteen
   * share one type, so two ids swapped in the layout would pass every cast in bind and wire the
   * wrong views.
   */
  @NonNull
  public final ClassOptionView covAlert;

  @NonNull
  public final ClassOptionView covAvatar;

  @NonNull
  public final ClassOptionView covButton;

  @NonNull
  public final ClassOptionView covCard;

  @NonNull
  public final ClassOptionView covCarousel;

  @NonNull
  public final ClassOptionView covCascader;

  @NonNull
  public final ClassOptionView covCheckbox;

  @NonNull
  public final ClassOptionView covLoading;

  @NonNull
  public final ClassOptionView covNavigation;

  @NonNull
  public final ClassOptionView covPickerView;

  @NonNull
  public final ClassOptionView covPopup;

  @NonNull
  public final ClassOptionView covRadio;

  @NonNull
  public final ClassOptionView covSheet;

  @NonNull
  public final ClassOptionView covSwitch;

  @NonNull
  public final ClassOptionView covTabBar;

  @NonNull
  public final ClassOptionView covTabs;

  @NonNull
  public final ClassOptionView covTag;

  @NonNull
  public final ClassOptionView covTextField;

  @NonNull
  public final ClassOptionView covTips;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final View navTopBarShadow;

  /**
   * The parameter order matches the call at the end of bind. Because nineteen arguments share the
   * type ClassOptionView, reordering either side still compiles but assigns views to the wrong
   * fields.
   */
  private FragmentTestNewWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassOptionView covAlert, @NonNull ClassOptionView covAvatar,
      @NonNull ClassOptionView covButton, @NonNull ClassOptionView covCard,
      @NonNull ClassOptionView covCarousel, @NonNull ClassOptionView covCascader,
      @NonNull ClassOptionView covCheckbox, @NonNull ClassOptionView covLoading,
      @NonNull ClassOptionView covNavigation, @NonNull ClassOptionView covPickerView,
      @NonNull ClassOptionView covPopup, @NonNull ClassOptionView covRadio,
      @NonNull ClassOptionView covSheet, @NonNull ClassOptionView covSwitch,
      @NonNull ClassOptionView covTabBar, @NonNull ClassOptionView covTabs,
      @NonNull ClassOptionView covTag, @NonNull ClassOptionView covTextField,
      @NonNull ClassOptionView covTips, @NonNull NavigationView navTopBar,
      @NonNull View navTopBarShadow) {
    this.rootView = rootView;
    this.covAlert = covAlert;
    this.covAvatar = covAvatar;
    this.covButton = covButton;
    this.covCard = covCard;
    this.covCarousel = covCarousel;
    this.covCascader = covCascader;
    this.covCheckbox = covCheckbox;
    this.covLoading = covLoading;
    this.covNavigation = covNavigation;
    this.covPickerView = covPickerView;
    this.covPopup = covPopup;
    this.covRadio = covRadio;
    this.covSheet = covSheet;
    this.covSwitch = covSwitch;
    this.covTabBar = covTabBar;
    this.covTabs = covTabs;
    this.covTag = covTag;
    this.covTextField = covTextField;
    this.covTips = covTips;
    this.navTopBar = navTopBar;
    this.navTopBarShadow = navTopBarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout; every field of this binding was found
    // among its children.
    return rootView;
  }

  @NonNull
  public static FragmentTestNewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the root in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestNewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when attachToParent is true, and it is added below only
    // after inflation finishes. When attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_test_new_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, including null when a child is missing, which is why both
    // inflate overloads are marked Nullable.
    return bind(root);
  }

  @NonNull
  public static FragmentTestNewWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // The first missing id ends the search. If covAlert and covTips were both absent, only
    // covAlert's id is reported, because the break leaves the block before covTips is ever tried.
    missingId: {
      id = R.id.covAlert;
      ClassOptionView covAlert = ViewBindings.findChildViewById(rootView, id);
      if (covAlert == null) {
        break missingId;
      }

      id = R.id.covAvatar;
      ClassOptionView covAvatar = ViewBindings.findChildViewById(rootView, id);
      if (covAvatar == null) {
        break missingId;
      }

      id = R.id.covButton;
      ClassOptionView covButton = ViewBindings.findChildViewById(rootView, id);
      if (covButton == null) {
        break missingId;
      }

      id = R.id.covCard;
      ClassOptionView covCard = ViewBindings.findChildViewById(rootView, id);
      if (covCard == null) {
        break missingId;
      }

      id = R.id.covCarousel;
      ClassOptionView covCarousel = ViewBindings.findChildViewById(rootView, id);
      if (covCarousel == null) {
        break missingId;
      }

      id = R.id.covCascader;
      ClassOptionView covCascader = ViewBindings.findChildViewById(rootView, id);
      if (covCascader == null) {
        break missingId;
      }

      id = R.id.covCheckbox;
      ClassOptionView covCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (covCheckbox == null) {
        break missingId;
      }

      id = R.id.covLoading;
      ClassOptionView covLoading = ViewBindings.findChildViewById(rootView, id);
      if (covLoading == null) {
        break missingId;
      }

      id = R.id.covNavigation;
      ClassOptionView covNavigation = ViewBindings.findChildViewById(rootView, id);
      if (covNavigation == null) {
        break missingId;
      }

      id = R.id.covPickerView;
      ClassOptionView covPickerView = ViewBindings.findChildViewById(rootView, id);
      if (covPickerView == null) {
        break missingId;
      }

      id = R.id.covPopup;
      ClassOptionView covPopup = ViewBindings.findChildViewById(rootView, id);
      if (covPopup == null) {
        break missingId;
      }

      id = R.id.covRadio;
      ClassOptionView covRadio = ViewBindings.findChildViewById(rootView, id);
      if (covRadio == null) {
        break missingId;
      }

      id = R.id.covSheet;
      ClassOptionView covSheet = ViewBindings.findChildViewById(rootView, id);
      if (covSheet == null) {
        break missingId;
      }

      id = R.id.covSwitch;
      ClassOptionView covSwitch = ViewBindings.findChildViewById(rootView, id);
      if (covSwitch == null) {
        break missingId;
      }

      id = R.id.covTabBar;
      ClassOptionView covTabBar = ViewBindings.findChildViewById(rootView, id);
      if (covTabBar == null) {
        break missingId;
      }

      id = R.id.covTabs;
      ClassOptionView covTabs = ViewBindings.findChildViewById(rootView, id);
      if (covTabs == null) {
        break missingId;
      }

      id = R.id.covTag;
      ClassOptionView covTag = ViewBindings.findChildViewById(rootView, id);
      if (covTag == null) {
        break missingId;
      }

      id = R.id.covTextField;
      ClassOptionView covTextField = ViewBindings.findChildViewById(rootView, id);
      if (covTextField == null) {
        break missingId;
      }

      id = R.id.covTips;
      ClassOptionView covTips = ViewBindings.findChildViewById(rootView, id);
      if (covTips == null) {
        break missingId;
      }

      // The two navigation lookups come last, so a layout missing both a cov view and navTopBar
      // reports the cov view.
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

      // Reached only when all 21 lookups succeeded. The cast requires the inflated root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentTestNewWidgetBinding((ConstraintLayout) rootView, covAlert, covAvatar,
          covButton, covCard, covCarousel, covCascader, covCheckbox, covLoading, covNavigation,
          covPickerView, covPopup, covRadio, covSheet, covSwitch, covTabBar, covTabs, covTag,
          covTextField, covTips, navTopBar, navTopBarShadow);
    }
    // After any break, id still holds the failing value, which getResourceName turns into a
    // readable name for the message. The method then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
