/*
 * Holds typed references to the views of the match_condition_more_fragment layout, so callers can
 * reach each control without repeated lookups. inflate turns the layout resource into a view tree
 * and passes its root to bind. bind looks up every required child by id in a fixed order, then
 * hands all of them to the private constructor in one call. Each public field is final and set
 * exactly once, so a binding is built only when every lookup has succeeded. When a lookup comes
 * back null, bind stops at that id and reports its resource name through
 * ProviderOptionsSupplier.fail instead of constructing the binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Implements ViewBinding, whose contract is getRoot. Because the constructor is private, instances
 * come only from bind, called either directly on an existing view or through one of the inflate
 * overloads.
 */
public final class MatchConditionMoreFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind obtains it by casting
   * the view it was given, so the layout's outermost element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container fields typed LinearLayout or RelativeLayout must match the element type used in the
   * layout. bind assigns each lookup result straight into a variable of this declared type.
   */
  @NonNull
  public final LinearLayout allSearchTypeLayout;

  /**
   * Many entries come in threes, such as compSkill, compSkillLayout and compSkillText: a TextView,
   * a RelativeLayout and a second TextView. The same shape repeats for department, education,
   * employeeCount, foreignLanguage, holidaySystem, management, professionCertify,
   * specialCondition, wfh, workExperience, workKeyword, workTime, workTreatment and workWelfare.
   */
  @NonNull
  public final TextView compSkill;

  @NonNull
  public final RelativeLayout compSkillLayout;

  @NonNull
  public final TextView compSkillText;

  /**
   * companyCondition and personalCondition stand alone, with no matching Layout or Text field,
   * unlike the three-part groups around them.
   */
  @NonNull
  public final TextView companyCondition;

  @NonNull
  public final TextView companySystem;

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

  @NonNull
  public final TextView employeeCount;

  @NonNull
  public final RelativeLayout employeeCountLayout;

  @NonNull
  public final TextView employeeCountText;

  /**
   * excludeCarLayout is held only as a container; no TextView field shares its prefix.
   */
  @NonNull
  public final RelativeLayout excludeCarLayout;

  @NonNull
  public final TextView excludeCompany;

  /**
   * excludeCompanyCount and excludeIndustryCount are separate TextViews from excludeCompany and
   * excludeIndustry. A caller that updates one leaves the other's text unchanged.
   */
  @NonNull
  public final TextView excludeCompanyCount;

  @NonNull
  public final RelativeLayout excludeCompanyLayout;

  @NonNull
  public final TextView excludeIndustry;

  @NonNull
  public final TextView excludeIndustryCount;

  @NonNull
  public final LinearLayout excludeIndustryLayout;

  @NonNull
  public final TextView excludeKey;

  @NonNull
  public final TextView excludeSend;

  @NonNull
  public final RelativeLayout excludeSendLayout;

  @NonNull
  public final TextView foreignLanguage;

  @NonNull
  public final RelativeLayout foreignLanguageLayout;

  @NonNull
  public final TextView foreignLanguageText;

  /**
   * guideButton is the only AppCompatButton here. saveButton is typed as a TextView, so callers
   * get only TextView methods on it without a cast.
   */
  @NonNull
  public final AppCompatButton guideButton;

  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final TextView holidaySystem;

  @NonNull
  public final RelativeLayout holidaySystemLayout;

  @NonNull
  public final TextView holidaySystemText;

  @NonNull
  public final TextView keywordTitleText;

  @NonNull
  public final TextView management;

  @NonNull
  public final RelativeLayout managementLayout;

  @NonNull
  public final TextView managementText;

  @NonNull
  public final LinearLayout matchMoreLayout;

  @NonNull
  public final TextView personalCondition;

  @NonNull
  public final TextView professionCertify;

  @NonNull
  public final RelativeLayout professionCertifyLayout;

  @NonNull
  public final TextView professionCertifyText;

  /**
   * radioExcludeSend and radioNoExcludeSend are held as two independent RadioButton references.
   * This class adds no link between their checked states.
   */
  @NonNull
  public final RadioButton radioExcludeSend;

  @NonNull
  public final RadioButton radioNoExcludeSend;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView specialCondition;

  @NonNull
  public final RelativeLayout specialConditionLayout;

  @NonNull
  public final TextView specialConditionText;

  @NonNull
  public final TextView wfh;

  @NonNull
  public final RelativeLayout wfhLayout;

  @NonNull
  public final TextView wfhText;

  /**
   * workExcludeKeyword and workExcludeKeywordText have no field named workExcludeKeywordLayout.
   * workNotKeywordLayout, declared further down, is the only container field with a related name.
   */
  @NonNull
  public final TextView workExcludeKeyword;

  @NonNull
  public final TextView workExcludeKeywordText;

  @NonNull
  public final TextView workExperience;

  @NonNull
  public final RelativeLayout workExperienceLayout;

  @NonNull
  public final TextView workExperienceText;

  @NonNull
  public final TextView workKeyword;

  @NonNull
  public final RelativeLayout workKeywordLayout;

  @NonNull
  public final TextView workKeywordText;

  @NonNull
  public final RelativeLayout workNotKeywordLayout;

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

  @NonNull
  public final TextView workWelfare;

  @NonNull
  public final RelativeLayout workWelfareLayout;

  @NonNull
  public final TextView workWelfareText;

  /**
   * Takes one argument per field, in declaration order, and only copies them. It does no lookups
   * or checks, so every non-null guarantee comes from bind, the only caller shown. Many parameters
   * share the TextView type, so swapping two arguments would still compile; the call in bind must
   * keep this exact order.
   */
  private MatchConditionMoreFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allSearchTypeLayout, @NonNull TextView compSkill,
      @NonNull RelativeLayout compSkillLayout, @NonNull TextView compSkillText,
      @NonNull TextView companyCondition, @NonNull TextView companySystem,
      @NonNull TextView department, @NonNull RelativeLayout departmentLayout,
      @NonNull TextView departmentText, @NonNull TextView education,
      @NonNull RelativeLayout educationLayout, @NonNull TextView educationText,
      @NonNull TextView employeeCount, @NonNull RelativeLayout employeeCountLayout,
      @NonNull TextView employeeCountText, @NonNull RelativeLayout excludeCarLayout,
      @NonNull TextView excludeCompany, @NonNull TextView excludeCompanyCount,
      @NonNull RelativeLayout excludeCompanyLayout, @NonNull TextView excludeIndustry,
      @NonNull TextView excludeIndustryCount, @NonNull LinearLayout excludeIndustryLayout,
      @NonNull TextView excludeKey, @NonNull TextView excludeSend,
      @NonNull RelativeLayout excludeSendLayout, @NonNull TextView foreignLanguage,
      @NonNull RelativeLayout foreignLanguageLayout, @NonNull TextView foreignLanguageText,
      @NonNull AppCompatButton guideButton, @NonNull RelativeLayout guideLayout,
      @NonNull TextView holidaySystem, @NonNull RelativeLayout holidaySystemLayout,
      @NonNull TextView holidaySystemText, @NonNull TextView keywordTitleText,
      @NonNull TextView management, @NonNull RelativeLayout managementLayout,
      @NonNull TextView managementText, @NonNull LinearLayout matchMoreLayout,
      @NonNull TextView personalCondition, @NonNull TextView professionCertify,
      @NonNull RelativeLayout professionCertifyLayout, @NonNull TextView professionCertifyText,
      @NonNull RadioButton radioExcludeSend, @NonNull RadioButton radioNoExcludeSend,
      @NonNull TextView saveButton, @NonNull TextView specialCondition,
      @NonNull RelativeLayout specialConditionLayout, @NonNull TextView specialConditionText,
      @NonNull TextView wfh, @NonNull RelativeLayout wfhLayout, @NonNull TextView wfhText,
      @NonNull TextView workExcludeKeyword, @NonNull TextView workExcludeKeywordText,
      @NonNull TextView workExperience, @NonNull RelativeLayout workExperienceLayout,
      @NonNull TextView workExperienceText, @NonNull TextView workKeyword,
      @NonNull RelativeLayout workKeywordLayout, @NonNull TextView workKeywordText,
      @NonNull RelativeLayout workNotKeywordLayout, @NonNull TextView workTime,
      @NonNull RelativeLayout workTimeLayout, @NonNull TextView workTimeText,
      @NonNull TextView workTreatment, @NonNull RelativeLayout workTreatmentLayout,
      @NonNull TextView workTreatmentText, @NonNull TextView workWelfare,
      @NonNull RelativeLayout workWelfareLayout, @NonNull TextView workWelfareText) {
    // Assignments follow the parameter list one to one. Each final field must be assigned here
    // exactly once, or the class will not compile.
    this.rootView = rootView;
    this.allSearchTypeLayout = allSearchTypeLayout;
    this.compSkill = compSkill;
    this.compSkillLayout = compSkillLayout;
    this.compSkillText = compSkillText;
    this.companyCondition = companyCondition;
    this.companySystem = companySystem;
    this.department = department;
    this.departmentLayout = departmentLayout;
    this.departmentText = departmentText;
    this.education = education;
    this.educationLayout = educationLayout;
    this.educationText = educationText;
    this.employeeCount = employeeCount;
    this.employeeCountLayout = employeeCountLayout;
    this.employeeCountText = employeeCountText;
    this.excludeCarLayout = excludeCarLayout;
    this.excludeCompany = excludeCompany;
    this.excludeCompanyCount = excludeCompanyCount;
    this.excludeCompanyLayout = excludeCompanyLayout;
    this.excludeIndustry = excludeIndustry;
    this.excludeIndustryCount = excludeIndustryCount;
    this.excludeIndustryLayout = excludeIndustryLayout;
    this.excludeKey = excludeKey;
    this.excludeSend = excludeSend;
    this.excludeSendLayout = excludeSendLayout;
    this.foreignLanguage = foreignLanguage;
    this.foreignLanguageLayout = foreignLanguageLayout;
    this.foreignLanguageText = foreignLanguageText;
    this.guideButton = guideButton;
    this.guideLayout = guideLayout;
    this.holidaySystem = holidaySystem;
    this.holidaySystemLayout = holidaySystemLayout;
    this.holidaySystemText = holidaySystemText;
    this.keywordTitleText = keywordTitleText;
    this.management = management;
    this.managementLayout = managementLayout;
    this.managementText = managementText;
    this.matchMoreLayout = matchMoreLayout;
    this.personalCondition = personalCondition;
    this.professionCertify = professionCertify;
    this.professionCertifyLayout = professionCertifyLayout;
    this.professionCertifyText = professionCertifyText;
    this.radioExcludeSend = radioExcludeSend;
    this.radioNoExcludeSend = radioNoExcludeSend;
    this.saveButton = saveButton;
    this.specialCondition = specialCondition;
    this.specialConditionLayout = specialConditionLayout;
    this.specialConditionText = specialConditionText;
    this.wfh = wfh;
    this.wfhLayout = wfhLayout;
    this.wfhText = wfhText;
    this.workExcludeKeyword = workExcludeKeyword;
    this.workExcludeKeywordText = workExcludeKeywordText;
    this.workExperience = workExperience;
    this.workExperienceLayout = workExperienceLayout;
    this.workExperienceText = workExperienceText;
    this.workKeyword = workKeyword;
    this.workKeywordLayout = workKeywordLayout;
    this.workKeywordText = workKeywordText;
    this.workNotKeywordLayout = workNotKeywordLayout;
    this.workTime = workTime;
    this.workTimeLayout = workTimeLayout;
    this.workTimeText = workTimeText;
    this.workTreatment = workTreatment;
    this.workTreatmentLayout = workTreatmentLayout;
    this.workTreatmentText = workTreatmentText;
    this.workWelfare = workWelfare;
    this.workWelfareLayout = workWelfareLayout;
    this.workWelfareText = workWelfareText;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout return type. It returns the
   * instance bind received, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. With a null parent, the
   * inflater cannot build layout params for the root, so its layout_width and layout_height
   * attributes go unused until the view is added to a container.
   */
  @NonNull
  public static MatchConditionMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the attach branch in the
    // three-argument overload is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to parent. When attachToParent is true, parent
   * must be non-null, since it is dereferenced directly.
   */
  @NonNull
  public static MatchConditionMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can generate layout params for the root. attachToRoot
    // stays false so the call returns the inflated root itself rather than the parent; any
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.match_condition_more_fragment, parent, false);
    // Attaching by hand after inflation keeps the view handed to bind as the layout root. For
    // example, with parent a FrameLayout and attachToParent true, the root is added as the
    // FrameLayout's last child, and bind still receives the RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a lookup fails, the root is already in the parent's
    // hierarchy.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree, such as one inflated elsewhere. rootView must be
   * the layout's RelativeLayout root and must contain every id listed below. Lookups begin at
   * rootView's children, so an id carried by rootView itself would not be found.
   */
  @NonNull
  public static MatchConditionMoreFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break. The
    // failure path below reads it to name the view that could not be found.
    int id;
    // Labeled block used as a single failure exit: each null check breaks out to the shared error
    // code. Only the path where every lookup succeeds reaches the return inside the block.
    missingId: {
      // Each step assigns id before the lookup, which lets the error path report the exact id. The
      // lookups run in this fixed alphabetical order, so when several views are absent, only the
      // first one in this sequence is reported.
      id = R.id.all_search_type_layout;
      // findChildViewById searches each child subtree of rootView in child order and returns the
      // first match, so if an id appears twice, the view under the earlier child is bound. A
      // rootView that is not a ViewGroup yields null here, so bind fails at this first id. The
      // generic result is assigned to a LinearLayout, so a view of another class under this id
      // throws a ClassCastException rather than producing null.
      LinearLayout allSearchTypeLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view below rootView carries this id. Only absence, not a wrong
      // type, leads to the missing-view report.
      if (allSearchTypeLayout == null) {
        break missingId;
      }

      id = R.id.comp_skill;
      TextView compSkill = ViewBindings.findChildViewById(rootView, id);
      if (compSkill == null) {
        break missingId;
      }

      id = R.id.comp_skill_layout;
      RelativeLayout compSkillLayout = ViewBindings.findChildViewById(rootView, id);
      if (compSkillLayout == null) {
        break missingId;
      }

      id = R.id.comp_skill_text;
      TextView compSkillText = ViewBindings.findChildViewById(rootView, id);
      if (compSkillText == null) {
        break missingId;
      }

      id = R.id.company_condition;
      TextView companyCondition = ViewBindings.findChildViewById(rootView, id);
      if (companyCondition == null) {
        break missingId;
      }

      id = R.id.company_system;
      TextView companySystem = ViewBindings.findChildViewById(rootView, id);
      if (companySystem == null) {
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

      id = R.id.employee_count;
      TextView employeeCount = ViewBindings.findChildViewById(rootView, id);
      if (employeeCount == null) {
        break missingId;
      }

      id = R.id.employee_count_layout;
      RelativeLayout employeeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeCountLayout == null) {
        break missingId;
      }

      id = R.id.employee_count_text;
      TextView employeeCountText = ViewBindings.findChildViewById(rootView, id);
      if (employeeCountText == null) {
        break missingId;
      }

      // excludeCarLayout is looked up and required like every other view, even though it has no
      // companion fields.
      id = R.id.exclude_car_layout;
      RelativeLayout excludeCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludeCarLayout == null) {
        break missingId;
      }

      id = R.id.exclude_company;
      TextView excludeCompany = ViewBindings.findChildViewById(rootView, id);
      if (excludeCompany == null) {
        break missingId;
      }

      id = R.id.exclude_company_count;
      TextView excludeCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (excludeCompanyCount == null) {
        break missingId;
      }

      id = R.id.exclude_company_layout;
      RelativeLayout excludeCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludeCompanyLayout == null) {
        break missingId;
      }

      id = R.id.exclude_industry;
      TextView excludeIndustry = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustry == null) {
        break missingId;
      }

      id = R.id.exclude_industry_count;
      TextView excludeIndustryCount = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustryCount == null) {
        break missingId;
      }

      // Unlike the other exclude containers, this one must be a LinearLayout in the layout,
      // matching its declared field type.
      id = R.id.exclude_industry_layout;
      LinearLayout excludeIndustryLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustryLayout == null) {
        break missingId;
      }

      id = R.id.exclude_key;
      TextView excludeKey = ViewBindings.findChildViewById(rootView, id);
      if (excludeKey == null) {
        break missingId;
      }

      id = R.id.exclude_send;
      TextView excludeSend = ViewBindings.findChildViewById(rootView, id);
      if (excludeSend == null) {
        break missingId;
      }

      id = R.id.exclude_send_layout;
      RelativeLayout excludeSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludeSendLayout == null) {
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

      // The element at guide_button must be an AppCompatButton or a subclass of it; a view of
      // another class fails the implicit cast.
      id = R.id.guide_button;
      AppCompatButton guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      RelativeLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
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

      id = R.id.keyword_title_text;
      TextView keywordTitleText = ViewBindings.findChildViewById(rootView, id);
      if (keywordTitleText == null) {
        break missingId;
      }

      id = R.id.management;
      TextView management = ViewBindings.findChildViewById(rootView, id);
      if (management == null) {
        break missingId;
      }

      id = R.id.management_layout;
      RelativeLayout managementLayout = ViewBindings.findChildViewById(rootView, id);
      if (managementLayout == null) {
        break missingId;
      }

      id = R.id.management_text;
      TextView managementText = ViewBindings.findChildViewById(rootView, id);
      if (managementText == null) {
        break missingId;
      }

      // matchMoreLayout, allSearchTypeLayout and excludeIndustryLayout are the three LinearLayout
      // lookups. Each requires the element at its id to be a LinearLayout or a subclass.
      id = R.id.match_more_layout;
      LinearLayout matchMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchMoreLayout == null) {
        break missingId;
      }

      id = R.id.personal_condition;
      TextView personalCondition = ViewBindings.findChildViewById(rootView, id);
      if (personalCondition == null) {
        break missingId;
      }

      id = R.id.profession_certify;
      TextView professionCertify = ViewBindings.findChildViewById(rootView, id);
      if (professionCertify == null) {
        break missingId;
      }

      id = R.id.profession_certify_layout;
      RelativeLayout professionCertifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (professionCertifyLayout == null) {
        break missingId;
      }

      id = R.id.profession_certify_text;
      TextView professionCertifyText = ViewBindings.findChildViewById(rootView, id);
      if (professionCertifyText == null) {
        break missingId;
      }

      // Both radio lookups require RadioButton elements. If both are found, each is bound
      // independently, whatever group they share in the layout.
      id = R.id.radio_exclude_send;
      RadioButton radioExcludeSend = ViewBindings.findChildViewById(rootView, id);
      if (radioExcludeSend == null) {
        break missingId;
      }

      id = R.id.radio_no_exclude_send;
      RadioButton radioNoExcludeSend = ViewBindings.findChildViewById(rootView, id);
      if (radioNoExcludeSend == null) {
        break missingId;
      }

      // save_button only needs to be some TextView. Any subclass, such as a Button, also satisfies
      // this variable's type.
      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.special_condition;
      TextView specialCondition = ViewBindings.findChildViewById(rootView, id);
      if (specialCondition == null) {
        break missingId;
      }

      id = R.id.special_condition_layout;
      RelativeLayout specialConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialConditionLayout == null) {
        break missingId;
      }

      id = R.id.special_condition_text;
      TextView specialConditionText = ViewBindings.findChildViewById(rootView, id);
      if (specialConditionText == null) {
        break missingId;
      }

      id = R.id.wfh;
      TextView wfh = ViewBindings.findChildViewById(rootView, id);
      if (wfh == null) {
        break missingId;
      }

      id = R.id.wfh_layout;
      RelativeLayout wfhLayout = ViewBindings.findChildViewById(rootView, id);
      if (wfhLayout == null) {
        break missingId;
      }

      id = R.id.wfh_text;
      TextView wfhText = ViewBindings.findChildViewById(rootView, id);
      if (wfhText == null) {
        break missingId;
      }

      id = R.id.work_exclude_keyword;
      TextView workExcludeKeyword = ViewBindings.findChildViewById(rootView, id);
      if (workExcludeKeyword == null) {
        break missingId;
      }

      id = R.id.work_exclude_keyword_text;
      TextView workExcludeKeywordText = ViewBindings.findChildViewById(rootView, id);
      if (workExcludeKeywordText == null) {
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

      id = R.id.work_keyword;
      TextView workKeyword = ViewBindings.findChildViewById(rootView, id);
      if (workKeyword == null) {
        break missingId;
      }

      id = R.id.work_keyword_layout;
      RelativeLayout workKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (workKeywordLayout == null) {
        break missingId;
      }

      id = R.id.work_keyword_text;
      TextView workKeywordText = ViewBindings.findChildViewById(rootView, id);
      if (workKeywordText == null) {
        break missingId;
      }

      // workNotKeywordLayout is checked after the workKeyword group, so if both groups are absent,
      // the failure names work_keyword instead.
      id = R.id.work_not_keyword_layout;
      RelativeLayout workNotKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (workNotKeywordLayout == null) {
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

      id = R.id.work_treatment_text;
      TextView workTreatmentText = ViewBindings.findChildViewById(rootView, id);
      if (workTreatmentText == null) {
        break missingId;
      }

      id = R.id.work_welfare;
      TextView workWelfare = ViewBindings.findChildViewById(rootView, id);
      if (workWelfare == null) {
        break missingId;
      }

      id = R.id.work_welfare_layout;
      RelativeLayout workWelfareLayout = ViewBindings.findChildViewById(rootView, id);
      if (workWelfareLayout == null) {
        break missingId;
      }

      // Last of the 69 child lookups. Passing this check means every required view was found.
      id = R.id.work_welfare_text;
      TextView workWelfareText = ViewBindings.findChildViewById(rootView, id);
      if (workWelfareText == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A ViewGroup root that holds
      // every id but is not a RelativeLayout would fail here with a ClassCastException. The
      // arguments must follow the constructor's parameter order exactly.
      return new MatchConditionMoreFragmentBinding((RelativeLayout) rootView, allSearchTypeLayout,
          compSkill, compSkillLayout, compSkillText, companyCondition, companySystem, department,
          departmentLayout, departmentText, education, educationLayout, educationText, employeeCount,
          employeeCountLayout, employeeCountText, excludeCarLayout, excludeCompany,
          excludeCompanyCount, excludeCompanyLayout, excludeIndustry, excludeIndustryCount,
          excludeIndustryLayout, excludeKey, excludeSend, excludeSendLayout, foreignLanguage,
          foreignLanguageLayout, foreignLanguageText, guideButton, guideLayout, holidaySystem,
          holidaySystemLayout, holidaySystemText, keywordTitleText, management, managementLayout,
          managementText, matchMoreLayout, personalCondition, professionCertify,
          professionCertifyLayout, professionCertifyText, radioExcludeSend, radioNoExcludeSend,
          saveButton, specialCondition, specialConditionLayout, specialConditionText, wfh,
          wfhLayout, wfhText, workExcludeKeyword, workExcludeKeywordText, workExperience,
          workExperienceLayout, workExperienceText, workKeyword, workKeywordLayout, workKeywordText,
          workNotKeywordLayout, workTime, workTimeLayout, workTimeText, workTreatment,
          workTreatmentLayout, workTreatmentText, workWelfare, workWelfareLayout, workWelfareText);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, ending in id/save_button when save_button is the one missing, which is
    // easier to match against the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message by appending that name to a fixed prefix and passes it to
    // ProviderOptionsSupplier.fail. No code after the labeled block constructs a binding, so a
    // partly filled binding is never created.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
