/*
 * Binds the fragment_test_cascader_view layout, which holds one CategoryOptionView, one
 * ClassOptionView, two GroupOptionView widgets, and a NavigationView top bar with its shadow view.
 * inflate produces the tree and bind resolves the six children by id. Only a fully resolved set
 * reaches the private constructor, so every public field of a binding refers to a view inside the
 * root returned by getRoot.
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
import dorvovia.app1111.core_lib.widget.cascader.CategoryOptionView;
import dorvovia.app1111.core_lib.widget.cascader.ClassOptionView;
import dorvovia.app1111.core_lib.widget.cascader.GroupOptionView;
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentTestCascaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CategoryOptionView categoryOvTest;

  @NonNull
  public final ClassOptionView classOvTest;

  /**
   * groupOvTestGroup and groupOvTestItem share the type GroupOptionView but are separate views
   * with their own ids, and each is required.
   */
  @NonNull
  public final GroupOptionView groupOvTestGroup;

  @NonNull
  public final GroupOptionView groupOvTestItem;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final View navTopBarShadow;

  private FragmentTestCascaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryOptionView categoryOvTest, @NonNull ClassOptionView classOvTest,
      @NonNull GroupOptionView groupOvTestGroup, @NonNull GroupOptionView groupOvTestItem,
      @NonNull NavigationView navTopBar, @NonNull View navTopBarShadow) {
    this.rootView = rootView;
    this.categoryOvTest = categoryOvTest;
    this.classOvTest = classOvTest;
    this.groupOvTestGroup = groupOvTestGroup;
    this.groupOvTestItem = groupOvTestItem;
    this.navTopBar = navTopBar;
    this.navTopBarShadow = navTopBarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestCascaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestCascaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind needs.
    // The root is then attached by addView when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_cascader_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestCascaderViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in field order and each one assigns id first. If categoryOvTest and classOvTest
    // exist but groupOvTestGroup does not, the break leaves id at R.id.groupOvTestGroup, and
    // groupOvTestItem is never searched.
    missingId: {
      id = R.id.categoryOvTest;
      CategoryOptionView categoryOvTest = ViewBindings.findChildViewById(rootView, id);
      if (categoryOvTest == null) {
        break missingId;
      }

      id = R.id.classOvTest;
      ClassOptionView classOvTest = ViewBindings.findChildViewById(rootView, id);
      if (classOvTest == null) {
        break missingId;
      }

      id = R.id.groupOvTestGroup;
      GroupOptionView groupOvTestGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupOvTestGroup == null) {
        break missingId;
      }

      id = R.id.groupOvTestItem;
      GroupOptionView groupOvTestItem = ViewBindings.findChildViewById(rootView, id);
      if (groupOvTestItem == null) {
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

      // Because of this cast, the root must be a ConstraintLayout.
      return new FragmentTestCascaderViewBinding((ConstraintLayout) rootView, categoryOvTest,
          classOvTest, groupOvTestGroup, groupOvTestItem, navTopBar, navTopBarShadow);
    }
    // Builds the failure message from the resource name of the id the break left behind.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
