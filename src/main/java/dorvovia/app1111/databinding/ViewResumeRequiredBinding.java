/*
 * Binds the required-sections resume layout, a LinearLayout holding four ResumeDetailItemView
 * children, to typed fields. The inflate overloads inflate the layout and then delegate to bind.
 * bind looks up each child by ID in a fixed order. It returns a binding only when all four are
 * present, and otherwise reports the first missing ID and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.ResumeDetailItemView;

import unnamed.ProviderOptionsSupplier;

public final class ViewResumeRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ResumeDetailItemView fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final ResumeDetailItemView basicInfoView;

  @NonNull
  public final ResumeDetailItemView educationInfoView;

  @NonNull
  public final ResumeDetailItemView jobConditionView;

  @NonNull
  public final ResumeDetailItemView workExperienceView;

  private ViewResumeRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull ResumeDetailItemView basicInfoView,
      @NonNull ResumeDetailItemView educationInfoView,
      @NonNull ResumeDetailItemView jobConditionView,
      @NonNull ResumeDetailItemView workExperienceView) {
    this.rootView = rootView;
    this.basicInfoView = basicInfoView;
    this.educationInfoView = educationInfoView;
    this.jobConditionView = jobConditionView;
    this.workExperienceView = workExperienceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. When attachToParent is true,
    // the view is added below, so parent must not be null then.
    View root = inflater.inflate(R.layout.view_resume_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeRequiredBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so when the block is exited early it identifies the
    // view that was not found.
    int id;
    missingId: {
      // Lookup order sets which absence is reported: with education_info_view and
      // work_experience_view both missing, the message names education_info_view.
      id = R.id.basic_info_view;
      ResumeDetailItemView basicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoView == null) {
        break missingId;
      }

      id = R.id.education_info_view;
      ResumeDetailItemView educationInfoView = ViewBindings.findChildViewById(rootView, id);
      if (educationInfoView == null) {
        break missingId;
      }

      id = R.id.job_condition_view;
      ResumeDetailItemView jobConditionView = ViewBindings.findChildViewById(rootView, id);
      if (jobConditionView == null) {
        break missingId;
      }

      id = R.id.work_experience_view;
      ResumeDetailItemView workExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ViewResumeRequiredBinding((LinearLayout) rootView, basicInfoView,
          educationInfoView, jobConditionView, workExperienceView);
    }
    // Only reachable when a lookup returned null. The numeric ID is resolved to its resource name
    // for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
