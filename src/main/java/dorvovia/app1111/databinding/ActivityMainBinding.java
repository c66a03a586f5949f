/*
 * View binding for the activity_main layout. bind searches for six required children in a fixed
 * order: bottomTabBar, callIconView, clProgressLayout, container, containerFull and progress. It
 * stops at the first missing one and reports that child's ID. The ConstraintLayout root is cast
 * only after the first five lookups succeed, and it serves as both rootView and main.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldelin.widget.CallIconView;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.HomeBottomTabBar;

import unnamed.ProviderOptionsSupplier;

public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final HomeBottomTabBar bottomTabBar;
    public final CallIconView callIconView;
    /**
     * A looked-up child ConstraintLayout with ID clProgressLayout, distinct from the root.
     */
    public final ConstraintLayout clProgressLayout;
    public final FrameLayout container;
    public final FragmentContainerView containerFull;
    /**
     * Same object as rootView.
     */
    public final ConstraintLayout main;
    public final ProgressBar progress;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Arguments follow the lookup order, with the root inserted as main between containerFull and
     * progress.
     */
    private ActivityMainBinding(ConstraintLayout constraintLayout, HomeBottomTabBar homeBottomTabBar, CallIconView callIconView, ConstraintLayout constraintLayout2, FrameLayout frameLayout, FragmentContainerView fragmentContainerView, ConstraintLayout constraintLayout3, ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.bottomTabBar = homeBottomTabBar;
        this.callIconView = callIconView;
        this.clProgressLayout = constraintLayout2;
        this.container = frameLayout;
        this.containerFull = fragmentContainerView;
        this.main = constraintLayout3;
        this.progress = progressBar;
    }

    public static ActivityMainBinding bind(View view) {
        // i always holds the ID of the lookup in progress, and the failure message reports that
        // ID; e.g. a missing callIconView stops the chain before clProgressLayout is searched.
        int i = R.id.bottomTabBar;
        HomeBottomTabBar homeBottomTabBar = (HomeBottomTabBar) ViewBindings.findChildViewById(view, i);
        if (homeBottomTabBar != null) {
            i = R.id.callIconView;
            CallIconView callIconView = (CallIconView) ViewBindings.findChildViewById(view, i);
            if (callIconView != null) {
                i = R.id.clProgressLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.containerFull;
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
                        if (fragmentContainerView != null) {
                            // The root is cast here, after five lookups, so a wrong root type
                            // surfaces only once those children have been found.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                            i = R.id.progress;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                            if (progressBar != null) {
                                // constraintLayout2 (the root) fills both rootView and main;
                                // constraintLayout is the clProgressLayout child.
                                return new ActivityMainBinding(constraintLayout2, homeBottomTabBar, callIconView, constraintLayout, frameLayout, fragmentContainerView, constraintLayout2, progressBar);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check with i left at that view's ID; null is returned only if
        // fail returns.
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached, so viewGroup only supplies layout params; with attachToParent true the view is
        // added explicitly and viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
