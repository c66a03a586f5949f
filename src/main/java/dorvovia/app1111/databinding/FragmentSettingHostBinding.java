/*
 * Binds the fragment_setting_host layout, a ConstraintLayout holding a NavigationView top bar, a
 * TabLayout and a ViewPager2, to typed final fields. Callers get an instance from inflate, which
 * creates the layout and hands its root to bind, or from bind directly. bind requires all three
 * views and otherwise reports the first missing id through ProviderOptionsSupplier.fail.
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

import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentSettingHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final TabLayout tabSetting;

  @NonNull
  public final ViewPager2 vpSetting;

  private FragmentSettingHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navTopBar, @NonNull TabLayout tabSetting,
      @NonNull ViewPager2 vpSetting) {
    this.rootView = rootView;
    this.navTopBar = navTopBar;
    this.tabSetting = tabSetting;
    this.vpSetting = vpSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root comes back for bind; the root is added to
    // parent by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_setting_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingHostBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being searched, so a break reports that one; if vpSetting is the
    // only one missing, id is R.id.vpSetting.
    missingId: {
      id = R.id.navTopBar;
      NavigationView navTopBar = ViewBindings.findChildViewById(rootView, id);
      if (navTopBar == null) {
        break missingId;
      }

      id = R.id.tabSetting;
      TabLayout tabSetting = ViewBindings.findChildViewById(rootView, id);
      if (tabSetting == null) {
        break missingId;
      }

      id = R.id.vpSetting;
      ViewPager2 vpSetting = ViewBindings.findChildViewById(rootView, id);
      if (vpSetting == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentSettingHostBinding((ConstraintLayout) rootView, navTopBar, tabSetting,
          vpSetting);
    }
    // The resource name, such as dorvovia.app1111:id/tabSetting, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Null reaches the caller only if the fail call returns.
    return null;
  }
}
