/*
 * Binds the resume work experience layout: a LinearLayout root with four TextViews for company
 * name, date range, position name and total experience. inflate builds the tree and passes it to
 * bind. bind finds each TextView by id, fails on the first one that is absent, and otherwise wraps
 * them with the cast root.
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

public final class ViewResumeDetailWorkExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final TextView workExperienceTotal;

  private ViewResumeDetailWorkExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName, @NonNull TextView dateRange, @NonNull TextView positionName,
      @NonNull TextView workExperienceTotal) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.dateRange = dateRange;
    this.positionName = positionName;
    this.workExperienceTotal = workExperienceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeDetailWorkExperienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root has no layout parameters from a parent until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeDetailWorkExperienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation so the flag alone decides whether parent gets the
    // view; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_resume_detail_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeDetailWorkExperienceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run company_name, date_range, position_name, then work_experience_total. With
    // date_range and work_experience_total both missing, the report names date_range.
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.position_name;
      TextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.work_experience_total;
      TextView workExperienceTotal = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceTotal == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a wrong root type only shows up after all four
      // children were found.
      return new ViewResumeDetailWorkExperienceBinding((LinearLayout) rootView, companyName,
          dateRange, positionName, workExperienceTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
