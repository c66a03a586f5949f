/*
 * Binds the forget_fragment layout: a CustomStepLayout, an action bar with a back image, three
 * step labels, a title and four included pages. bind finds each direct child by ID. For an
 * included page it finds the include's root view and hands it to that page's own binding class, so
 * the result nests ForgetPage1Binding, ForgetPage21Binding, ForgetPage22Binding and
 * ForgetPage3Binding. Lookups run in a fixed order, and the first missing ID stops the rest, is
 * reported through ProviderOptionsSupplier.handleError and makes bind return null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomStepLayout;

import unnamed.ProviderOptionsSupplier;

public final class ForgetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStepLayout customStepLayout;

  @NonNull
  public final RelativeLayout forgetActionBar;

  @NonNull
  public final ImageView forgetBack;

  /**
   * Nested binding of the page included as layoutPage1. That page's views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ForgetPage1Binding layoutPage1;

  @NonNull
  public final ForgetPage21Binding layoutPage21;

  @NonNull
  public final ForgetPage22Binding layoutPage22;

  @NonNull
  public final ForgetPage3Binding layoutPage3;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every direct lookup has succeeded.
   */
  private ForgetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStepLayout customStepLayout, @NonNull RelativeLayout forgetActionBar,
      @NonNull ImageView forgetBack, @NonNull ForgetPage1Binding layoutPage1,
      @NonNull ForgetPage21Binding layoutPage21, @NonNull ForgetPage22Binding layoutPage22,
      @NonNull ForgetPage3Binding layoutPage3, @NonNull TextView step1, @NonNull TextView step2,
      @NonNull TextView step3, @NonNull RelativeLayout titleLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customStepLayout = customStepLayout;
    this.forgetActionBar = forgetActionBar;
    this.forgetBack = forgetBack;
    this.layoutPage1 = layoutPage1;
    this.layoutPage21 = layoutPage21;
    this.layoutPage22 = layoutPage22;
    this.layoutPage3 = layoutPage3;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and attaching happens through addView
   * below. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ForgetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forget_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the ID that was not found,
    // and the failure path can turn it into a resource name.
    missingId: {
      id = R.id.custom_step_layout;
      CustomStepLayout customStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (customStepLayout == null) {
        break missingId;
      }

      id = R.id.forget_actionBar;
      RelativeLayout forgetActionBar = ViewBindings.findChildViewById(rootView, id);
      if (forgetActionBar == null) {
        break missingId;
      }

      id = R.id.forget_back;
      ImageView forgetBack = ViewBindings.findChildViewById(rootView, id);
      if (forgetBack == null) {
        break missingId;
      }

      id = R.id.layoutPage1;
      // The include is fetched as a plain View because only its presence is checked here. Its
      // children are looked up by ForgetPage1Binding.bind.
      View layoutPage1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPage1 == null) {
        break missingId;
      }
      // The result goes to the constructor with no check of its own here. A view missing inside
      // the included page is reported by ForgetPage1Binding.bind, which returns null in that case.
      ForgetPage1Binding binding_layoutPage1 = ForgetPage1Binding.bind(layoutPage1);

      // The same two-stage pattern as layoutPage1 is used: find the include root, then bind it
      // with the page's own class. Here the resource ID is layoutPage2_1 while the field is
      // layoutPage21.
      id = R.id.layoutPage2_1;
      View layoutPage21 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPage21 == null) {
        break missingId;
      }
      ForgetPage21Binding binding_layoutPage21 = ForgetPage21Binding.bind(layoutPage21);

      id = R.id.layoutPage2_2;
      View layoutPage22 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPage22 == null) {
        break missingId;
      }
      ForgetPage22Binding binding_layoutPage22 = ForgetPage22Binding.bind(layoutPage22);

      id = R.id.layoutPage3;
      View layoutPage3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPage3 == null) {
        break missingId;
      }
      ForgetPage3Binding binding_layoutPage3 = ForgetPage3Binding.bind(layoutPage3);

      id = R.id.step_1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The argument order must match the
      // private constructor, where several arguments share a type, so a swap would still compile
      // but bind the wrong views.
      return new ForgetFragmentBinding((ConstraintLayout) rootView, customStepLayout,
          forgetActionBar, forgetBack, binding_layoutPage1, binding_layoutPage21,
          binding_layoutPage22, binding_layoutPage3, step1, step2, step3, titleLayout, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and the null return means callers of bind and inflate must check the
    // result.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.handleError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
