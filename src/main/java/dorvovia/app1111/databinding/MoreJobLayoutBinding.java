/*
 * Holds typed references to every view that bind requires inside the more_job_layout layout, so
 * callers use fields instead of searching the view tree themselves. Control runs from inflate into
 * bind. Bind finds each child by its R.id in a fixed order, wraps two included sub-layouts in
 * their own binding classes, and passes everything to the private constructor in one call. If any
 * required child is absent, bind stops there, passes a message naming the missing id to
 * ProviderOptionsSupplier.reportError and returns null, so no partly filled instance is built.
 * Many entries come in threes sharing one stem: a TextView, a RelativeLayout ending in Layout, and
 * a TextView ending in Text.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Implements ViewBinding, so getRoot exposes the inflated ConstraintLayout. Every public field is
 * final and is set only by the private constructor, which only bind calls, so each View field of
 * an instance refers to a view found under that same root.
 */
public final class MoreJobLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the exact view handed to bind, narrowed to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from R.id.activity_bar as a RelativeLayout; bind looks this one up first, so a root that
   * lacks it is reported before any other missing child.
   */
  @NonNull
  public final RelativeLayout activityBar;

  /**
   * Taken from R.id.all_search_type_layout. The declared type must match the view's class in the
   * layout, because the assignment in bind casts the found view and throws ClassCastException
   * rather than returning null on a mismatch.
   */
  @NonNull
  public final LinearLayout allSearchTypeLayout;

  /**
   * Taken from R.id.basic_onditions; the field name follows that id exactly, so searching the
   * layout for the id finds the matching view.
   */
  @NonNull
  public final TextView basicOnditions;

  /**
   * Held as a CheckBox from R.id.check_box_already_saw, so callers can read or set its checked
   * state without casting.
   */
  @NonNull
  public final CheckBox checkBoxAlreadySaw;

  /**
   * Second CheckBox, from R.id.check_box_send; bind looks it up right after checkBoxAlreadySaw.
   */
  @NonNull
  public final CheckBox checkBoxSend;

  /**
   * Declared as TextView, so only TextView methods are available without a cast, even if the
   * layout places a subclass under R.id.clear_btn.
   */
  @NonNull
  public final TextView clearBtn;

  /**
   * First of the compSkill, compSkillLayout, compSkillText threesome; bind fetches the three one
   * after another in that order.
   */
  @NonNull
  public final TextView compSkill;

  @NonNull
  public final RelativeLayout compSkillLayout;

  @NonNull
  public final TextView compSkillText;

  /**
   * Starts the companyCapital threesome; like the other threes, its Layout member is a
   * RelativeLayout and the other two are TextViews.
   */
  @NonNull
  public final TextView companyCapital;

  @NonNull
  public final RelativeLayout companyCapitalLayout;

  @NonNull
  public final TextView companyCapitalText;

  /**
   * Stands alone, with no Layout or Text partner among the fields, unlike the company threesomes
   * around it.
   */
  @NonNull
  public final TextView companyCondition;

  /**
   * Starts the companyReply threesome, looked up from R.id.company_reply,
   * R.id.company_reply_layout and R.id.company_reply_text in turn.
   */
  @NonNull
  public final TextView companyReply;

  @NonNull
  public final RelativeLayout companyReplyLayout;

  @NonNull
  public final TextView companyReplyText;

  /**
   * Another single TextView without Layout or Text partners; bind requires it all the same.
   */
  @NonNull
  public final TextView companySystem;

  /**
   * Starts the companyType threesome, the last group whose stem begins with company.
   */
  @NonNull
  public final TextView companyType;

  @NonNull
  public final RelativeLayout companyTypeLayout;

  @NonNull
  public final TextView companyTypeText;

  /**
   * Starts the department threesome; here the bare stem is itself the id, R.id.department.
   */
  @NonNull
  public final TextView department;

  @NonNull
  public final RelativeLayout departmentLayout;

  @NonNull
  public final TextView departmentText;

  /**
   * Starts the education threesome, found under R.id.education, R.id.education_layout and
   * R.id.education_text.
   */
  @NonNull
  public final TextView education;

  @NonNull
  public final RelativeLayout educationLayout;

  @NonNull
  public final TextView educationText;

  /**
   * First of six exclude-company fields: two labels, two counts and two containers, each existing
   * in a plain and a New variant, and all six are required by bind.
   */
  @NonNull
  public final TextView excludeCompany;

  /**
   * Count TextView from R.id.exclude_company_count; its New twin is a separate view with its own
   * id, so updating one leaves the other unchanged.
   */
  @NonNull
  public final TextView excludeCompanyCount;

  @NonNull
  public final TextView excludeCompanyCountNew;

  /**
   * A RelativeLayout, while its New twin below is a LinearLayout, so layout params or rules set on
   * one do not carry over to the other.
   */
  @NonNull
  public final RelativeLayout excludeCompanyLayout;

  /**
   * LinearLayout from R.id.exclude_company_layout_new; code written for the RelativeLayout variant
   * must be adjusted before it is reused here.
   */
  @NonNull
  public final LinearLayout excludeCompanyLayoutNew;

  @NonNull
  public final TextView excludeCompanyNew;

  /**
   * First of the exclude-industry fields, which mirror the exclude-company ones but with different
   * container types.
   */
  @NonNull
  public final TextView excludeIndustry;

  @NonNull
  public final TextView excludeIndustryCount;

  @NonNull
  public final TextView excludeIndustryCountNew;

  /**
   * A LinearLayout, unlike excludeCompanyLayout, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout excludeIndustryLayout;

  @NonNull
  public final LinearLayout excludeIndustryLayoutNew;

  /**
   * Typed LinearLayout, whereas excludeCompanyNew is a TextView, so text cannot be set on it
   * directly; a child view must be used instead.
   */
  @NonNull
  public final LinearLayout excludeIndustryNew;

  /**
   * Label TextView from R.id.exclude_key, paired with excludeKeyNew from R.id.exclude_key_new.
   */
  @NonNull
  public final TextView excludeKey;

  @NonNull
  public final TextView excludeKeyNew;

  /**
   * RelativeLayout from R.id.exclude_layout, a different view from excludeTradeLayout even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout excludeLayout;

  @NonNull
  public final RelativeLayout excludeTradeLayout;

  /**
   * Starts the foreignLanguage threesome, looked up in stem, Layout, Text order.
   */
  @NonNull
  public final TextView foreignLanguage;

  @NonNull
  public final RelativeLayout foreignLanguageLayout;

  @NonNull
  public final TextView foreignLanguageText;

  /**
   * The only field typed as a button class; AppCompatButton gives it Button methods without a
   * cast.
   */
  @NonNull
  public final AppCompatButton guideButton;

  /**
   * RelativeLayout from R.id.guide_layout, looked up right after guideButton.
   */
  @NonNull
  public final RelativeLayout guideLayout;

  /**
   * Starts the holidaySystem threesome.
   */
  @NonNull
  public final TextView holidaySystem;

  @NonNull
  public final RelativeLayout holidaySystemLayout;

  @NonNull
  public final TextView holidaySystemText;

  /**
   * Starts the identityCategory threesome.
   */
  @NonNull
  public final TextView identityCategory;

  @NonNull
  public final RelativeLayout identityCategoryLayout;

  @NonNull
  public final TextView identityCategoryText;

  /**
   * ImageView from R.id.image_area; together with imgCancel and searchBarImg these are the only
   * ImageView fields.
   */
  @NonNull
  public final ImageView imageArea;

  /**
   * ImageView from R.id.img_cancel; its id uses the img prefix where imageArea's uses image.
   */
  @NonNull
  public final ImageView imgCancel;

  /**
   * Starts the industryCategory threesome, whose lookups in bind are split by the
   * industryCategoryMatch ones.
   */
  @NonNull
  public final TextView industryCategory;

  @NonNull
  public final RelativeLayout industryCategoryLayout;

  /**
   * Starts the industryCategoryMatch threesome; its ids sort between industry_category_layout and
   * industry_category_text, which is why bind fetches them in the middle of the industryCategory
   * group.
   */
  @NonNull
  public final TextView industryCategoryMatch;

  @NonNull
  public final RelativeLayout industryCategoryMatchLayout;

  @NonNull
  public final TextView industryCategoryMatchText;

  @NonNull
  public final TextView industryCategoryText;

  /**
   * This pair has Layout and Text members but no bare-stem TextView field.
   */
  @NonNull
  public final RelativeLayout interviewFromHomeLayout;

  @NonNull
  public final TextView interviewFromHomeText;

  /**
   * Title TextView from R.id.interview_title_text, separate from the interviewFromHome pair.
   */
  @NonNull
  public final TextView interviewTitleText;

  /**
   * Title TextView from R.id.keyword_title_text.
   */
  @NonNull
  public final TextView keywordTitleText;

  /**
   * Not a View but a JobResumeApplicationBinding, built by that class's bind on the view found at
   * R.id.layout_include_resume_work. Views inside the included layout are reached through this
   * object's own fields.
   */
  @NonNull
  public final JobResumeApplicationBinding layoutIncludeResumeWork;

  /**
   * Starts the management threesome.
   */
  @NonNull
  public final TextView management;

  @NonNull
  public final RelativeLayout managementLayout;

  @NonNull
  public final TextView managementText;

  /**
   * LinearLayout from R.id.match_more_layout, found just before the second included layout.
   */
  @NonNull
  public final LinearLayout matchMoreLayout;

  /**
   * A ViewNearMrtBinding built on the view at R.id.near_mrt_layout; like layoutIncludeResumeWork,
   * it gives typed access to views of an included layout.
   */
  @NonNull
  public final ViewNearMrtBinding nearMrtLayout;

  /**
   * Single TextView from R.id.personal_condition, without Layout or Text partners.
   */
  @NonNull
  public final TextView personalCondition;

  /**
   * Starts the professionCertify threesome.
   */
  @NonNull
  public final TextView professionCertify;

  @NonNull
  public final RelativeLayout professionCertifyLayout;

  @NonNull
  public final TextView professionCertifyText;

  /**
   * Starts the searchArea pair, which has a Layout member but no Text member.
   */
  @NonNull
  public final TextView searchArea;

  @NonNull
  public final RelativeLayout searchAreaLayout;

  /**
   * First of four searchBar fields; three are TextViews and searchBarImg is an ImageView.
   */
  @NonNull
  public final TextView searchBarArea;

  @NonNull
  public final ImageView searchBarImg;

  @NonNull
  public final TextView searchBarType;

  @NonNull
  public final TextView searchBarWork;

  /**
   * Declared as TextView; click listeners can be set on any View, so taps can be handled without a
   * button type.
   */
  @NonNull
  public final TextView searchButton;

  @NonNull
  public final RelativeLayout searchButtonLayout;

  /**
   * A RelativeLayout container from R.id.search_keyword, not a text view, so setText is
   * unavailable on it.
   */
  @NonNull
  public final RelativeLayout searchKeyword;

  @NonNull
  public final TextView searchText;

  /**
   * Starts the searchType pair, TextView plus RelativeLayout.
   */
  @NonNull
  public final TextView searchType;

  @NonNull
  public final RelativeLayout searchTypeLayout;

  /**
   * Starts the searchWork pair, TextView plus RelativeLayout.
   */
  @NonNull
  public final TextView searchWork;

  @NonNull
  public final RelativeLayout searchWorkLayout;

  /**
   * Starts the specialCondition threesome.
   */
  @NonNull
  public final TextView specialCondition;

  @NonNull
  public final RelativeLayout specialConditionLayout;

  @NonNull
  public final TextView specialConditionText;

  /**
   * TextView from R.id.title_name.
   */
  @NonNull
  public final TextView titleName;

  /**
   * Its id is camel case, R.id.tvAlreadyHideCompany, unlike the snake_case ids of most fields, so
   * the id matches the field name exactly.
   */
  @NonNull
  public final TextView tvAlreadyHideCompany;

  /**
   * Camel-case id R.id.tvAlreadyHideCount, kept as a separate view from tvCompanyHideCount.
   */
  @NonNull
  public final TextView tvAlreadyHideCount;

  @NonNull
  public final TextView tvCompanyHideCount;

  /**
   * Camel-case id R.id.tvExcludeIndustry, a different view from excludeIndustry and
   * excludeIndustryNew.
   */
  @NonNull
  public final TextView tvExcludeIndustry;

  @NonNull
  public final TextView tvIndustryHideCount;

  /**
   * Starts the wfhType threesome, looked up from R.id.wfh_type, R.id.wfh_type_layout and
   * R.id.wfh_type_text.
   */
  @NonNull
  public final TextView wfhType;

  @NonNull
  public final RelativeLayout wfhTypeLayout;

  @NonNull
  public final TextView wfhTypeText;

  /**
   * Starts the run of work threesomes: workExperience, workKeyword, workNotKeyword, workTime,
   * workTreatment and workWelfare, each as TextView, RelativeLayout and TextView.
   */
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

  /**
   * Starts the workNotKeyword threesome, whose ids sort after the workKeyword ones.
   */
  @NonNull
  public final TextView workNotKeyword;

  @NonNull
  public final RelativeLayout workNotKeywordLayout;

  @NonNull
  public final TextView workNotKeywordText;

  /**
   * Starts the workTime threesome.
   */
  @NonNull
  public final TextView workTime;

  @NonNull
  public final RelativeLayout workTimeLayout;

  @NonNull
  public final TextView workTimeText;

  /**
   * Starts the workTreatment threesome.
   */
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

  /**
   * Last field and last lookup in bind; reaching it means every earlier required view was found.
   */
  @NonNull
  public final TextView workWelfareText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order mirrors the field order, and bind's call must pass arguments in exactly this order.
   */
  private MoreJobLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityBar, @NonNull LinearLayout allSearchTypeLayout,
      @NonNull TextView basicOnditions, @NonNull CheckBox checkBoxAlreadySaw,
      @NonNull CheckBox checkBoxSend, @NonNull TextView clearBtn, @NonNull TextView compSkill,
      @NonNull RelativeLayout compSkillLayout, @NonNull TextView compSkillText,
      @NonNull TextView companyCapital, @NonNull RelativeLayout companyCapitalLayout,
      @NonNull TextView companyCapitalText, @NonNull TextView companyCondition,
      @NonNull TextView companyReply, @NonNull RelativeLayout companyReplyLayout,
      @NonNull TextView companyReplyText, @NonNull TextView companySystem,
      @NonNull TextView companyType, @NonNull RelativeLayout companyTypeLayout,
      @NonNull TextView companyTypeText, @NonNull TextView department,
      @NonNull RelativeLayout departmentLayout, @NonNull TextView departmentText,
      @NonNull TextView education, @NonNull RelativeLayout educationLayout,
      @NonNull TextView educationText, @NonNull TextView excludeCompany,
      @NonNull TextView excludeCompanyCount, @NonNull TextView excludeCompanyCountNew,
      @NonNull RelativeLayout excludeCompanyLayout,
      @NonNull LinearLayout excludeCompanyLayoutNew, @NonNull TextView excludeCompanyNew,
      @NonNull TextView excludeIndustry, @NonNull TextView excludeIndustryCount,
      @NonNull TextView excludeIndustryCountNew, @NonNull LinearLayout excludeIndustryLayout,
      @NonNull LinearLayout excludeIndustryLayoutNew, @NonNull LinearLayout excludeIndustryNew,
      @NonNull TextView excludeKey, @NonNull TextView excludeKeyNew,
      @NonNull RelativeLayout excludeLayout, @NonNull RelativeLayout excludeTradeLayout,
      @NonNull TextView foreignLanguage, @NonNull RelativeLayout foreignLanguageLayout,
      @NonNull TextView foreignLanguageText, @NonNull AppCompatButton guideButton,
      @NonNull RelativeLayout guideLayout, @NonNull TextView holidaySystem,
      @NonNull RelativeLayout holidaySystemLayout, @NonNull TextView holidaySystemText,
      @NonNull TextView identityCategory, @NonNull RelativeLayout identityCategoryLayout,
      @NonNull TextView identityCategoryText, @NonNull ImageView imageArea,
      @NonNull ImageView imgCancel, @NonNull TextView industryCategory,
      @NonNull RelativeLayout industryCategoryLayout, @NonNull TextView industryCategoryMatch,
      @NonNull RelativeLayout industryCategoryMatchLayout,
      @NonNull TextView industryCategoryMatchText, @NonNull TextView industryCategoryText,
      @NonNull RelativeLayout interviewFromHomeLayout,
      @NonNull TextView interviewFromHomeText, @NonNull TextView interviewTitleText,
      @NonNull TextView keywordTitleText,
      @NonNull JobResumeApplicationBinding layoutIncludeResumeWork,
      @NonNull TextView management, @NonNull RelativeLayout managementLayout,
      @NonNull TextView managementText, @NonNull LinearLayout matchMoreLayout,
      @NonNull ViewNearMrtBinding nearMrtLayout, @NonNull TextView personalCondition,
      @NonNull TextView professionCertify, @NonNull RelativeLayout professionCertifyLayout,
      @NonNull TextView professionCertifyText, @NonNull TextView searchArea,
      @NonNull RelativeLayout searchAreaLayout, @NonNull TextView searchBarArea,
      @NonNull ImageView searchBarImg, @NonNull TextView searchBarType,
      @NonNull TextView searchBarWork, @NonNull TextView searchButton,
      @NonNull RelativeLayout searchButtonLayout, @NonNull RelativeLayout searchKeyword,
      @NonNull TextView searchText, @NonNull TextView searchType,
      @NonNull RelativeLayout searchTypeLayout, @NonNull TextView searchWork,
      @NonNull RelativeLayout searchWorkLayout, @NonNull TextView specialCondition,
      @NonNull RelativeLayout specialConditionLayout,
      @NonNull TextView specialConditionText, @NonNull TextView titleName,
      @NonNull TextView tvAlreadyHideCompany, @NonNull TextView tvAlreadyHideCount,
      @NonNull TextView tvCompanyHideCount, @NonNull TextView tvExcludeIndustry,
      @NonNull TextView tvIndustryHideCount, @NonNull TextView wfhType,
      @NonNull RelativeLayout wfhTypeLayout, @NonNull TextView wfhTypeText,
      @NonNull TextView workExperience, @NonNull RelativeLayout workExperienceLayout,
      @NonNull TextView workExperienceText, @NonNull TextView workKeyword,
      @NonNull RelativeLayout workKeywordLayout, @NonNull TextView workKeywordText,
      @NonNull TextView workNotKeyword, @NonNull RelativeLayout workNotKeywordLayout,
      @NonNull TextView workNotKeywordText, @NonNull TextView workTime,
      @NonNull RelativeLayout workTimeLayout, @NonNull TextView workTimeText,
      @NonNull TextView workTreatment, @NonNull RelativeLayout workTreatmentLayout,
      @NonNull TextView workTreatmentText, @NonNull TextView workWelfare,
      @NonNull RelativeLayout workWelfareLayout, @NonNull TextView workWelfareText) {
    // Stores references to the views already in the tree rather than new views, so changes made
    // through a field show up on screen directly.
    this.rootView = rootView;
    this.activityBar = activityBar;
    this.allSearchTypeLayout = allSearchTypeLayout;
    this.basicOnditions = basicOnditions;
    this.checkBoxAlreadySaw = checkBoxAlreadySaw;
    this.checkBoxSend = checkBoxSend;
    this.clearBtn = clearBtn;
    this.compSkill = compSkill;
    this.compSkillLayout = compSkillLayout;
    this.compSkillText = compSkillText;
    this.companyCapital = companyCapital;
    this.companyCapitalLayout = companyCapitalLayout;
    this.companyCapitalText = companyCapitalText;
    this.companyCondition = companyCondition;
    this.companyReply = companyReply;
    this.companyReplyLayout = companyReplyLayout;
    this.companyReplyText = companyReplyText;
    this.companySystem = companySystem;
    this.companyType = companyType;
    this.companyTypeLayout = companyTypeLayout;
    this.companyTypeText = companyTypeText;
    this.department = department;
    this.departmentLayout = departmentLayout;
    this.departmentText = departmentText;
    this.education = education;
    this.educationLayout = educationLayout;
    this.educationText = educationText;
    this.excludeCompany = excludeCompany;
    this.excludeCompanyCount = excludeCompanyCount;
    this.excludeCompanyCountNew = excludeCompanyCountNew;
    this.excludeCompanyLayout = excludeCompanyLayout;
    this.excludeCompanyLayoutNew = excludeCompanyLayoutNew;
    this.excludeCompanyNew = excludeCompanyNew;
    this.excludeIndustry = excludeIndustry;
    this.excludeIndustryCount = excludeIndustryCount;
    this.excludeIndustryCountNew = excludeIndustryCountNew;
    this.excludeIndustryLayout = excludeIndustryLayout;
    this.excludeIndustryLayoutNew = excludeIndustryLayoutNew;
    this.excludeIndustryNew = excludeIndustryNew;
    this.excludeKey = excludeKey;
    this.excludeKeyNew = excludeKeyNew;
    this.excludeLayout = excludeLayout;
    this.excludeTradeLayout = excludeTradeLayout;
    this.foreignLanguage = foreignLanguage;
    this.foreignLanguageLayout = foreignLanguageLayout;
    this.foreignLanguageText = foreignLanguageText;
    this.guideButton = guideButton;
    this.guideLayout = guideLayout;
    this.holidaySystem = holidaySystem;
    this.holidaySystemLayout = holidaySystemLayout;
    this.holidaySystemText = holidaySystemText;
    this.identityCategory = identityCategory;
    this.identityCategoryLayout = identityCategoryLayout;
    this.identityCategoryText = identityCategoryText;
    this.imageArea = imageArea;
    this.imgCancel = imgCancel;
    this.industryCategory = industryCategory;
    this.industryCategoryLayout = industryCategoryLayout;
    this.industryCategoryMatch = industryCategoryMatch;
    this.industryCategoryMatchLayout = industryCategoryMatchLayout;
    this.industryCategoryMatchText = industryCategoryMatchText;
    this.industryCategoryText = industryCategoryText;
    this.interviewFromHomeLayout = interviewFromHomeLayout;
    this.interviewFromHomeText = interviewFromHomeText;
    this.interviewTitleText = interviewTitleText;
    this.keywordTitleText = keywordTitleText;
    this.layoutIncludeResumeWork = layoutIncludeResumeWork;
    this.management = management;
    this.managementLayout = managementLayout;
    this.managementText = managementText;
    this.matchMoreLayout = matchMoreLayout;
    this.nearMrtLayout = nearMrtLayout;
    this.personalCondition = personalCondition;
    this.professionCertify = professionCertify;
    this.professionCertifyLayout = professionCertifyLayout;
    this.professionCertifyText = professionCertifyText;
    this.searchArea = searchArea;
    this.searchAreaLayout = searchAreaLayout;
    this.searchBarArea = searchBarArea;
    this.searchBarImg = searchBarImg;
    this.searchBarType = searchBarType;
    this.searchBarWork = searchBarWork;
    this.searchButton = searchButton;
    this.searchButtonLayout = searchButtonLayout;
    this.searchKeyword = searchKeyword;
    this.searchText = searchText;
    this.searchType = searchType;
    this.searchTypeLayout = searchTypeLayout;
    this.searchWork = searchWork;
    this.searchWorkLayout = searchWorkLayout;
    this.specialCondition = specialCondition;
    this.specialConditionLayout = specialConditionLayout;
    this.specialConditionText = specialConditionText;
    this.titleName = titleName;
    this.tvAlreadyHideCompany = tvAlreadyHideCompany;
    this.tvAlreadyHideCount = tvAlreadyHideCount;
    this.tvCompanyHideCount = tvCompanyHideCount;
    this.tvExcludeIndustry = tvExcludeIndustry;
    this.tvIndustryHideCount = tvIndustryHideCount;
    this.wfhType = wfhType;
    this.wfhTypeLayout = wfhTypeLayout;
    this.wfhTypeText = wfhTypeText;
    this.workExperience = workExperience;
    this.workExperienceLayout = workExperienceLayout;
    this.workExperienceText = workExperienceText;
    this.workKeyword = workKeyword;
    this.workKeywordLayout = workKeywordLayout;
    this.workKeywordText = workKeywordText;
    this.workNotKeyword = workNotKeyword;
    this.workNotKeywordLayout = workNotKeywordLayout;
    this.workNotKeywordText = workNotKeywordText;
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
   * Returns the root view given to bind; the return type narrows ViewBinding's View to
   * ConstraintLayout, so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, because the field is final.
    return rootView;
  }

  /**
   * Convenience overload with no parent. LayoutInflater then builds no LayoutParams for the root
   * from a parent, so the caller attaches the view later, for example as screen content.
   */
  @NonNull
  public static MoreJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the
    // three-argument form is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * Returns null when bind cannot find a required view, so callers must check the result even
   * though every field is marked NonNull.
   */
  @NonNull
  public static MoreJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root rather than the
    // parent, which bind needs. A non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.more_job_layout, parent, false);
    // Attaches by hand after inflation; a true attachToParent requires a non-null parent, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind returns null here, the root has still been added to the parent when attachToParent
    // was true.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, from inflate or from elsewhere. Every required child is
   * searched for under rootView, and rootView itself must be a ConstraintLayout for the final cast
   * to succeed.
   */
  @NonNull
  public static MoreJobLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break out of this labelled block skips the return at its end and falls through to the
    // error path. The String declared after the block shares the label's name, which Java allows
    // because labels and variables use separate namespaces.
    missingId: {
      // Assigned before each lookup so that after any break, id still holds the one that failed.
      // For example, if clear_btn is absent, id equals R.id.clear_btn when control reaches the
      // error path.
      id = R.id.activity_bar;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // carries the id. The result is cast to the local's declared type, so a view of the wrong
      // class under this id throws instead of returning null.
      RelativeLayout activityBar = ViewBindings.findChildViewById(rootView, id);
      // Absence ends the lookup here; later views are not searched, so only the first missing id
      // in this order is reported.
      if (activityBar == null) {
        break missingId;
      }

      id = R.id.all_search_type_layout;
      LinearLayout allSearchTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (allSearchTypeLayout == null) {
        break missingId;
      }

      id = R.id.basic_onditions;
      TextView basicOnditions = ViewBindings.findChildViewById(rootView, id);
      if (basicOnditions == null) {
        break missingId;
      }

      // A view under this id that is not a CheckBox raises ClassCastException rather than reaching
      // this null check; only absence is reported through reportError.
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

      id = R.id.company_capital;
      TextView companyCapital = ViewBindings.findChildViewById(rootView, id);
      if (companyCapital == null) {
        break missingId;
      }

      id = R.id.company_capital_layout;
      RelativeLayout companyCapitalLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyCapitalLayout == null) {
        break missingId;
      }

      id = R.id.company_capital_text;
      TextView companyCapitalText = ViewBindings.findChildViewById(rootView, id);
      if (companyCapitalText == null) {
        break missingId;
      }

      id = R.id.company_condition;
      TextView companyCondition = ViewBindings.findChildViewById(rootView, id);
      if (companyCondition == null) {
        break missingId;
      }

      id = R.id.company_reply;
      TextView companyReply = ViewBindings.findChildViewById(rootView, id);
      if (companyReply == null) {
        break missingId;
      }

      id = R.id.company_reply_layout;
      RelativeLayout companyReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyReplyLayout == null) {
        break missingId;
      }

      id = R.id.company_reply_text;
      TextView companyReplyText = ViewBindings.findChildViewById(rootView, id);
      if (companyReplyText == null) {
        break missingId;
      }

      id = R.id.company_system;
      TextView companySystem = ViewBindings.findChildViewById(rootView, id);
      if (companySystem == null) {
        break missingId;
      }

      id = R.id.company_type;
      TextView companyType = ViewBindings.findChildViewById(rootView, id);
      if (companyType == null) {
        break missingId;
      }

      id = R.id.company_type_layout;
      RelativeLayout companyTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeLayout == null) {
        break missingId;
      }

      id = R.id.company_type_text;
      TextView companyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeText == null) {
        break missingId;
      }

      // Lookups follow the field order, which sorts by stem, so a new required view belongs at its
      // sorted place in both this sequence and the constructor arguments.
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

      // Both the plain and New variants are required; removing either from the layout makes bind
      // return null for the whole layout.
      id = R.id.exclude_company_count_new;
      TextView excludeCompanyCountNew = ViewBindings.findChildViewById(rootView, id);
      if (excludeCompanyCountNew == null) {
        break missingId;
      }

      id = R.id.exclude_company_layout;
      RelativeLayout excludeCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludeCompanyLayout == null) {
        break missingId;
      }

      // Held as a LinearLayout local, matching the field type; the plain exclude_company_layout
      // above is a RelativeLayout.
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

      id = R.id.exclude_industry_count_new;
      TextView excludeIndustryCountNew = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustryCountNew == null) {
        break missingId;
      }

      id = R.id.exclude_industry_layout;
      LinearLayout excludeIndustryLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustryLayout == null) {
        break missingId;
      }

      id = R.id.exclude_industry_layout_new;
      LinearLayout excludeIndustryLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustryLayoutNew == null) {
        break missingId;
      }

      // Typed LinearLayout although its exclude_company_new counterpart is a TextView; the local
      // type here must match the field and constructor parameter.
      id = R.id.exclude_industry_new;
      LinearLayout excludeIndustryNew = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustryNew == null) {
        break missingId;
      }

      id = R.id.exclude_key;
      TextView excludeKey = ViewBindings.findChildViewById(rootView, id);
      if (excludeKey == null) {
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

      id = R.id.exclude_trade_layout;
      RelativeLayout excludeTradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludeTradeLayout == null) {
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

      // The only lookup typed as AppCompatButton; the view under guide_button must be that class
      // or a subclass of it.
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

      id = R.id.image_area;
      ImageView imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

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

      // Falls between industry_category_layout and industry_category_text because the ids sort
      // that way; the constructor arguments keep the same order.
      id = R.id.industry_category_match;
      TextView industryCategoryMatch = ViewBindings.findChildViewById(rootView, id);
      if (industryCategoryMatch == null) {
        break missingId;
      }

      id = R.id.industry_category_match_layout;
      RelativeLayout industryCategoryMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (industryCategoryMatchLayout == null) {
        break missingId;
      }

      id = R.id.industry_category_match_text;
      TextView industryCategoryMatchText = ViewBindings.findChildViewById(rootView, id);
      if (industryCategoryMatchText == null) {
        break missingId;
      }

      id = R.id.industry_category_text;
      TextView industryCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (industryCategoryText == null) {
        break missingId;
      }

      id = R.id.interview_from_home_layout;
      RelativeLayout interviewFromHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (interviewFromHomeLayout == null) {
        break missingId;
      }

      id = R.id.interview_from_home_text;
      TextView interviewFromHomeText = ViewBindings.findChildViewById(rootView, id);
      if (interviewFromHomeText == null) {
        break missingId;
      }

      id = R.id.interview_title_text;
      TextView interviewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (interviewTitleText == null) {
        break missingId;
      }

      id = R.id.keyword_title_text;
      TextView keywordTitleText = ViewBindings.findChildViewById(rootView, id);
      if (keywordTitleText == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View, since its concrete type is handled
      // by the nested binding class.
      id = R.id.layout_include_resume_work;
      View layoutIncludeResumeWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeResumeWork == null) {
        break missingId;
      }
      // Wraps the included view in its own binding only after the null check, so that class's bind
      // always receives a non-null view.
      JobResumeApplicationBinding binding_layoutIncludeResumeWork = JobResumeApplicationBinding.bind(layoutIncludeResumeWork);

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

      id = R.id.match_more_layout;
      LinearLayout matchMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchMoreLayout == null) {
        break missingId;
      }

      // Second included layout, fetched as a plain View in the same way as
      // layout_include_resume_work.
      id = R.id.near_mrt_layout;
      View nearMrtLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearMrtLayout == null) {
        break missingId;
      }
      // Built only after the container was found, so ViewNearMrtBinding.bind always receives a
      // non-null view.
      ViewNearMrtBinding binding_nearMrtLayout = ViewNearMrtBinding.bind(nearMrtLayout);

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

      id = R.id.search_area;
      TextView searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.search_area_layout;
      RelativeLayout searchAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaLayout == null) {
        break missingId;
      }

      id = R.id.search_bar_area;
      TextView searchBarArea = ViewBindings.findChildViewById(rootView, id);
      if (searchBarArea == null) {
        break missingId;
      }

      id = R.id.search_bar_img;
      ImageView searchBarImg = ViewBindings.findChildViewById(rootView, id);
      if (searchBarImg == null) {
        break missingId;
      }

      id = R.id.search_bar_type;
      TextView searchBarType = ViewBindings.findChildViewById(rootView, id);
      if (searchBarType == null) {
        break missingId;
      }

      id = R.id.search_bar_work;
      TextView searchBarWork = ViewBindings.findChildViewById(rootView, id);
      if (searchBarWork == null) {
        break missingId;
      }

      // Typed TextView; a Button under this id would still satisfy the cast, because Button
      // extends TextView.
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

      // Fetched as a RelativeLayout container; a TextView under this id would fail the cast.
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

      id = R.id.search_type;
      TextView searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.search_type_layout;
      RelativeLayout searchTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeLayout == null) {
        break missingId;
      }

      id = R.id.search_work;
      TextView searchWork = ViewBindings.findChildViewById(rootView, id);
      if (searchWork == null) {
        break missingId;
      }

      id = R.id.search_work_layout;
      RelativeLayout searchWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchWorkLayout == null) {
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

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // These ids are camel case, so searches for them in the layout must use
      // R.id.tvAlreadyHideCompany and its neighbours exactly as written.
      id = R.id.tvAlreadyHideCompany;
      TextView tvAlreadyHideCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHideCompany == null) {
        break missingId;
      }

      id = R.id.tvAlreadyHideCount;
      TextView tvAlreadyHideCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHideCount == null) {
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

      id = R.id.wfh_type;
      TextView wfhType = ViewBindings.findChildViewById(rootView, id);
      if (wfhType == null) {
        break missingId;
      }

      id = R.id.wfh_type_layout;
      RelativeLayout wfhTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wfhTypeLayout == null) {
        break missingId;
      }

      id = R.id.wfh_type_text;
      TextView wfhTypeText = ViewBindings.findChildViewById(rootView, id);
      if (wfhTypeText == null) {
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

      id = R.id.work_not_keyword;
      TextView workNotKeyword = ViewBindings.findChildViewById(rootView, id);
      if (workNotKeyword == null) {
        break missingId;
      }

      id = R.id.work_not_keyword_layout;
      RelativeLayout workNotKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (workNotKeywordLayout == null) {
        break missingId;
      }

      id = R.id.work_not_keyword_text;
      TextView workNotKeywordText = ViewBindings.findChildViewById(rootView, id);
      if (workNotKeywordText == null) {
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

      // Final lookup; if it succeeds, every required view exists and the code below builds the
      // instance.
      id = R.id.work_welfare_text;
      TextView workWelfareText = ViewBindings.findChildViewById(rootView, id);
      if (workWelfareText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child has been found. Many arguments
      // share the type TextView, so swapping two of them would still compile but bind the wrong
      // views to fields.
      return new MoreJobLayoutBinding((ConstraintLayout) rootView, activityBar,
          allSearchTypeLayout, basicOnditions, checkBoxAlreadySaw, checkBoxSend, clearBtn,
          compSkill, compSkillLayout, compSkillText, companyCapital, companyCapitalLayout,
          companyCapitalText, companyCondition, companyReply, companyReplyLayout, companyReplyText,
          companySystem, companyType, companyTypeLayout, companyTypeText, department,
          departmentLayout, departmentText, education, educationLayout, educationText,
          excludeCompany, excludeCompanyCount, excludeCompanyCountNew, excludeCompanyLayout,
          excludeCompanyLayoutNew, excludeCompanyNew, excludeIndustry, excludeIndustryCount,
          excludeIndustryCountNew, excludeIndustryLayout, excludeIndustryLayoutNew,
          excludeIndustryNew, excludeKey, excludeKeyNew, excludeLayout, excludeTradeLayout,
          foreignLanguage, foreignLanguageLayout, foreignLanguageText, guideButton, guideLayout,
          holidaySystem, holidaySystemLayout, holidaySystemText, identityCategory,
          identityCategoryLayout, identityCategoryText, imageArea, imgCancel, industryCategory,
          industryCategoryLayout, industryCategoryMatch, industryCategoryMatchLayout,
          industryCategoryMatchText, industryCategoryText, interviewFromHomeLayout,
          interviewFromHomeText, interviewTitleText, keywordTitleText,
          binding_layoutIncludeResumeWork, management, managementLayout, managementText,
          matchMoreLayout, binding_nearMrtLayout, personalCondition, professionCertify,
          professionCertifyLayout, professionCertifyText, searchArea, searchAreaLayout,
          searchBarArea, searchBarImg, searchBarType, searchBarWork, searchButton,
          searchButtonLayout, searchKeyword, searchText, searchType, searchTypeLayout, searchWork,
          searchWorkLayout, specialCondition, specialConditionLayout, specialConditionText,
          titleName, tvAlreadyHideCompany, tvAlreadyHideCount, tvCompanyHideCount,
          tvExcludeIndustry, tvIndustryHideCount, wfhType, wfhTypeLayout, wfhTypeText,
          workExperience, workExperienceLayout, workExperienceText, workKeyword,
          workKeywordLayout, workKeywordText, workNotKeyword, workNotKeywordLayout,
          workNotKeywordText, workTime, workTimeLayout, workTimeText, workTreatment,
          workTreatmentLayout, workTreatmentText, workWelfare, workWelfareLayout, workWelfareText);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name, in the form package:type/entry, such as one ending in id/clear_btn when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes the resource name with a fixed text and passes the result to
    // ProviderOptionsSupplier.reportError; one message is produced per failed bind.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Null signals failure to inflate and to any direct caller of bind; no binding object exists
    // for a layout missing a required view.
    return null;
  }
}
