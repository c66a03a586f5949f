/*
 * Binds the fragment_test_carousel_view layout, which holds a MainButtonView, three
 * CarouselStepView widgets, two CarouselIndicatorView widgets, a RecyclerView, a ViewPager2, and a
 * NavigationView top bar with its shadow view. inflate turns the layout into views, and bind looks
 * up all ten children by id in alphabetical field order. bind stores them in the final fields of a
 * new instance only when none is missing. The binding only exposes the widgets; it connects none
 * of them to each other.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.designsystem.widget.carousel.CarouselIndicatorView;
import com.android.designsystem.widget.carousel.CarouselStepView;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.button.MainButtonView;
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentTestCarouselViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButtonView btnControlCsvStep;

  @NonNull
  public final CarouselIndicatorView civStepRv;

  @NonNull
  public final CarouselIndicatorView civStepVp;

  @NonNull
  public final CarouselStepView csvStep;

  @NonNull
  public final CarouselStepView csvStepRv;

  @NonNull
  public final CarouselStepView csvStepVp;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final View navTopBarShadow;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final ViewPager2 vpStep;

  /**
   * Private, so instances come only from bind, which passes views it has already found in the
   * layout.
   */
  private FragmentTestCarouselViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButtonView btnControlCsvStep, @NonNull CarouselIndicatorView civStepRv,
      @NonNull CarouselIndicatorView civStepVp, @NonNull CarouselStepView csvStep,
      @NonNull CarouselStepView csvStepRv, @NonNull CarouselStepView csvStepVp,
      @NonNull NavigationView navTopBar, @NonNull View navTopBarShadow,
      @NonNull RecyclerView rvStep, @NonNull ViewPager2 vpStep) {
    this.rootView = rootView;
    this.btnControlCsvStep = btnControlCsvStep;
    this.civStepRv = civStepRv;
    this.civStepVp = civStepVp;
    this.csvStep = csvStep;
    this.csvStepRv = csvStepRv;
    this.csvStepVp = csvStepVp;
    this.navTopBar = navTopBar;
    this.navTopBarShadow = navTopBarShadow;
    this.rvStep = rvStep;
    this.vpStep = vpStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, so this call returns the layout's own root;
    // with a parent, the inflater still derives the root's layout params from it. addView attaches
    // the root afterward only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_test_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestCarouselViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Ten lookups share one failure exit through this label, and the value left in id decides
    // which view is reported. For example, if btnControlCsvStep through csvStepVp are present but
    // navTopBar is missing, six lookups succeed, id is set to R.id.navTopBar, and the break skips
    // the last three.
    missingId: {
      id = R.id.btnControlCsvStep;
      MainButtonView btnControlCsvStep = ViewBindings.findChildViewById(rootView, id);
      if (btnControlCsvStep == null) {
        break missingId;
      }

      id = R.id.civStepRv;
      CarouselIndicatorView civStepRv = ViewBindings.findChildViewById(rootView, id);
      if (civStepRv == null) {
        break missingId;
      }

      id = R.id.civStepVp;
      CarouselIndicatorView civStepVp = ViewBindings.findChildViewById(rootView, id);
      if (civStepVp == null) {
        break missingId;
      }

      id = R.id.csvStep;
      CarouselStepView csvStep = ViewBindings.findChildViewById(rootView, id);
      if (csvStep == null) {
        break missingId;
      }

      id = R.id.csvStepRv;
      CarouselStepView csvStepRv = ViewBindings.findChildViewById(rootView, id);
      if (csvStepRv == null) {
        break missingId;
      }

      id = R.id.csvStepVp;
      CarouselStepView csvStepVp = ViewBindings.findChildViewById(rootView, id);
      if (csvStepVp == null) {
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

      id = R.id.rvStep;
      // The RecyclerView and ViewPager2 are found like any other child. A view of a different
      // class under one of these ids would fail the cast when it is assigned to the typed
      // variable.
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.vpStep;
      ViewPager2 vpStep = ViewBindings.findChildViewById(rootView, id);
      if (vpStep == null) {
        break missingId;
      }

      return new FragmentTestCarouselViewBinding((ConstraintLayout) rootView, btnControlCsvStep,
          civStepRv, civStepVp, csvStep, csvStepRv, csvStepVp, navTopBar, navTopBarShadow, rvStep,
          vpStep);
    }
    // Reached only by a break from the block above; the resource name of the first missing id goes
    // into the message.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
