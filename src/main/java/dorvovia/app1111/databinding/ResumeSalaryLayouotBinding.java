/*
 * Binds the resume_salary_layouot layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up the keyboard container, the NumKeyboardView and the salary text
 * by id. The root LinearLayout is kept privately and returned by getRoot. Every child lookup must
 * succeed before a binding is built. The first id not found stops the lookups and is reported
 * through ProviderOptionsSupplier.reportError.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.element.NumKeyboardView;

import unnamed.ProviderOptionsSupplier;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class ResumeSalaryLayouotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final NumKeyboardView numKeyboardView;

  @NonNull
  public final TextView salary;

  private ResumeSalaryLayouotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout keyboardLayout, @NonNull NumKeyboardView numKeyboardView,
      @NonNull TextView salary) {
    this.rootView = rootView;
    this.keyboardLayout = keyboardLayout;
    this.numKeyboardView = numKeyboardView;
    this.salary = salary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeSalaryLayouotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeSalaryLayouotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, so parent only supplies
    // layout parameters here and a null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.resume_salary_layouot, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeSalaryLayouotBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.keyboard_layout;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.num_keyboard_view;
      NumKeyboardView numKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (numKeyboardView == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given this layout's root or the cast
      // throws ClassCastException.
      return new ResumeSalaryLayouotBinding((LinearLayout) rootView, keyboardLayout,
          numKeyboardView, salary);
    }
    // id still holds the lookup that failed; for example, if keyboard_layout is found but
    // num_keyboard_view is not, the resource name reported is num_keyboard_view's and salary is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
