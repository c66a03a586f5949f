/*
 * Binds the item_education_shortdes_resume layout, rooted in a LinearLayout, to typed fields for
 * its ten required children. inflate builds the tree and passes its root to bind. bind looks each
 * child up by id in declaration order and, only if all are present, passes them to the private
 * constructor. The first missing child ends the search: its resource name is reported through
 * ProviderOptionsSupplier and bind returns null rather than a partial binding.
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

public final class ItemEducationShortdesResumeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the other fields it is not looked up but cast from the view
   * bind receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView educationDaterange;

  /**
   * A LinearLayout container. Any views inside it are bound by their own ids below, since each
   * lookup searches the whole subtree under the root's children.
   */
  @NonNull
  public final LinearLayout educationDepartmentLayout;

  @NonNull
  public final TextView educationDescription;

  @NonNull
  public final TextView educationGraduation;

  @NonNull
  public final LinearLayout educationInfoLayout;

  @NonNull
  public final TextView educationInfoText;

  @NonNull
  public final TextView educationLevelTitle;

  @NonNull
  public final TextView educationMajor;

  @NonNull
  public final TextView educationMinor;

  @NonNull
  public final TextView educationSchoolname;

  /**
   * Called only from bind after all ten lookups succeed, so no argument is null.
   */
  private ItemEducationShortdesResumeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView educationDaterange, @NonNull LinearLayout educationDepartmentLayout,
      @NonNull TextView educationDescription, @NonNull TextView educationGraduation,
      @NonNull LinearLayout educationInfoLayout, @NonNull TextView educationInfoText,
      @NonNull TextView educationLevelTitle, @NonNull TextView educationMajor,
      @NonNull TextView educationMinor, @NonNull TextView educationSchoolname) {
    this.rootView = rootView;
    this.educationDaterange = educationDaterange;
    this.educationDepartmentLayout = educationDepartmentLayout;
    this.educationDescription = educationDescription;
    this.educationGraduation = educationGraduation;
    this.educationInfoLayout = educationInfoLayout;
    this.educationInfoText = educationInfoText;
    this.educationLevelTitle = educationLevelTitle;
    this.educationMajor = educationMajor;
    this.educationMinor = educationMinor;
    this.educationSchoolname = educationSchoolname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationShortdesResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationShortdesResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build suitable layout params for
    // the root without adding it; attaching is left to the check below so it happens at most once.
    View root = inflater.inflate(R.layout.item_education_shortdes_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationShortdesResumeBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control jumps past this block with id set to that lookup's id. For
    // example, if the first six resolve and education_level_title does not, the report names
    // R.id.education_level_title, and education_major, education_minor and education_schoolname
    // are never searched.
    missingId: {
      id = R.id.education_daterange;
      TextView educationDaterange = ViewBindings.findChildViewById(rootView, id);
      if (educationDaterange == null) {
        break missingId;
      }

      id = R.id.education_department_layout;
      LinearLayout educationDepartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationDepartmentLayout == null) {
        break missingId;
      }

      id = R.id.education_description;
      TextView educationDescription = ViewBindings.findChildViewById(rootView, id);
      if (educationDescription == null) {
        break missingId;
      }

      id = R.id.education_graduation;
      // The generic result is cast to TextView on assignment, so a view of another type under this
      // id throws ClassCastException instead of being reported as missing.
      TextView educationGraduation = ViewBindings.findChildViewById(rootView, id);
      if (educationGraduation == null) {
        break missingId;
      }

      id = R.id.education_info_layout;
      LinearLayout educationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationInfoLayout == null) {
        break missingId;
      }

      id = R.id.education_info_text;
      TextView educationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (educationInfoText == null) {
        break missingId;
      }

      id = R.id.education_level_title;
      TextView educationLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationLevelTitle == null) {
        break missingId;
      }

      id = R.id.education_major;
      TextView educationMajor = ViewBindings.findChildViewById(rootView, id);
      if (educationMajor == null) {
        break missingId;
      }

      id = R.id.education_minor;
      TextView educationMinor = ViewBindings.findChildViewById(rootView, id);
      if (educationMinor == null) {
        break missingId;
      }

      id = R.id.education_schoolname;
      TextView educationSchoolname = ViewBindings.findChildViewById(rootView, id);
      if (educationSchoolname == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; none of the lookups
      // above check the root's type.
      return new ItemEducationShortdesResumeBinding((LinearLayout) rootView, educationDaterange,
          educationDepartmentLayout, educationDescription, educationGraduation, educationInfoLayout,
          educationInfoText, educationLevelTitle, educationMajor, educationMinor,
          educationSchoolname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
