/*
 * Gives typed access to the single title TextView of resume_dialog_magicsuccess, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind either returns the binding or
 * reports the missing title ID and returns null.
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

public final class ResumeDialogMagicsuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child resolved by bind, and the one a caller uses to change the dialog title text.
   */
  @NonNull
  public final TextView resumeDialogTitle;

  private ResumeDialogMagicsuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView resumeDialogTitle) {
    this.rootView = rootView;
    this.resumeDialogTitle = resumeDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeDialogMagicsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeDialogMagicsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that its own root is returned. It is added to the parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.resume_dialog_magicsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeDialogMagicsuccessBinding bind(@NonNull View rootView) {
    int id;
    // The block holds a single lookup, so the only way to reach the error path is an absent
    // resume_dialog_title.
    missingId: {
      id = R.id.resume_dialog_title;
      TextView resumeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (resumeDialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ResumeDialogMagicsuccessBinding((LinearLayout) rootView, resumeDialogTitle);
    }
    // The message names the title view's resource, for example its id/resume_dialog_title form.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
