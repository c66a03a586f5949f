/*
 * Binds the register_b_fragment layout, a ConstraintLayout root holding a step indicator, three
 * included sub-layouts, an action bar with a back image, a container, three step texts and a title
 * area. inflate creates the tree and calls bind, which looks up each child by ID in a fixed order.
 * For each of the three included sections, bind finds the section's root view and immediately
 * passes it to that section's own binding's bind, so the result nests child bindings. The first
 * plain lookup that fails stops the process and is reported by resource name, and null is
 * returned.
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

public final class RegisterBFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStepLayout customStepLayout;

  /**
   * This field and the two that follow hold nested bindings rather than views. They are built by
   * passing the included section's root to the nested binding's bind, so their views are reached
   * through these objects.
   */
  @NonNull
  public final ViewRegisterPasswordBinding passwordLayout;

  @NonNull
  public final ViewRegisterPersonalInfoBinding personalInfoLayout;

  @NonNull
  public final ViewRegisterPhoneVerifyBinding phoneVerifyLayout;

  @NonNull
  public final RelativeLayout registerActionBar;

  @NonNull
  public final ImageView registerBack;

  @NonNull
  public final RelativeLayout rlContainer;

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

  private RegisterBFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStepLayout customStepLayout,
      @NonNull ViewRegisterPasswordBinding passwordLayout,
      @NonNull ViewRegisterPersonalInfoBinding personalInfoLayout,
      @NonNull ViewRegisterPhoneVerifyBinding phoneVerifyLayout,
      @NonNull RelativeLayout registerActionBar, @NonNull ImageView registerBack,
      @NonNull RelativeLayout rlContainer, @NonNull TextView step1, @NonNull TextView step2,
      @NonNull TextView step3, @NonNull RelativeLayout titleLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customStepLayout = customStepLayout;
    this.passwordLayout = passwordLayout;
    this.personalInfoLayout = personalInfoLayout;
    this.phoneVerifyLayout = phoneVerifyLayout;
    this.registerActionBar = registerActionBar;
    this.registerBack = registerBack;
    this.rlContainer = rlContainer;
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
  public static RegisterBFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_b_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_step_layout;
      CustomStepLayout customStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (customStepLayout == null) {
        break missingId;
      }

      id = R.id.password_layout;
      // Typed only as View because the nested binding, not this class, decides what the included
      // root must be.
      View passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }
      // Runs before the next lookup, so the password section is bound even if a later view turns
      // out to be missing and this method returns null. Its result is stored as is.
      ViewRegisterPasswordBinding binding_passwordLayout = ViewRegisterPasswordBinding.bind(passwordLayout);

      id = R.id.personal_info_layout;
      View personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }
      // Same pattern as the password section. The personal-info view found above is handed to its
      // own binding before the search moves on.
      ViewRegisterPersonalInfoBinding binding_personalInfoLayout = ViewRegisterPersonalInfoBinding.bind(personalInfoLayout);

      id = R.id.phone_verify_layout;
      View phoneVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyLayout == null) {
        break missingId;
      }
      // The third nested section is bound here. Every later lookup covers plain views directly
      // under this layout's tree.
      ViewRegisterPhoneVerifyBinding binding_phoneVerifyLayout = ViewRegisterPhoneVerifyBinding.bind(phoneVerifyLayout);

      id = R.id.register_actionBar;
      RelativeLayout registerActionBar = ViewBindings.findChildViewById(rootView, id);
      if (registerActionBar == null) {
        break missingId;
      }

      id = R.id.register_back;
      ImageView registerBack = ViewBindings.findChildViewById(rootView, id);
      if (registerBack == null) {
        break missingId;
      }

      // This ID and R.id.tvTitle are camelCase while the others use underscores. The generated
      // names follow each ID as written, for example rlContainer and tvTitle.
      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout only after all thirteen lookups and three nested
      // binds, so a wrong root type fails here rather than earlier.
      return new RegisterBFragmentBinding((ConstraintLayout) rootView, customStepLayout,
          binding_passwordLayout, binding_personalInfoLayout, binding_phoneVerifyLayout,
          registerActionBar, registerBack, rlContainer, step1, step2, step3, titleLayout, tvTitle);
    }
    // For example, if step_2 were missing, id would equal R.id.step_2 at the break and the message
    // would end with that view's full resource name. The message goes to
    // ProviderOptionsSupplier.reportMissingView before null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
