/*
 * Binds the resume import confirmation layout, a ConstraintLayout that holds a MaterialButton and
 * a message TextView. inflate builds the tree and passes it to bind, which finds the two children
 * by id and wraps them together with the root.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewResumeDetailResumeImportConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton resumeConfirmButton;

  @NonNull
  public final ConstraintLayout resumeConfirmLayout;

  @NonNull
  public final TextView resumeConfirmMessage;

  private ViewResumeDetailResumeImportConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton resumeConfirmButton,
      @NonNull ConstraintLayout resumeConfirmLayout, @NonNull TextView resumeConfirmMessage) {
    this.rootView = rootView;
    this.resumeConfirmButton = resumeConfirmButton;
    this.resumeConfirmLayout = resumeConfirmLayout;
    this.resumeConfirmMessage = resumeConfirmMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeDetailResumeImportConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeDetailResumeImportConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_resume_detail_resume_import_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeDetailResumeImportConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so if the button and the message are both absent, the report
      // names resume_confirm_button.
      id = R.id.resume_confirm_button;
      MaterialButton resumeConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeConfirmButton == null) {
        break missingId;
      }

      // resumeConfirmLayout is the root itself, cast rather than looked up. It and getRoot always
      // refer to the same object, and it can never trigger the missing-view path. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout resumeConfirmLayout = (ConstraintLayout) rootView;

      id = R.id.resume_confirm_message;
      TextView resumeConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (resumeConfirmMessage == null) {
        break missingId;
      }

      return new ViewResumeDetailResumeImportConfirmBinding((ConstraintLayout) rootView,
          resumeConfirmButton, resumeConfirmLayout, resumeConfirmMessage);
    }
    // The id left over from the failed lookup becomes the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
