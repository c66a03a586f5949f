/*
 * Holds typed references to every view that the more_work_layout layout must contain, so callers
 * can use them without looking each one up. Both inflate overloads end in bind, or a caller can
 * pass an already inflated view to bind directly. bind looks up each required child by id in a
 * fixed order and wraps the two included sub-layouts in their own binding types. Only when every
 * lookup succeeds does it pass the results to the private constructor, which stores each one in a
 * final field. The references therefore never change after construction and always point into the
 * tree that bind was given.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.CircleImageView;

import unnamed.ProviderOptionsSupplier;

/**
 * Implementing ViewBinding lets generic code fetch the root through getRoot without knowing this
 * concrete type. Instances come only from bind, because the constructor is private.
 */
public final class MoreWorkLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it received
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set exactly once. bind builds an instance only after each
   * lookup has returned non-null, so callers need no null checks on these fields.
   */
  @NonNull
  public final RelativeLayout activityBar;

  @NonNull
  public final TextView basicOnditions;

  @NonNull
  public final CheckBox checkBoxAlreadySaw;

  @NonNull
  public final CheckBox checkBoxSend;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView companyRestriction;

  /**
   * department, departmentLayout and departmentText are one of several name, nameLayout and
   * nameText triples, along with education, foreignLanguage, holidaySystem and others. bind finds
   * each member independently by its own id, so all three ids must exist in the layout.
   */
  @NonNull
  public final TextView department;

  @NonNull
  public final RelativeLayout departmentLayout;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView education;

  @NonNull
  public final RelativeLayout educationLayout;

  @NonNull
  public final TextView educationText;

  /**
   * The exclusion views do not share one type: excludeIndustryNew is a LinearLayout while
   * excludeCompanyNew and excludeKeyNew are TextViews. Code that uses them must match the declared
   * types.
   */
  @NonNull
  public final TextView excludeCompanyCountNew;

  @NonNull
  public final LinearLayout excludeCompanyLayoutNew;

  @NonNull
  public final TextView excludeCompanyNew;

  @NonNull
  public final TextView excludeIndustryCountNew;

  @NonNull
  public final LinearLayout excludeIndustryLayoutNew;

  /**
   * Declared as a LinearLayout even though the neighbouring exclude fields are mostly TextViews.
   * The local variable in bind has the same type, and the two must stay in step.
   */
  @NonNull
  public final LinearLayout excludeIndustryNew;

  @NonNull
  public final TextView excludeKeyNew;

  @NonNull
  public final RelativeLayout excludeLayout;

  @NonNull
  public final TextView foreignLanguage;

  @NonNull
  public final RelativeLayout foreignLanguageLayout;

  @NonNull
  public final TextView foreignLanguageText;

  @NonNull
  public final TextView holidaySystem;

  @NonNull
  public final RelativeLayout holidaySystemLayout;

  @NonNull
  public final TextView holidaySystemText;

  @NonNull
  public final TextView identityCategory;

  @NonNull
  public final RelativeLayout identityCategoryLayout;

  @NonNull
  public final TextView identityCategoryText;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView industryCategory;

  @NonNull
  public final RelativeLayout industryCategoryLayout;

  @NonNull
  public final TextView industryCategoryText;

  /**
   * Holds a nested binding rather than a View. bind found the include's root by id and wrapped it
   * with JobResumeApplicationBinding.bind, so the included views are reached through that object.
   */
  @NonNull
  public final JobResumeApplicationBinding layoutIncludeResumePart;

  @NonNull
  public final TextView location;

  /**
   * Also a nested binding, built by ViewNearMrtBinding.bind from the view found under
   * near_mrt_layout.
   */
  @NonNull
  public final ViewNearMrtBinding nearMrtLayout;

  @NonNull
  public final TextView partTimePeriod;

  @NonNull
  public final RelativeLayout partTimePeriodLayout;

  @NonNull
  public final TextView partTimePeriodText;

  @NonNull
  public final ImageView searchBarImg;

  @NonNull
  public final TextView searchBarWork;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final RelativeLayout searchButtonLayout;

  @NonNull
  public final RelativeLayout searchCondition;

  @NonNull
  public final RelativeLayout searchKeyword;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView searchWork;

  /**
   * searchWorkCount and workAreaCount are typed as the core_lib CircleImageView. bind's lookup
   * succeeds at runtime only if the views under those ids are that class or a subclass.
   */
  @NonNull
  public final CircleImageView searchWorkCount;

  @NonNull
  public final RelativeLayout searchWorkLayout;

  @NonNull
  public final TextView titleName;

  /**
   * These tv-prefixed fields map to camelCase ids such as R.id.tvAlreadyExcludeCompany, unlike the
   * snake_case ids used for the other fields.
   */
  @NonNull
  public final TextView tvAlreadyExcludeCompany;

  @NonNull
  public final TextView tvAlreadyExcludeIndustry;

  @NonNull
  public final TextView tvCompanyHideCount;

  @NonNull
  public final TextView tvExcludeIndustry;

  @NonNull
  public final TextView tvIndustryHideCount;

  @NonNull
  public final TextView workArea;

  @NonNull
  public final CircleImageView workAreaCount;

  @NonNull
  public final RelativeLayout workAreaLayout;

  @NonNull
  public final TextView workAreaText;

  @NonNull
  public final TextView workExperience;

  @NonNull
  public final RelativeLayout workExperienceLayout;

  @NonNull
  public final TextView workExperienceText;

  @NonNull
  public final TextView workRestriction;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final RelativeLayout workTimeLayout;

  @NonNull
  public final TextView workTimeText;

  @NonNull
  public final TextView workTreatment;

  @NonNull
  public final RelativeLayout workTreatmentLayout;

  @NonNull
  public final TextView workTreatmentText;

  /**
   * Takes one argument per field, in declaration order. The only caller is bind, which passes its
   * locals by position. Adding a view means changing the field, this parameter list, the
   * assignments and the call in bind together. Many parameters share the TextView type, so two
   * swapped positions would still compile and would quietly bind the wrong views.
   */
  private MoreWorkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityBar, @NonNull TextView basicOnditions,
      @NonNull CheckBox checkBoxAlreadySaw, @NonNull CheckBox checkBoxSend,
      @NonNull TextView clearBtn, @NonNull TextView companyRestriction, @NonNull TextView department,
      @NonNull RelativeLayout departmentLayout, @NonNull TextView departmentText,
      @NonNull TextView education, @NonNull RelativeLayout educationLayout,
      @NonNull TextView educationText, @NonNull TextView excludeCompanyCountNew,
      @NonNull LinearLayout excludeCompanyLayoutNew, @NonNull TextView excludeCompanyNew,
      @NonNull TextView excludeIndustryCountNew, @NonNull LinearLayout excludeIndustryLayoutNew,
      @NonNull LinearLayout excludeIndustryNew, @NonNull TextView excludeKeyNew,
      @NonNull RelativeLayout excludeLayout, @NonNull TextView foreignLanguage,
      @NonNull RelativeLayout foreignLanguageLayout, @NonNull TextView foreignLanguageText,
      @NonNull TextView holidaySystem, @NonNull RelativeLayout holidaySystemLayout,
      @NonNull TextView holidaySystemText, @NonNull TextView identityCategory,
      @NonNull RelativeLayout identityCategoryLayout, @NonNull TextView identityCategoryText,
      @NonNull ImageView imgCancel, @NonNull TextView industryCategory,
      @NonNull RelativeLayout industryCategoryLayout, @NonNull TextView industryCategoryText,
      @NonNull JobResumeApplicationBinding layoutIncludeResumePart, @NonNull TextView location,
      @NonNull ViewNearMrtBinding nearMrtLayout, @NonNull TextView partTimePeriod,
      @NonNull RelativeLayout partTimePeriodLayout, @NonNull TextView partTimePeriodText,
      @NonNull ImageView searchBarImg, @NonNull TextView searchBarWork,
      @NonNull TextView searchButton, @NonNull RelativeLayout searchButtonLayout,
      @NonNull RelativeLayout searchCondition, @NonNull RelativeLayout searchKeyword,
      @NonNull TextView searchText, @NonNull TextView searchWork,
      @NonNull CircleImageView searchWorkCount, @NonNull RelativeLayout searchWorkLayout,
      @NonNull TextView titleName, @NonNull TextView tvAlreadyExcludeCompany,
      @NonNull TextView tvAlreadyExcludeIndustry, @NonNull TextView tvCompanyHideCount,
      @NonNull TextView tvExcludeIndustry, @NonNull TextView tvIndustryHideCount,
      @NonNull TextView workArea, @NonNull CircleImageView workAreaCount,
      @NonNull RelativeLayout workAreaLayout, @NonNull TextView workAreaText,
      @NonNull TextView workExperience, @NonNull RelativeLayout workExperienceLayout,
      @NonNull TextView workExperienceText, @NonNull TextView workRestriction,
      @NonNull TextView workTime, @NonNull RelativeLayout workTimeLayout,
      @NonNull TextView workTimeText, @NonNull TextView workTreatment,
      @NonNull RelativeLayout workTreatmentLayout, @NonNull TextView workTreatmentText) {
    // These are plain assignments with no checks. The non-null guarantee depends entirely on bind
    // having rejected every missing view before it calls here.
    this.rootView = rootView;
    this.activityBar = activityBar;
    this.basicOnditions = basicOnditions;
    this.checkBoxAlreadySaw = checkBoxAlreadySaw;
    this.checkBoxSend = checkBoxSend;
    this.clearBtn = clearBtn;
    this.companyRestriction = companyRestriction;
    this.department = department;
    this.departmentLayout = departmentLayout;
    this.departmentText = departmentText;
    this.education = education;
    this.educationLayout = educationLayout;
    this.educationText = educationText;
    this.excludeCompanyCountNew = excludeCompanyCountNew;
    this.excludeCompanyLayoutNew = excludeCompanyLayoutNew;
    this.excludeCompanyNew = excludeCompanyNew;
    this.excludeIndustryCountNew = excludeIndustryCountNew;
    this.excludeIndustryLayoutNew = excludeIndustryLayoutNew;
    this.excludeIndustryNew = excludeIndustryNew;
    this.excludeKeyNew = excludeKeyNew;
    this.excludeLayout = excludeLayout;
    this.foreignLanguage = foreignLanguage;
    this.foreignLanguageLayout = foreignLanguageLayout;
    this.foreignLanguageText = foreignLanguageText;
    this.holidaySystem = holidaySystem;
    this.holidaySystemLayout = holidaySystemLayout;
    this.holidaySystemText = holidaySystemText;
    this.identityCategory = identityCategory;
    this.identityCategoryLayout = identityCategoryLayout;
    this.identityCategoryText = identityCategoryText;
    this.imgCancel = imgCancel;
    this.industryCategory = industryCategory;
    this.industryCategoryLayout = industryCategoryLayout;
    this.industryCategoryText = industryCategoryText;
    this.layoutIncludeResumePart = layoutIncludeResumePart;
    this.location = location;
    this.nearMrtLayout = nearMrtLayout;
    this.partTimePeriod = partTimePeriod;
    this.partTimePeriodLayout = partTimePeriodLayout;
    this.partTimePeriodText = partTimePeriodText;
    this.searchBarImg = searchBarImg;
    this.searchBarWork = searchBarWork;
    this.searchButton = searchButton;
    this.searchButtonLayout = searchButtonLayout;
    this.searchCondition = searchCondition;
    this.searchKeyword = searchKeyword;
    this.searchText = searchText;
    this.searchWork = searchWork;
    this.searchWorkCount = searchWorkCount;
    this.searchWorkLayout = searchWorkLayout;
    this.titleName = titleName;
    this.tvAlreadyExcludeCompany = tvAlreadyExcludeCompany;
    this.tvAlreadyExcludeIndustry = tvAlreadyExcludeIndustry;
    this.tvCompanyHideCount = tvCompanyHideCount;
    this.tvExcludeIndustry = tvExcludeIndustry;
    this.tvIndustryHideCount = tvIndustryHideCount;
    this.workArea = workArea;
    this.workAreaCount = workAreaCount;
    this.workAreaLayout = workAreaLayout;
    this.workAreaText = workAreaText;
    this.workExperience = workExperience;
    this.workExperienceLayout = workExperienceLayout;
    this.workExperienceText = workExperienceText;
    this.workRestriction = workRestriction;
    this.workTime = workTime;
    this.workTimeLayout = workTimeLayout;
    this.workTimeText = workTimeText;
    this.workTreatment = workTreatment;
    this.workTreatmentLayout = workTreatmentLayout;
    this.workTreatmentText = workTreatmentText;
  }

  /**
   * Returns the same view bind received, narrowed from View to ConstraintLayout. That cast has
   * already succeeded by the time an instance exists.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching. LayoutInflater then builds no layout params
   * from a parent, so the caller must add getRoot() to a container and supply params itself.
   */
  public static MoreWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  public static MoreWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. With a non-null parent the inflater still
    // derives layout params from it, but it returns the inflated layout's own root rather than the
    // parent. That root is the view bind must receive and cast.
    View root = inflater.inflate(R.layout.more_work_layout, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. If a lookup then fails, the view remains in parent.
      parent.addView(root);
    }
    // bind searches under root itself, so it gives the same result whether or not root was
    // attached.
    return bind(root);
  }

  /**
   * Accepts any View. The view must be a ConstraintLayout containing every id checked below: a
   * missing id leads to the failure path, and a root of another type fails at the cast after all
   * lookups have succeeded.
   */
  public static MoreWorkLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block stands in for deeply nested ifs. Each check either falls through to the
    // next lookup or jumps past the return to the failure path, and id always holds the lookup
    // last attempted. For example, if activity_bar and basic_onditions are present but
    // check_box_already_saw is missing, the break fires with id equal to
    // R.id.check_box_already_saw, and no later id is looked up.
    missingId: {
      // Lookups run in the alphabetical order of the field names. That order decides which id is
      // reported when several views are missing at once.
      id = R.id.activity_bar;
      // ViewBindings.findChildViewById returns null rather than throwing when nothing has this id,
      // which every null test below relies on. The result is cast to the local variable's declared
      // type.
      RelativeLayout activityBar = ViewBindings.findChildViewById(rootView, id);
      if (activityBar == null) {
        break missingId;
      }

      id = R.id.basic_onditions;
      TextView basicOnditions = ViewBindings.findChildViewById(rootView, id);
      if (basicOnditions == null) {
        break missingId;
      }

      // Only null is tested. If the view under this id exists but is not a CheckBox, the unchecked
      // generic cast fails at this assignment with a ClassCastException instead of reaching the
      // missing-id message.
      id = R.id.check_box_already_saw;
      CheckBox checkBoxAlreadySaw = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAlreadySaw == null) {
        break missingId;
      }

      id = R.id.check_box_send;
      CheckBox checkBoxSend = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSend == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.company_restriction;
      TextView companyRestriction = ViewBindings.findChildViewById(rootView, id);
      if (companyRestriction == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.department_layout;
      RelativeLayout departmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentLayout == null) {
        break missingId;
      }

      id = R.id.department_text;
      TextView departmentText = ViewBindings.findChildViewById(rootView, id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.education;
      TextView education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.education_layout;
      RelativeLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.education_text;
      TextView educationText = ViewBindings.findChildViewById(rootView, id);
      if (educationText == null) {
        break missingId;
      }

      // The exclusion views start here. Their lookups follow the same pattern, and their local
      // types must match the field types exactly.
      id = R.id.exclude_company_count_new;
      TextView excludeCompanyCountNew = ViewBindings.findChildViewById(rootView, id);
      if (excludeCompanyCountNew == null) {
        break missingId;
      }

      id = R.id.exclude_company_layout_new;
      LinearLayout excludeCompanyLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (excludeCompanyLayoutNew == null) {
        break missingId;
      }

      id = R.id.exclude_company_new;
      TextView excludeCompanyNew = ViewBindings.findChildViewById(rootView, id);
      if (excludeCompanyNew == null) {
        break missingId;
      }

      id = R.id.exclude_industry_count_new;
      TextView excludeIndustryCountNew = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustryCountNew == null) {
        break missingId;
      }

      id = R.id.exclude_industry_layout_new;
      LinearLayout excludeIndustryLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustryLayoutNew == null) {
        break missingId;
      }

      // Typed LinearLayout to match the excludeIndustryNew field. A TextView under this id would
      // throw here rather than break out.
      id = R.id.exclude_industry_new;
      LinearLayout excludeIndustryNew = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustryNew == null) {
        break missingId;
      }

      id = R.id.exclude_key_new;
      TextView excludeKeyNew = ViewBindings.findChildViewById(rootView, id);
      if (excludeKeyNew == null) {
        break missingId;
      }

      id = R.id.exclude_layout;
      RelativeLayout excludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludeLayout == null) {
        break missingId;
      }

      id = R.id.foreign_language;
      TextView foreignLanguage = ViewBindings.findChildViewById(rootView, id);
      if (foreignLanguage == null) {
        break missingId;
      }

      id = R.id.foreign_language_layout;
      RelativeLayout foreignLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (foreignLanguageLayout == null) {
        break missingId;
      }

      id = R.id.foreign_language_text;
      TextView foreignLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (foreignLanguageText == null) {
        break missingId;
      }

      id = R.id.holiday_system;
      TextView holidaySystem = ViewBindings.findChildViewById(rootView, id);
      if (holidaySystem == null) {
        break missingId;
      }

      id = R.id.holiday_system_layout;
      RelativeLayout holidaySystemLayout = ViewBindings.findChildViewById(rootView, id);
      if (holidaySystemLayout == null) {
        break missingId;
      }

      id = R.id.holiday_system_text;
      TextView holidaySystemText = ViewBindings.findChildViewById(rootView, id);
      if (holidaySystemText == null) {
        break missingId;
      }

      id = R.id.identity_category;
      TextView identityCategory = ViewBindings.findChildViewById(rootView, id);
      if (identityCategory == null) {
        break missingId;
      }

      id = R.id.identity_category_layout;
      RelativeLayout identityCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityCategoryLayout == null) {
        break missingId;
      }

      id = R.id.identity_category_text;
      TextView identityCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (identityCategoryText == null) {
        break missingId;
      }

      // An ImageView lookup. Any ImageView subclass under this id also satisfies it.
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.industry_category;
      TextView industryCategory = ViewBindings.findChildViewById(rootView, id);
      if (industryCategory == null) {
        break missingId;
      }

      id = R.id.industry_category_layout;
      RelativeLayout industryCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (industryCategoryLayout == null) {
        break missingId;
      }

      id = R.id.industry_category_text;
      TextView industryCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (industryCategoryText == null) {
        break missingId;
      }

      // For an include, the id names the included layout's root. It is found as a plain View
      // because only the nested binding needs its concrete type.
      id = R.id.layout_include_resume_part;
      View layoutIncludeResumePart = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeResumePart == null) {
        break missingId;
      }
      // Runs only after the null test, so the nested bind never receives null. It also runs before
      // the remaining lookups, so the included layout is bound even if a later id here turns out
      // to be missing.
      JobResumeApplicationBinding binding_layoutIncludeResumePart = JobResumeApplicationBinding.bind(layoutIncludeResumePart);

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // The second include, handled the same way as layout_include_resume_part: first find the
      // root, then wrap it.
      id = R.id.near_mrt_layout;
      View nearMrtLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearMrtLayout == null) {
        break missingId;
      }
      // The raw view is discarded after this call. Only the nested binding reaches the constructor
      // and the nearMrtLayout field.
      ViewNearMrtBinding binding_nearMrtLayout = ViewNearMrtBinding.bind(nearMrtLayout);

      id = R.id.part_time_period;
      TextView partTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (partTimePeriod == null) {
        break missingId;
      }

      id = R.id.part_time_period_layout;
      RelativeLayout partTimePeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (partTimePeriodLayout == null) {
        break missingId;
      }

      id = R.id.part_time_period_text;
      TextView partTimePeriodText = ViewBindings.findChildViewById(rootView, id);
      if (partTimePeriodText == null) {
        break missingId;
      }

      id = R.id.search_bar_img;
      ImageView searchBarImg = ViewBindings.findChildViewById(rootView, id);
      if (searchBarImg == null) {
        break missingId;
      }

      id = R.id.search_bar_work;
      TextView searchBarWork = ViewBindings.findChildViewById(rootView, id);
      if (searchBarWork == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_button_layout;
      RelativeLayout searchButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonLayout == null) {
        break missingId;
      }

      id = R.id.search_condition;
      RelativeLayout searchCondition = ViewBindings.findChildViewById(rootView, id);
      if (searchCondition == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      RelativeLayout searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_work;
      TextView searchWork = ViewBindings.findChildViewById(rootView, id);
      if (searchWork == null) {
        break missingId;
      }

      // The declared CircleImageView type makes this lookup stricter than a plain ImageView would
      // be.
      id = R.id.search_work_count;
      CircleImageView searchWorkCount = ViewBindings.findChildViewById(rootView, id);
      if (searchWorkCount == null) {
        break missingId;
      }

      id = R.id.search_work_layout;
      RelativeLayout searchWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchWorkLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The camelCase ids are looked up exactly as declared in R.id. Their position in the order
      // still follows the field names.
      id = R.id.tvAlreadyExcludeCompany;
      TextView tvAlreadyExcludeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyExcludeCompany == null) {
        break missingId;
      }

      id = R.id.tvAlreadyExcludeIndustry;
      TextView tvAlreadyExcludeIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyExcludeIndustry == null) {
        break missingId;
      }

      id = R.id.tvCompanyHideCount;
      TextView tvCompanyHideCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyHideCount == null) {
        break missingId;
      }

      id = R.id.tvExcludeIndustry;
      TextView tvExcludeIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvExcludeIndustry == null) {
        break missingId;
      }

      id = R.id.tvIndustryHideCount;
      TextView tvIndustryHideCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryHideCount == null) {
        break missingId;
      }

      id = R.id.work_area;
      TextView workArea = ViewBindings.findChildViewById(rootView, id);
      if (workArea == null) {
        break missingId;
      }

      id = R.id.work_area_count;
      CircleImageView workAreaCount = ViewBindings.findChildViewById(rootView, id);
      if (workAreaCount == null) {
        break missingId;
      }

      id = R.id.work_area_layout;
      RelativeLayout workAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (workAreaLayout == null) {
        break missingId;
      }

      id = R.id.work_area_text;
      TextView workAreaText = ViewBindings.findChildViewById(rootView, id);
      if (workAreaText == null) {
        break missingId;
      }

      id = R.id.work_experience;
      TextView workExperience = ViewBindings.findChildViewById(rootView, id);
      if (workExperience == null) {
        break missingId;
      }

      id = R.id.work_experience_layout;
      RelativeLayout workExperienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceLayout == null) {
        break missingId;
      }

      id = R.id.work_experience_text;
      TextView workExperienceText = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceText == null) {
        break missingId;
      }

      id = R.id.work_restriction;
      TextView workRestriction = ViewBindings.findChildViewById(rootView, id);
      if (workRestriction == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = ViewBindings.findChildViewById(rootView, id);
      if (workTime == null) {
        break missingId;
      }

      id = R.id.work_time_layout;
      RelativeLayout workTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTimeLayout == null) {
        break missingId;
      }

      id = R.id.work_time_text;
      TextView workTimeText = ViewBindings.findChildViewById(rootView, id);
      if (workTimeText == null) {
        break missingId;
      }

      id = R.id.work_treatment;
      TextView workTreatment = ViewBindings.findChildViewById(rootView, id);
      if (workTreatment == null) {
        break missingId;
      }

      id = R.id.work_treatment_layout;
      RelativeLayout workTreatmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTreatmentLayout == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every lookup, including both nested
      // binds, succeeded.
      id = R.id.work_treatment_text;
      TextView workTreatmentText = ViewBindings.findChildViewById(rootView, id);
      if (workTreatmentText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type, and it happens last.
      // The arguments follow the constructor's parameter order exactly, with the two nested
      // bindings passed in place of their raw views.
      return new MoreWorkLayoutBinding((ConstraintLayout) rootView, activityBar, basicOnditions,
          checkBoxAlreadySaw, checkBoxSend, clearBtn, companyRestriction, department,
          departmentLayout, departmentText, education, educationLayout, educationText,
          excludeCompanyCountNew, excludeCompanyLayoutNew, excludeCompanyNew,
          excludeIndustryCountNew, excludeIndustryLayoutNew, excludeIndustryNew, excludeKeyNew,
          excludeLayout, foreignLanguage, foreignLanguageLayout, foreignLanguageText,
          holidaySystem, holidaySystemLayout, holidaySystemText, identityCategory,
          identityCategoryLayout, identityCategoryText, imgCancel, industryCategory,
          industryCategoryLayout, industryCategoryText, binding_layoutIncludeResumePart, location,
          binding_nearMrtLayout, partTimePeriod, partTimePeriodLayout, partTimePeriodText,
          searchBarImg, searchBarWork, searchButton, searchButtonLayout, searchCondition,
          searchKeyword, searchText, searchWork, searchWorkCount, searchWorkLayout, titleName,
          tvAlreadyExcludeCompany, tvAlreadyExcludeIndustry, tvCompanyHideCount, tvExcludeIndustry,
          tvIndustryHideCount, workArea, workAreaCount, workAreaLayout, workAreaText, workExperience,
          workExperienceLayout, workExperienceText, workRestriction, workTime, workTimeLayout,
          workTimeText, workTreatment, workTreatmentLayout, workTreatmentText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so in the earlier example the message ends with
    // id/check_box_already_saw. The finished text is passed to ProviderOptionsSupplier.fail.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Runs only if that call returns normally. bind, and both inflate overloads through it, then
    // hand back null instead of an instance.
    return null;
  }
}
