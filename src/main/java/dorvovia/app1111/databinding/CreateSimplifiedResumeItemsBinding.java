/*
 * Holds typed references to every named view of the create_simplified_resume_items layout, whose
 * root is a LinearLayout. These are keyword and job-category widgets, a set of CustomEditText
 * inputs, and two radio groups with their buttons. inflate inflates the layout and passes the root
 * to bind. bind resolves twenty-three children by id in a fixed order and builds the object only
 * if all of them exist; otherwise it reports the first missing id. Nothing is copied or
 * configured: the fields point at the live views, so a listener or text set through them acts on
 * the displayed tree.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.CustomEditText;

import unnamed.ProviderOptionsSupplier;

public final class CreateSimplifiedResumeItemsBinding implements ViewBinding {
  /**
   * The root LinearLayout that bind received; only getRoot exposes it, while the public fields
   * below name its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup cgRecommendJobCategory;

  @NonNull
  public final TextView conditionHeader;

  @NonNull
  public final MaterialCardView cvRelatedKeyword;

  /**
   * doJobNowYes and doJobNowNo are stored apart from doJobNowRadioGroup. bind looks each one up
   * separately and never checks that they sit inside that group.
   */
  @NonNull
  public final AppCompatRadioButton doJobNowNo;

  @NonNull
  public final RadioGroup doJobNowRadioGroup;

  @NonNull
  public final TextView doJobNowTitle;

  @NonNull
  public final AppCompatRadioButton doJobNowYes;

  @NonNull
  public final TextView educationHeader;

  /**
   * A RadioGroup whose choices are held separately as schoolDaytime, schoolInservice and
   * schoolNighttime, each found by its own id.
   */
  @NonNull
  public final RadioGroup educationSystemView;

  @NonNull
  public final CustomEditText etEducationLevel;

  @NonNull
  public final CustomEditText etJobApplyKeyword;

  @NonNull
  public final CustomEditText etJobArea;

  @NonNull
  public final CustomEditText etJobDuty;

  @NonNull
  public final CustomEditText etJobType;

  @NonNull
  public final CustomEditText etMajorName;

  @NonNull
  public final CustomEditText etSalary;

  @NonNull
  public final CustomEditText etSchoolName;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view. bind finds it by id like the
   * others, and visibility set on it applies to the views it references.
   */
  @NonNull
  public final Group recommendJobCategoryGroup;

  /**
   * bind only finds this list by id and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvRelatedKeyword;

  @NonNull
  public final AppCompatRadioButton schoolDaytime;

  @NonNull
  public final AppCompatRadioButton schoolInservice;

  @NonNull
  public final AppCompatRadioButton schoolNighttime;

  @NonNull
  public final TextView tvRecommendJobCategory;

  /**
   * Private, so instances come only from bind, which passes every view already checked for null;
   * the fields are final and are never reassigned.
   */
  private CreateSimplifiedResumeItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup cgRecommendJobCategory, @NonNull TextView conditionHeader,
      @NonNull MaterialCardView cvRelatedKeyword, @NonNull AppCompatRadioButton doJobNowNo,
      @NonNull RadioGroup doJobNowRadioGroup, @NonNull TextView doJobNowTitle,
      @NonNull AppCompatRadioButton doJobNowYes, @NonNull TextView educationHeader,
      @NonNull RadioGroup educationSystemView, @NonNull CustomEditText etEducationLevel,
      @NonNull CustomEditText etJobApplyKeyword, @NonNull CustomEditText etJobArea,
      @NonNull CustomEditText etJobDuty, @NonNull CustomEditText etJobType,
      @NonNull CustomEditText etMajorName, @NonNull CustomEditText etSalary,
      @NonNull CustomEditText etSchoolName, @NonNull Group recommendJobCategoryGroup,
      @NonNull RecyclerView rvRelatedKeyword, @NonNull AppCompatRadioButton schoolDaytime,
      @NonNull AppCompatRadioButton schoolInservice, @NonNull AppCompatRadioButton schoolNighttime,
      @NonNull TextView tvRecommendJobCategory) {
    this.rootView = rootView;
    this.cgRecommendJobCategory = cgRecommendJobCategory;
    this.conditionHeader = conditionHeader;
    this.cvRelatedKeyword = cvRelatedKeyword;
    this.doJobNowNo = doJobNowNo;
    this.doJobNowRadioGroup = doJobNowRadioGroup;
    this.doJobNowTitle = doJobNowTitle;
    this.doJobNowYes = doJobNowYes;
    this.educationHeader = educationHeader;
    this.educationSystemView = educationSystemView;
    this.etEducationLevel = etEducationLevel;
    this.etJobApplyKeyword = etJobApplyKeyword;
    this.etJobArea = etJobArea;
    this.etJobDuty = etJobDuty;
    this.etJobType = etJobType;
    this.etMajorName = etMajorName;
    this.etSalary = etSalary;
    this.etSchoolName = etSchoolName;
    this.recommendJobCategoryGroup = recommendJobCategoryGroup;
    this.rvRelatedKeyword = rvRelatedKeyword;
    this.schoolDaytime = schoolDaytime;
    this.schoolInservice = schoolInservice;
    this.schoolNighttime = schoolNighttime;
    this.tvRecommendJobCategory = tvRecommendJobCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes have no container to build layout
   * parameters from, and the returned view stays unattached.
   */
  @NonNull
  public static CreateSimplifiedResumeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters, and addView below does the attaching. A
   * non-null parent is needed whenever attachToParent is true.
   */
  @NonNull
  public static CreateSimplifiedResumeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_simplified_resume_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSimplifiedResumeItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the constructor arguments. The first null breaks out with id
    // still holding that view's id, so only one missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.cgRecommendJobCategory;
      // findChildViewById is generic, so its result is cast to the declared type. A view of
      // another class under this id throws ClassCastException instead of breaking out.
      ChipGroup cgRecommendJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (cgRecommendJobCategory == null) {
        break missingId;
      }

      id = R.id.condition_header;
      TextView conditionHeader = ViewBindings.findChildViewById(rootView, id);
      if (conditionHeader == null) {
        break missingId;
      }

      id = R.id.cvRelatedKeyword;
      MaterialCardView cvRelatedKeyword = ViewBindings.findChildViewById(rootView, id);
      if (cvRelatedKeyword == null) {
        break missingId;
      }

      id = R.id.doJobNowNo;
      AppCompatRadioButton doJobNowNo = ViewBindings.findChildViewById(rootView, id);
      if (doJobNowNo == null) {
        break missingId;
      }

      id = R.id.doJobNowRadioGroup;
      RadioGroup doJobNowRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (doJobNowRadioGroup == null) {
        break missingId;
      }

      id = R.id.doJobNowTitle;
      TextView doJobNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (doJobNowTitle == null) {
        break missingId;
      }

      id = R.id.doJobNowYes;
      AppCompatRadioButton doJobNowYes = ViewBindings.findChildViewById(rootView, id);
      if (doJobNowYes == null) {
        break missingId;
      }

      id = R.id.education_header;
      TextView educationHeader = ViewBindings.findChildViewById(rootView, id);
      if (educationHeader == null) {
        break missingId;
      }

      id = R.id.education_system_view;
      RadioGroup educationSystemView = ViewBindings.findChildViewById(rootView, id);
      if (educationSystemView == null) {
        break missingId;
      }

      id = R.id.etEducationLevel;
      // The same typed lookup applies to the app's CustomEditText, so each of these ids must be
      // declared with that class or a subclass.
      CustomEditText etEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (etEducationLevel == null) {
        break missingId;
      }

      id = R.id.etJobApplyKeyword;
      CustomEditText etJobApplyKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etJobApplyKeyword == null) {
        break missingId;
      }

      id = R.id.etJobArea;
      CustomEditText etJobArea = ViewBindings.findChildViewById(rootView, id);
      if (etJobArea == null) {
        break missingId;
      }

      id = R.id.etJobDuty;
      CustomEditText etJobDuty = ViewBindings.findChildViewById(rootView, id);
      if (etJobDuty == null) {
        break missingId;
      }

      id = R.id.etJobType;
      CustomEditText etJobType = ViewBindings.findChildViewById(rootView, id);
      if (etJobType == null) {
        break missingId;
      }

      id = R.id.etMajorName;
      CustomEditText etMajorName = ViewBindings.findChildViewById(rootView, id);
      if (etMajorName == null) {
        break missingId;
      }

      id = R.id.etSalary;
      CustomEditText etSalary = ViewBindings.findChildViewById(rootView, id);
      if (etSalary == null) {
        break missingId;
      }

      id = R.id.etSchoolName;
      CustomEditText etSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.recommendJobCategoryGroup;
      Group recommendJobCategoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendJobCategoryGroup == null) {
        break missingId;
      }

      id = R.id.rvRelatedKeyword;
      RecyclerView rvRelatedKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedKeyword == null) {
        break missingId;
      }

      id = R.id.school_daytime;
      AppCompatRadioButton schoolDaytime = ViewBindings.findChildViewById(rootView, id);
      if (schoolDaytime == null) {
        break missingId;
      }

      id = R.id.school_inservice;
      AppCompatRadioButton schoolInservice = ViewBindings.findChildViewById(rootView, id);
      if (schoolInservice == null) {
        break missingId;
      }

      id = R.id.school_nighttime;
      AppCompatRadioButton schoolNighttime = ViewBindings.findChildViewById(rootView, id);
      if (schoolNighttime == null) {
        break missingId;
      }

      id = R.id.tvRecommendJobCategory;
      TextView tvRecommendJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendJobCategory == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new CreateSimplifiedResumeItemsBinding((LinearLayout) rootView,
          cgRecommendJobCategory, conditionHeader, cvRelatedKeyword, doJobNowNo,
          doJobNowRadioGroup, doJobNowTitle, doJobNowYes, educationHeader, educationSystemView,
          etEducationLevel, etJobApplyKeyword, etJobArea, etJobDuty, etJobType, etMajorName,
          etSalary, etSchoolName, recommendJobCategoryGroup, rvRelatedKeyword, schoolDaytime,
          schoolInservice, schoolNighttime, tvRecommendJobCategory);
    }
    // id holds the first id not found, and getResourceName gives its package:type/entry form. A
    // missing etSalary, for example, is reported by its entry name etSalary rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure goes through ProviderOptionsSupplier.fail; if that call returns, bind returns
    // null, hence the nullable inflate results.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
