/*
 * Holds the interview_no_data_layout view: a LinearLayout root with one AppCompatButton. inflate
 * creates the layout and passes it to bind. bind finds notice_find_job by ID and wraps it with the
 * root, or, when the button is absent, reports that ID's resource name instead.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class InterviewNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton noticeFindJob;

  private InterviewNoDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton noticeFindJob) {
    this.rootView = rootView;
    this.noticeFindJob = noticeFindJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterviewNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for LayoutParams, then adds the root once if attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static InterviewNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interview_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterviewNoDataLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.notice_find_job;
      AppCompatButton noticeFindJob = ViewBindings.findChildViewById(rootView, id);
      if (noticeFindJob == null) {
        break missingId;
      }

      // Reached only when the button was found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new InterviewNoDataLayoutBinding((LinearLayout) rootView, noticeFindJob);
    }
    // notice_find_job is the only ID checked, so it is always the name put into the message for
    // ProviderOptionsSupplier.fail.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
