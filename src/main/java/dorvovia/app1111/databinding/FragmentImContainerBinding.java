/*
 * Connects the fragment_im_container layout to a tab shadow view, a TabsLayout and a ViewPager2.
 * The inflate methods create the view tree and pass its root to bind. bind finds the three
 * children in order and returns a binding only if all are present, otherwise it reports the first
 * missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.tabLayout.TabsLayout;

import unnamed.ProviderOptionsSupplier;

public final class FragmentImContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View tabShadow;

  @NonNull
  public final TabsLayout tabsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only caller and passes the root already cast to ConstraintLayout.
   */
  private FragmentImContainerBinding(@NonNull ConstraintLayout rootView, @NonNull View tabShadow,
      @NonNull TabsLayout tabsLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabShadow = tabShadow;
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_im_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImContainerBinding bind(@NonNull View rootView) {
    int id;
    // id holds each view's id before its search, so a break leaves it on the missing one.
    missingId: {
      id = R.id.tabShadow;
      View tabShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabShadow == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      // TabsLayout is the core_lib widget; a view of another class with this id throws
      // ClassCastException here.
      TabsLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentImContainerBinding((ConstraintLayout) rootView, tabShadow, tabsLayout,
          viewPager);
    }
    // Reports the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // If only viewPager is missing, the first two checks pass and its resource name is the one
    // reported.
    ProviderOptionsSupplier.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
