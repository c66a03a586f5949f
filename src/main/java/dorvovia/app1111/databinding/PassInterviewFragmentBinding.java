/*
 * Wraps the pass_interview_fragment layout: a LinearLayout root holding a RecyclerView and an
 * included no-data section. The included section is held as its own InterviewNoDataLayoutBinding
 * rather than as a plain view. bind first finds the section's root view and hands it to that
 * binding's bind, then looks up the RecyclerView. A missing ID at either step is reported by its
 * resource name, and null is returned.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class PassInterviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included section, so its inner views are reached through this field's
   * own fields.
   */
  @NonNull
  public final InterviewNoDataLayoutBinding interviewNoDataLayout;

  @NonNull
  public final RecyclerView passInterviewRecyclerView;

  private PassInterviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull InterviewNoDataLayoutBinding interviewNoDataLayout,
      @NonNull RecyclerView passInterviewRecyclerView) {
    this.rootView = rootView;
    this.interviewNoDataLayout = interviewNoDataLayout;
    this.passInterviewRecyclerView = passInterviewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassInterviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassInterviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout's own root is returned. addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pass_interview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassInterviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.interview_no_data_layout;
      // Looked up as a plain View because only its subtree is needed. The nested binding does the
      // typed lookups inside it.
      View interviewNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (interviewNoDataLayout == null) {
        break missingId;
      }
      // The nested bind searches only under the included root, not the whole fragment layout. Its
      // result is stored as it is returned.
      InterviewNoDataLayoutBinding binding_interviewNoDataLayout = InterviewNoDataLayoutBinding.bind(interviewNoDataLayout);

      // Changed only after the nested bind, so a missing RecyclerView reports
      // pass_interview_recycler_view, not the included section's ID.
      id = R.id.pass_interview_recycler_view;
      RecyclerView passInterviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (passInterviewRecyclerView == null) {
        break missingId;
      }

      return new PassInterviewFragmentBinding((LinearLayout) rootView,
          binding_interviewNoDataLayout, passInterviewRecyclerView);
    }
    // Turns the numeric ID into its resource name for the message. Then null is returned instead
    // of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
