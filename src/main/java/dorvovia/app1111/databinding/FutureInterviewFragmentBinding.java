/*
 * Wraps the future_interview_fragment layout, whose root is a LinearLayout holding a RecyclerView
 * and an included no-data layout. The inflate overloads inflate the layout and always call bind.
 * bind finds both children or reports the first one missing. The included layout is bound again
 * through InterviewNoDataLayoutBinding, so its views are reached through that nested binding.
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

public final class FutureInterviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView futureInterviewRecyclerView;

  @NonNull
  public final InterviewNoDataLayoutBinding interviewNoDataLayout;

  private FutureInterviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView futureInterviewRecyclerView,
      @NonNull InterviewNoDataLayoutBinding interviewNoDataLayout) {
    this.rootView = rootView;
    this.futureInterviewRecyclerView = futureInterviewRecyclerView;
    this.interviewNoDataLayout = interviewNoDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FutureInterviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the failure names this id.
      id = R.id.future_interview_recycler_view;
      RecyclerView futureInterviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (futureInterviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.interview_no_data_layout;
      View interviewNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (interviewNoDataLayout == null) {
        break missingId;
      }
      // Wraps the include's root so the caller reaches the no-data views through
      // interviewNoDataLayout instead of separate lookups.
      InterviewNoDataLayoutBinding binding_interviewNoDataLayout = InterviewNoDataLayoutBinding.bind(interviewNoDataLayout);

      // The cast requires the layout root to be a LinearLayout; another root class throws
      // ClassCastException.
      return new FutureInterviewFragmentBinding((LinearLayout) rootView, futureInterviewRecyclerView,
          binding_interviewNoDataLayout);
    }
    // Reached only after a break; id still holds the lookup that failed, so the message names that
    // resource.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static FutureInterviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureInterviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's own root for bind, while a given parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.future_interview_fragment, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }
}
