/*
 * Gives typed access to the views of one inflated row: the root LinearLayout plus six children
 * held in final fields. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere. bind looks the children up by id in a fixed order and builds the object only
 * after all of them are found, so every field of an instance is set.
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

public final class ItemExtraResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView educationDaterange;

  @NonNull
  public final TextView educationDaterangeTitle;

  @NonNull
  public final TextView educationLevelTitle;

  @NonNull
  public final TextView extraJob;

  @NonNull
  public final LinearLayout extraJobLayout;

  @NonNull
  public final TextView extraJobTitle;

  private ItemExtraResumeBinding(@NonNull LinearLayout rootView, @NonNull TextView educationDaterange,
      @NonNull TextView educationDaterangeTitle, @NonNull TextView educationLevelTitle,
      @NonNull TextView extraJob, @NonNull LinearLayout extraJobLayout,
      @NonNull TextView extraJobTitle) {
    this.rootView = rootView;
    this.educationDaterange = educationDaterange;
    this.educationDaterangeTitle = educationDaterangeTitle;
    this.educationLevelTitle = educationLevelTitle;
    this.extraJob = extraJob;
    this.extraJobLayout = extraJobLayout;
    this.extraJobTitle = extraJobTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, while attaching is
    // left to the explicit addView below; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_extra_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraResumeBinding bind(@NonNull View rootView) {
    // Records the id being looked up; a failed lookup breaks out with it still set, so the message
    // names the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.education_daterange;
      TextView educationDaterange = ViewBindings.findChildViewById(rootView, id);
      if (educationDaterange == null) {
        break missingId;
      }

      id = R.id.education_daterange_title;
      TextView educationDaterangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationDaterangeTitle == null) {
        break missingId;
      }

      id = R.id.education_level_title;
      TextView educationLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationLevelTitle == null) {
        break missingId;
      }

      id = R.id.extra_job;
      TextView extraJob = ViewBindings.findChildViewById(rootView, id);
      if (extraJob == null) {
        break missingId;
      }

      id = R.id.extra_job_layout;
      LinearLayout extraJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraJobLayout == null) {
        break missingId;
      }

      id = R.id.extra_job_title;
      TextView extraJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraJobTitle == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemExtraResumeBinding((LinearLayout) rootView, educationDaterange,
          educationDaterangeTitle, educationLevelTitle, extraJob, extraJobLayout, extraJobTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. The
    // variable may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
