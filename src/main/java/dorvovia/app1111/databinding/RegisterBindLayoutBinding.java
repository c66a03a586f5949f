/*
 * Wraps the register_bind_layout view tree in a typed holder with public fields for its back icon,
 * action title, title frame and an included phone-confirmation layout. Both inflate overloads
 * create the tree and pass it to bind. bind looks up every required child once, and the holder
 * keeps those references, so callers never repeat findViewById.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class RegisterBindLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final TextView bindActionTitle;

  @NonNull
  public final ConfirmPhoneLayoutBinding checkPhoneCodeLayout;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * Private, so instances only come from bind, after every child lookup has succeeded.
   */
  private RegisterBindLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backPressIcon, @NonNull TextView bindActionTitle,
      @NonNull ConfirmPhoneLayoutBinding checkPhoneCodeLayout,
      @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.backPressIcon = backPressIcon;
    this.bindActionTitle = bindActionTitle;
    this.checkPhoneCodeLayout = checkPhoneCodeLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply parent's layout params without adding the
    // view, and adding is done below. That means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.register_bind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBindLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break out of the labeled block, it names the
      // first child not found. For example, if back_press_icon is found but bind_action_title is
      // not, the message names bind_action_title.
      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.bind_action_title;
      TextView bindActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindActionTitle == null) {
        break missingId;
      }

      id = R.id.check_phone_code_layout;
      View checkPhoneCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkPhoneCodeLayout == null) {
        break missingId;
      }
      // The included layout becomes its own binding object, built before title_layout is checked.
      ConfirmPhoneLayoutBinding binding_checkPhoneCodeLayout = ConfirmPhoneLayoutBinding.bind(checkPhoneCodeLayout);

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new RegisterBindLayoutBinding((ConstraintLayout) rootView, backPressIcon,
          bindActionTitle, binding_checkPhoneCodeLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
