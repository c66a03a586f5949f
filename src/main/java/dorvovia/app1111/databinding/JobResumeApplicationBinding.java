/*
 * Binds the job_resume_application layout: a ConstraintLayout root, also exposed as
 * acceptResumeLayout, holding a CheckBox and a TextView. inflate always funnels into bind. bind
 * checks the CheckBox first and then the TextView, and builds the instance only if both exist.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class JobResumeApplicationBinding implements ViewBinding {
  /**
   * Shares its object with acceptResumeLayout, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acceptResumeLayout;

  @NonNull
  public final CheckBox checkBoxAcceptResume;

  @NonNull
  public final TextView tvAcceptResume;

  private JobResumeApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acceptResumeLayout, @NonNull CheckBox checkBoxAcceptResume,
      @NonNull TextView tvAcceptResume) {
    this.rootView = rootView;
    this.acceptResumeLayout = acceptResumeLayout;
    this.checkBoxAcceptResume = checkBoxAcceptResume;
    this.tvAcceptResume = tvAcceptResume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static JobResumeApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView attaches when requested and
   * throws NullPointerException if parent is null.
   */
  public static JobResumeApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_resume_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JobResumeApplicationBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is the accept-resume layout itself, so it is cast rather than found. A root that
      // is not a ConstraintLayout throws ClassCastException before any child lookup.
      ConstraintLayout acceptResumeLayout = (ConstraintLayout) rootView;

      // id holds the current target, so breaking here reports check_box_accept_resume, and
      // breaking at the next lookup reports tv_accept_resume.
      id = R.id.check_box_accept_resume;
      CheckBox checkBoxAcceptResume = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAcceptResume == null) {
        break missingId;
      }

      id = R.id.tv_accept_resume;
      TextView tvAcceptResume = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptResume == null) {
        break missingId;
      }

      return new JobResumeApplicationBinding((ConstraintLayout) rootView, acceptResumeLayout,
          checkBoxAcceptResume, tvAcceptResume);
    }
    // If only tv_accept_resume is absent, the CheckBox lookup succeeds, the second breaks with id
    // = R.id.tv_accept_resume, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Runs only when the fail call returns normally; inflate then returns this null as well.
    return null;
  }
}
