/*
 * Binds the single save button of the resume edit bottom layout, whose root must be a
 * LinearLayout. inflate creates the view tree, adds it to parent only when asked, and hands it to
 * bind, which finds save_button by ID and builds the binding around it.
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

import unnamed.ProviderOptionsSupplier;

public final class ViewResumeEditBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView saveButton;

  private ViewResumeEditBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewResumeEditBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewResumeEditBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params here, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.view_resume_edit_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewResumeEditBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ViewResumeEditBottomLayoutBinding((LinearLayout) rootView, saveButton);
    }
    // Reached only when save_button is absent. Its resource name goes into the message passed to
    // reportError, and null is returned if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
