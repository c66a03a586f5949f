/*
 * Collects the ten required child views of the fragment_test_text_field_view layout, most of them
 * SelectedOptionView instances, into one object with final public fields and a ConstraintLayout
 * root. inflate creates the tree and calls bind. bind checks each id in the order the fields are
 * declared and builds the binding only after all ten are found, so code holding the binding
 * reaches every view directly.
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
import dorvovia.app1111.core_lib.widget.navigation.NavigationView;
import dorvovia.app1111.core_lib.widget.textField.SelectView;
import dorvovia.app1111.core_lib.widget.textField.SelectedOptionView;
import dorvovia.app1111.core_lib.widget.textField.TextFieldView;

import unnamed.ProviderOptionsSupplier;

public final class FragmentTestTextFieldViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navTopBar;

  @NonNull
  public final View navTopBarShadow;

  @NonNull
  public final SelectedOptionView sovFastOnJob;

  @NonNull
  public final SelectedOptionView sovFastOnJobNoFilled;

  @NonNull
  public final SelectedOptionView sovFullTime;

  @NonNull
  public final SelectedOptionView sovFullTimeNoFilled;

  @NonNull
  public final SelectedOptionView sovPartTime;

  @NonNull
  public final SelectedOptionView sovPartTimeNoFilled;

  @NonNull
  public final SelectView svList;

  @NonNull
  public final TextFieldView test;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after that
   * view has been found and checked for null.
   */
  private FragmentTestTextFieldViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navTopBar, @NonNull View navTopBarShadow,
      @NonNull SelectedOptionView sovFastOnJob,
      @NonNull SelectedOptionView sovFastOnJobNoFilled,
      @NonNull SelectedOptionView sovFullTime, @NonNull SelectedOptionView sovFullTimeNoFilled,
      @NonNull SelectedOptionView sovPartTime,
      @NonNull SelectedOptionView sovPartTimeNoFilled, @NonNull SelectView svList,
      @NonNull TextFieldView test) {
    this.rootView = rootView;
    this.navTopBar = navTopBar;
    this.navTopBarShadow = navTopBarShadow;
    this.sovFastOnJob = sovFastOnJob;
    this.sovFastOnJobNoFilled = sovFastOnJobNoFilled;
    this.sovFullTime = sovFullTime;
    this.sovFullTimeNoFilled = sovFullTimeNoFilled;
    this.sovPartTime = sovPartTime;
    this.sovPartTimeNoFilled = sovPartTimeNoFilled;
    this.svList = svList;
    this.test = test;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestTextFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestTextFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params fitting that parent; it is attached
    // by the addView below when attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_test_text_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTestTextFieldViewBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in sequence, and the first null ends the block. For example, if the first
    // four are found and sovFullTime is absent, the fifth lookup breaks with id equal to
    // R.id.sovFullTime, and the remaining five ids are never searched.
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

      id = R.id.sovFastOnJob;
      SelectedOptionView sovFastOnJob = ViewBindings.findChildViewById(rootView, id);
      if (sovFastOnJob == null) {
        break missingId;
      }

      id = R.id.sovFastOnJobNoFilled;
      SelectedOptionView sovFastOnJobNoFilled = ViewBindings.findChildViewById(rootView, id);
      if (sovFastOnJobNoFilled == null) {
        break missingId;
      }

      id = R.id.sovFullTime;
      SelectedOptionView sovFullTime = ViewBindings.findChildViewById(rootView, id);
      if (sovFullTime == null) {
        break missingId;
      }

      id = R.id.sovFullTimeNoFilled;
      SelectedOptionView sovFullTimeNoFilled = ViewBindings.findChildViewById(rootView, id);
      if (sovFullTimeNoFilled == null) {
        break missingId;
      }

      id = R.id.sovPartTime;
      SelectedOptionView sovPartTime = ViewBindings.findChildViewById(rootView, id);
      if (sovPartTime == null) {
        break missingId;
      }

      id = R.id.sovPartTimeNoFilled;
      SelectedOptionView sovPartTimeNoFilled = ViewBindings.findChildViewById(rootView, id);
      if (sovPartTimeNoFilled == null) {
        break missingId;
      }

      id = R.id.svList;
      SelectView svList = ViewBindings.findChildViewById(rootView, id);
      if (svList == null) {
        break missingId;
      }

      // This is the last check; control reaches the constructor only when test is found as well.
      id = R.id.test;
      TextFieldView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException before a binding exists.
      return new FragmentTestTextFieldViewBinding((ConstraintLayout) rootView, navTopBar,
          navTopBarShadow, sovFastOnJob, sovFastOnJobNoFilled, sovFullTime, sovFullTimeNoFilled,
          sovPartTime, sovPartTimeNoFilled, svList, test);
    }
    // id still names the first view that was not found. Its full resource name goes into the error
    // message, and null is returned, so inflate's result must be checked too.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
