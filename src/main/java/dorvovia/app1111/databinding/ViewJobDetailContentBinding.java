/*
 * Maps the view_job_detail_content layout onto typed final fields, so callers reach its views
 * without their own id lookups. Both inflate methods end in bind, which looks up every required id
 * among the root's descendants, wraps the welfare_warnings subtree in its own binding, and hands
 * everything to the private constructor in one call. If any id has no view, bind stops at the
 * first one, passes that id's resource name to ProviderOptionsSupplier.reportError and returns
 * null, so callers must check for null. The root must be a LinearLayout, because bind casts it.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.JobDetail.JobDetailContentView;

import unnamed.ProviderOptionsSupplier;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding always describes the one view tree it was built from. To show the same layout twice, a
 * second tree and a second binding are needed.
 */
public final class ViewJobDetailContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as mainLayout, because bind
   * passes the one cast root for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and non-null once bind has returned a binding,
   * because bind gives up before building one if any lookup fails. Callers can therefore use it
   * without their own null check.
   */
  @NonNull
  public final TextView additionalContent;

  @NonNull
  public final LinearLayout additionalLayout;

  @NonNull
  public final TextView additionalTitle;

  @NonNull
  public final TextView benefitHeader;

  /**
   * Typed as the app's JobDetailContentView, so bind's lookup returns the view already cast to
   * that class. A layout that puts another class under this id would fail with a
   * ClassCastException inside bind rather than at the caller.
   */
  @NonNull
  public final JobDetailContentView car;

  @NonNull
  public final JobDetailContentView carLicense;

  @NonNull
  public final JobDetailContentView certificates;

  @NonNull
  public final TextView character;

  @NonNull
  public final JobDetailContentView companyDuty;

  /**
   * Only the reference is held; nothing in this class sets an adapter or a layout manager on it,
   * so that setup must happen in the code that uses the binding.
   */
  @NonNull
  public final RecyclerView companyImageRecyclerview;

  /**
   * Declared as ConstraintLayout because that is the type bind's lookup casts to, and callers get
   * that type without casting.
   */
  @NonNull
  public final ConstraintLayout companyIntroductionLayout;

  @NonNull
  public final TextView companyIntroductionMoreButton;

  @NonNull
  public final TextView companyIntroductionTitle;

  @NonNull
  public final TextView companyPositionHeader;

  @NonNull
  public final ConstraintLayout companyPositionLayout;

  /**
   * Despite its name this field is a TextView, and bind looks it up as one, so code using it gets
   * TextView methods rather than layout methods.
   */
  @NonNull
  public final TextView competeLayout;

  @NonNull
  public final TextView competitionAnalyzeHeader;

  @NonNull
  public final ConstraintLayout competitionAnalyzeLayout;

  @NonNull
  public final JobDetailContentView computerSkills;

  @NonNull
  public final JobDetailContentView contactAddress;

  @NonNull
  public final TextView contactEmailContent;

  @NonNull
  public final LinearLayout contactEmailLayout;

  @NonNull
  public final TextView contactEmailTitle;

  @NonNull
  public final JobDetailContentView contactFax;

  @NonNull
  public final JobDetailContentView contactMailingAddress;

  @NonNull
  public final JobDetailContentView contactPeople;

  @NonNull
  public final TextView contactPhoneContent;

  @NonNull
  public final LinearLayout contactPhoneLayout;

  @NonNull
  public final TextView contactPhoneTitle;

  @NonNull
  public final TextView contactTelContent;

  @NonNull
  public final LinearLayout contactTelLayout;

  @NonNull
  public final TextView contactTelTitle;

  @NonNull
  public final LinearLayout dialectContent;

  @NonNull
  public final LinearLayout dialectLayout;

  @NonNull
  public final TextView dialectTitle;

  @NonNull
  public final LinearLayout employeeBenefitsContent;

  @NonNull
  public final TextView employeeBenefitsTitle;

  @NonNull
  public final JobDetailContentView grade;

  @NonNull
  public final JobDetailContentView holidaySystem;

  @NonNull
  public final TextView interviewNoticeContent;

  @NonNull
  public final LinearLayout interviewNoticeLayout;

  @NonNull
  public final TextView interviewNoticeTitle;

  @NonNull
  public final JobDetailContentView keyInChinese;

  @NonNull
  public final JobDetailContentView keyInEnglish;

  @NonNull
  public final LinearLayout languageContent;

  @NonNull
  public final TextView languageDescription;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final JobDetailContentView lineInfo;

  @NonNull
  public final TextView lookSalaryText;

  /**
   * Not a separate child: bind assigns the cast root view here, so this field and getRoot return
   * the very same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final JobDetailContentView majors;

  @NonNull
  public final JobDetailContentView management;

  @NonNull
  public final JobDetailContentView onBusiness;

  @NonNull
  public final TextView onlyWorkCountText;

  @NonNull
  public final JobDetailContentView otherWays;

  @NonNull
  public final LinearLayout policyBenefitsContent;

  @NonNull
  public final TextView policyBenefitsTitle;

  @NonNull
  public final TextView prospectContent;

  @NonNull
  public final LinearLayout prospectLayout;

  @NonNull
  public final TextView prospectTitle;

  @NonNull
  public final TextView resumeExperienceText;

  @NonNull
  public final TextView salaryTipText;

  @NonNull
  public final LinearLayout specialLayout;

  @NonNull
  public final TextView specialTipLinkText;

  @NonNull
  public final TextView specialTipText;

  @NonNull
  public final JobDetailContentView startWork;

  @NonNull
  public final TextView talksContent;

  @NonNull
  public final LinearLayout talksLayout;

  @NonNull
  public final TextView talksTitle;

  @NonNull
  public final TextView tvResumeDelivery;

  /**
   * Holds a nested binding rather than a view. Its views are reached through that binding's own
   * fields, and its root view comes from the nested binding's getRoot.
   */
  @NonNull
  public final ViewWelfareWarningsBinding welfareWarnings;

  @NonNull
  public final JobDetailContentView workAbility;

  @NonNull
  public final JobDetailContentView workAddress;

  @NonNull
  public final TextView workApplyTypeHeader;

  @NonNull
  public final TextView workContentHeader;

  @NonNull
  public final JobDetailContentView workExperience;

  @NonNull
  public final JobDetailContentView workFromHome;

  @NonNull
  public final TextView workInformationHeader;

  @NonNull
  public final TextView workRestrictionHeader;

  @NonNull
  public final JobDetailContentView workTime;

  @NonNull
  public final JobDetailContentView workTreatment;

  @NonNull
  public final LinearLayout workTreatmentButtonLayout;

  /**
   * Last field in alphabetical order, matching the last constructor parameter and the last lookup
   * in bind.
   */
  @NonNull
  public final JobDetailContentView workType;

  /**
   * Parameters run in the same alphabetical order as the fields and as the argument list in bind's
   * return statement. Since many neighbours share a type, such as consecutive TextView or
   * JobDetailContentView parameters, swapping two of them would still compile but would wire the
   * wrong views to fields.
   */
  private ViewJobDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalContent, @NonNull LinearLayout additionalLayout,
      @NonNull TextView additionalTitle, @NonNull TextView benefitHeader,
      @NonNull JobDetailContentView car, @NonNull JobDetailContentView carLicense,
      @NonNull JobDetailContentView certificates, @NonNull TextView character,
      @NonNull JobDetailContentView companyDuty, @NonNull RecyclerView companyImageRecyclerview,
      @NonNull ConstraintLayout companyIntroductionLayout,
      @NonNull TextView companyIntroductionMoreButton, @NonNull TextView companyIntroductionTitle,
      @NonNull TextView companyPositionHeader, @NonNull ConstraintLayout companyPositionLayout,
      @NonNull TextView competeLayout, @NonNull TextView competitionAnalyzeHeader,
      @NonNull ConstraintLayout competitionAnalyzeLayout,
      @NonNull JobDetailContentView computerSkills, @NonNull JobDetailContentView contactAddress,
      @NonNull TextView contactEmailContent, @NonNull LinearLayout contactEmailLayout,
      @NonNull TextView contactEmailTitle, @NonNull JobDetailContentView contactFax,
      @NonNull JobDetailContentView contactMailingAddress, @NonNull JobDetailContentView contactPeople,
      @NonNull TextView contactPhoneContent, @NonNull LinearLayout contactPhoneLayout,
      @NonNull TextView contactPhoneTitle, @NonNull TextView contactTelContent,
      @NonNull LinearLayout contactTelLayout, @NonNull TextView contactTelTitle,
      @NonNull LinearLayout dialectContent, @NonNull LinearLayout dialectLayout,
      @NonNull TextView dialectTitle, @NonNull LinearLayout employeeBenefitsContent,
      @NonNull TextView employeeBenefitsTitle, @NonNull JobDetailContentView grade,
      @NonNull JobDetailContentView holidaySystem, @NonNull TextView interviewNoticeContent,
      @NonNull LinearLayout interviewNoticeLayout, @NonNull TextView interviewNoticeTitle,
      @NonNull JobDetailContentView keyInChinese, @NonNull JobDetailContentView keyInEnglish,
      @NonNull LinearLayout languageContent, @NonNull TextView languageDescription,
      @NonNull LinearLayout languageLayout, @NonNull TextView languageTitle,
      @NonNull JobDetailContentView lineInfo, @NonNull TextView lookSalaryText,
      @NonNull LinearLayout mainLayout, @NonNull JobDetailContentView majors,
      @NonNull JobDetailContentView management, @NonNull JobDetailContentView onBusiness,
      @NonNull TextView onlyWorkCountText, @NonNull JobDetailContentView otherWays,
      @NonNull LinearLayout policyBenefitsContent, @NonNull TextView policyBenefitsTitle,
      @NonNull TextView prospectContent, @NonNull LinearLayout prospectLayout,
      @NonNull TextView prospectTitle, @NonNull TextView resumeExperienceText,
      @NonNull TextView salaryTipText, @NonNull LinearLayout specialLayout,
      @NonNull TextView specialTipLinkText, @NonNull TextView specialTipText,
      @NonNull JobDetailContentView startWork, @NonNull TextView talksContent,
      @NonNull LinearLayout talksLayout, @NonNull TextView talksTitle,
      @NonNull TextView tvResumeDelivery, @NonNull ViewWelfareWarningsBinding welfareWarnings,
      @NonNull JobDetailContentView workAbility, @NonNull JobDetailContentView workAddress,
      @NonNull TextView workApplyTypeHeader, @NonNull TextView workContentHeader,
      @NonNull JobDetailContentView workExperience, @NonNull JobDetailContentView workFromHome,
      @NonNull TextView workInformationHeader, @NonNull TextView workRestrictionHeader,
      @NonNull JobDetailContentView workTime, @NonNull JobDetailContentView workTreatment,
      @NonNull LinearLayout workTreatmentButtonLayout, @NonNull JobDetailContentView workType) {
    // Each assignment only stores the reference it is given; no view is copied, measured or
    // changed, so all fields point into the one live tree that bind searched.
    this.rootView = rootView;
    this.additionalContent = additionalContent;
    this.additionalLayout = additionalLayout;
    this.additionalTitle = additionalTitle;
    this.benefitHeader = benefitHeader;
    this.car = car;
    this.carLicense = carLicense;
    this.certificates = certificates;
    this.character = character;
    this.companyDuty = companyDuty;
    this.companyImageRecyclerview = companyImageRecyclerview;
    this.companyIntroductionLayout = companyIntroductionLayout;
    this.companyIntroductionMoreButton = companyIntroductionMoreButton;
    this.companyIntroductionTitle = companyIntroductionTitle;
    this.companyPositionHeader = companyPositionHeader;
    this.companyPositionLayout = companyPositionLayout;
    this.competeLayout = competeLayout;
    this.competitionAnalyzeHeader = competitionAnalyzeHeader;
    this.competitionAnalyzeLayout = competitionAnalyzeLayout;
    this.computerSkills = computerSkills;
    this.contactAddress = contactAddress;
    this.contactEmailContent = contactEmailContent;
    this.contactEmailLayout = contactEmailLayout;
    this.contactEmailTitle = contactEmailTitle;
    this.contactFax = contactFax;
    this.contactMailingAddress = contactMailingAddress;
    this.contactPeople = contactPeople;
    this.contactPhoneContent = contactPhoneContent;
    this.contactPhoneLayout = contactPhoneLayout;
    this.contactPhoneTitle = contactPhoneTitle;
    this.contactTelContent = contactTelContent;
    this.contactTelLayout = contactTelLayout;
    this.contactTelTitle = contactTelTitle;
    this.dialectContent = dialectContent;
    this.dialectLayout = dialectLayout;
    this.dialectTitle = dialectTitle;
    this.employeeBenefitsContent = employeeBenefitsContent;
    this.employeeBenefitsTitle = employeeBenefitsTitle;
    this.grade = grade;
    this.holidaySystem = holidaySystem;
    this.interviewNoticeContent = interviewNoticeContent;
    this.interviewNoticeLayout = interviewNoticeLayout;
    this.interviewNoticeTitle = interviewNoticeTitle;
    this.keyInChinese = keyInChinese;
    this.keyInEnglish = keyInEnglish;
    this.languageContent = languageContent;
    this.languageDescription = languageDescription;
    this.languageLayout = languageLayout;
    this.languageTitle = languageTitle;
    this.lineInfo = lineInfo;
    this.lookSalaryText = lookSalaryText;
    this.mainLayout = mainLayout;
    this.majors = majors;
    this.management = management;
    this.onBusiness = onBusiness;
    this.onlyWorkCountText = onlyWorkCountText;
    this.otherWays = otherWays;
    this.policyBenefitsContent = policyBenefitsContent;
    this.policyBenefitsTitle = policyBenefitsTitle;
    this.prospectContent = prospectContent;
    this.prospectLayout = prospectLayout;
    this.prospectTitle = prospectTitle;
    this.resumeExperienceText = resumeExperienceText;
    this.salaryTipText = salaryTipText;
    this.specialLayout = specialLayout;
    this.specialTipLinkText = specialTipLinkText;
    this.specialTipText = specialTipText;
    this.startWork = startWork;
    this.talksContent = talksContent;
    this.talksLayout = talksLayout;
    this.talksTitle = talksTitle;
    this.tvResumeDelivery = tvResumeDelivery;
    // Receives the binding that bind built from the welfare_warnings view, not the view itself.
    this.welfareWarnings = welfareWarnings;
    this.workAbility = workAbility;
    this.workAddress = workAddress;
    this.workApplyTypeHeader = workApplyTypeHeader;
    this.workContentHeader = workContentHeader;
    this.workExperience = workExperience;
    this.workFromHome = workFromHome;
    this.workInformationHeader = workInformationHeader;
    this.workRestrictionHeader = workRestrictionHeader;
    this.workTime = workTime;
    this.workTreatment = workTreatment;
    this.workTreatmentButtonLayout = workTreatmentButtonLayout;
    this.workType = workType;
  }

  /**
   * Returns the top of the tree that bind searched; it is the view to add to a screen or a parent
   * when inflate was called with attachToParent false.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout parameters from a
   * parent and the caller must add getRoot to a container itself.
   */
  public static ViewJobDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the root is added to it with addView.
   */
  public static ViewJobDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root itself. The parent is still
    // passed so the inflater can give the root layout parameters that suit it, and any attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_job_detail_content, parent, false);
    // Attaching happens before bind runs, so the root is already in parent even if bind then
    // reports a missing view and returns null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result can be null when a required id is absent, and inflate returns that null to its
    // caller unchanged.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. Each lookup stores its id in id before
   * searching, so after a failed lookup id still names the view that was missing. Lookups run in
   * alphabetical order of field name, and any single null leaves the labelled block at once, so
   * later ids are never searched.
   */
  public static ViewJobDetailContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block acts as a single exit for every failed lookup: each break jumps to the
    // code after the block, where id tells which view was missing. Falling off the end of the
    // block cannot happen, because its last statement returns the finished binding.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing there has this id. The null check is what turns a missing view into a
      // reported error instead of a field holding null.
      id = R.id.additional_content;
      TextView additionalContent = ViewBindings.findChildViewById(rootView, id);
      if (additionalContent == null) {
        break missingId;
      }

      id = R.id.additional_layout;
      LinearLayout additionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.additional_title;
      TextView additionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitle == null) {
        break missingId;
      }

      id = R.id.benefit_header;
      TextView benefitHeader = ViewBindings.findChildViewById(rootView, id);
      if (benefitHeader == null) {
        break missingId;
      }

      // Worked example of a failure: if the tree has views for the first four ids but none for
      // car, id is left at R.id.car, the break skips every remaining lookup, and the error message
      // names that id's resource name.
      id = R.id.car;
      JobDetailContentView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.car_license;
      JobDetailContentView carLicense = ViewBindings.findChildViewById(rootView, id);
      if (carLicense == null) {
        break missingId;
      }

      id = R.id.certificates;
      JobDetailContentView certificates = ViewBindings.findChildViewById(rootView, id);
      if (certificates == null) {
        break missingId;
      }

      id = R.id.character;
      TextView character = ViewBindings.findChildViewById(rootView, id);
      if (character == null) {
        break missingId;
      }

      id = R.id.company_duty;
      JobDetailContentView companyDuty = ViewBindings.findChildViewById(rootView, id);
      if (companyDuty == null) {
        break missingId;
      }

      id = R.id.company_image_recyclerview;
      RecyclerView companyImageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (companyImageRecyclerview == null) {
        break missingId;
      }

      id = R.id.company_introduction_layout;
      ConstraintLayout companyIntroductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyIntroductionLayout == null) {
        break missingId;
      }

      id = R.id.company_introduction_more_button;
      TextView companyIntroductionMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (companyIntroductionMoreButton == null) {
        break missingId;
      }

      id = R.id.company_introduction_title;
      TextView companyIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.company_position_header;
      TextView companyPositionHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyPositionHeader == null) {
        break missingId;
      }

      id = R.id.company_position_layout;
      ConstraintLayout companyPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyPositionLayout == null) {
        break missingId;
      }

      id = R.id.compete_layout;
      TextView competeLayout = ViewBindings.findChildViewById(rootView, id);
      if (competeLayout == null) {
        break missingId;
      }

      id = R.id.competition_analyze_header;
      TextView competitionAnalyzeHeader = ViewBindings.findChildViewById(rootView, id);
      if (competitionAnalyzeHeader == null) {
        break missingId;
      }

      id = R.id.competition_analyze_layout;
      ConstraintLayout competitionAnalyzeLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionAnalyzeLayout == null) {
        break missingId;
      }

      id = R.id.computer_skills;
      JobDetailContentView computerSkills = ViewBindings.findChildViewById(rootView, id);
      if (computerSkills == null) {
        break missingId;
      }

      id = R.id.contact_address;
      JobDetailContentView contactAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contact_email_content;
      TextView contactEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailContent == null) {
        break missingId;
      }

      id = R.id.contact_email_layout;
      LinearLayout contactEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailLayout == null) {
        break missingId;
      }

      id = R.id.contact_email_title;
      TextView contactEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailTitle == null) {
        break missingId;
      }

      id = R.id.contact_fax;
      JobDetailContentView contactFax = ViewBindings.findChildViewById(rootView, id);
      if (contactFax == null) {
        break missingId;
      }

      id = R.id.contact_mailing_address;
      JobDetailContentView contactMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactMailingAddress == null) {
        break missingId;
      }

      id = R.id.contact_people;
      JobDetailContentView contactPeople = ViewBindings.findChildViewById(rootView, id);
      if (contactPeople == null) {
        break missingId;
      }

      id = R.id.contact_phone_content;
      TextView contactPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneContent == null) {
        break missingId;
      }

      id = R.id.contact_phone_layout;
      LinearLayout contactPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneLayout == null) {
        break missingId;
      }

      id = R.id.contact_phone_title;
      TextView contactPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTitle == null) {
        break missingId;
      }

      id = R.id.contact_tel_content;
      TextView contactTelContent = ViewBindings.findChildViewById(rootView, id);
      if (contactTelContent == null) {
        break missingId;
      }

      id = R.id.contact_tel_layout;
      LinearLayout contactTelLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactTelLayout == null) {
        break missingId;
      }

      id = R.id.contact_tel_title;
      TextView contactTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTelTitle == null) {
        break missingId;
      }

      id = R.id.dialect_content;
      LinearLayout dialectContent = ViewBindings.findChildViewById(rootView, id);
      if (dialectContent == null) {
        break missingId;
      }

      id = R.id.dialect_layout;
      LinearLayout dialectLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialectLayout == null) {
        break missingId;
      }

      id = R.id.dialect_title;
      TextView dialectTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialectTitle == null) {
        break missingId;
      }

      id = R.id.employee_benefits_content;
      LinearLayout employeeBenefitsContent = ViewBindings.findChildViewById(rootView, id);
      if (employeeBenefitsContent == null) {
        break missingId;
      }

      id = R.id.employee_benefits_title;
      TextView employeeBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeeBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.grade;
      JobDetailContentView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.holiday_system;
      JobDetailContentView holidaySystem = ViewBindings.findChildViewById(rootView, id);
      if (holidaySystem == null) {
        break missingId;
      }

      id = R.id.interview_notice_content;
      TextView interviewNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (interviewNoticeContent == null) {
        break missingId;
      }

      id = R.id.interview_notice_layout;
      LinearLayout interviewNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (interviewNoticeLayout == null) {
        break missingId;
      }

      id = R.id.interview_notice_title;
      TextView interviewNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (interviewNoticeTitle == null) {
        break missingId;
      }

      id = R.id.key_in_chinese;
      JobDetailContentView keyInChinese = ViewBindings.findChildViewById(rootView, id);
      if (keyInChinese == null) {
        break missingId;
      }

      id = R.id.key_in_english;
      JobDetailContentView keyInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (keyInEnglish == null) {
        break missingId;
      }

      id = R.id.language_content;
      LinearLayout languageContent = ViewBindings.findChildViewById(rootView, id);
      if (languageContent == null) {
        break missingId;
      }

      id = R.id.language_description;
      TextView languageDescription = ViewBindings.findChildViewById(rootView, id);
      if (languageDescription == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.line_info;
      JobDetailContentView lineInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineInfo == null) {
        break missingId;
      }

      id = R.id.look_salary_text;
      TextView lookSalaryText = ViewBindings.findChildViewById(rootView, id);
      if (lookSalaryText == null) {
        break missingId;
      }

      // mainLayout takes no lookup and no null check, because it is the root itself. The cast
      // throws a ClassCastException if the root is not a LinearLayout; this is the first point
      // where that can surface, since the constructor call repeats the same cast.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // id is set again here, so the root cast above never changes which id a later failure
      // reports.
      id = R.id.majors;
      JobDetailContentView majors = ViewBindings.findChildViewById(rootView, id);
      if (majors == null) {
        break missingId;
      }

      id = R.id.management;
      JobDetailContentView management = ViewBindings.findChildViewById(rootView, id);
      if (management == null) {
        break missingId;
      }

      id = R.id.on_business;
      JobDetailContentView onBusiness = ViewBindings.findChildViewById(rootView, id);
      if (onBusiness == null) {
        break missingId;
      }

      id = R.id.only_work_count_text;
      TextView onlyWorkCountText = ViewBindings.findChildViewById(rootView, id);
      if (onlyWorkCountText == null) {
        break missingId;
      }

      id = R.id.other_ways;
      JobDetailContentView otherWays = ViewBindings.findChildViewById(rootView, id);
      if (otherWays == null) {
        break missingId;
      }

      id = R.id.policy_benefits_content;
      LinearLayout policyBenefitsContent = ViewBindings.findChildViewById(rootView, id);
      if (policyBenefitsContent == null) {
        break missingId;
      }

      id = R.id.policy_benefits_title;
      TextView policyBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.prospect_content;
      TextView prospectContent = ViewBindings.findChildViewById(rootView, id);
      if (prospectContent == null) {
        break missingId;
      }

      id = R.id.prospect_layout;
      LinearLayout prospectLayout = ViewBindings.findChildViewById(rootView, id);
      if (prospectLayout == null) {
        break missingId;
      }

      id = R.id.prospect_title;
      TextView prospectTitle = ViewBindings.findChildViewById(rootView, id);
      if (prospectTitle == null) {
        break missingId;
      }

      id = R.id.resume_experience_text;
      TextView resumeExperienceText = ViewBindings.findChildViewById(rootView, id);
      if (resumeExperienceText == null) {
        break missingId;
      }

      id = R.id.salaryTip_text;
      TextView salaryTipText = ViewBindings.findChildViewById(rootView, id);
      if (salaryTipText == null) {
        break missingId;
      }

      id = R.id.special_layout;
      LinearLayout specialLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialLayout == null) {
        break missingId;
      }

      id = R.id.special_tip_link_text;
      TextView specialTipLinkText = ViewBindings.findChildViewById(rootView, id);
      if (specialTipLinkText == null) {
        break missingId;
      }

      id = R.id.special_tip_text;
      TextView specialTipText = ViewBindings.findChildViewById(rootView, id);
      if (specialTipText == null) {
        break missingId;
      }

      id = R.id.start_work;
      JobDetailContentView startWork = ViewBindings.findChildViewById(rootView, id);
      if (startWork == null) {
        break missingId;
      }

      id = R.id.talks_content;
      TextView talksContent = ViewBindings.findChildViewById(rootView, id);
      if (talksContent == null) {
        break missingId;
      }

      id = R.id.talks_layout;
      LinearLayout talksLayout = ViewBindings.findChildViewById(rootView, id);
      if (talksLayout == null) {
        break missingId;
      }

      id = R.id.talks_title;
      TextView talksTitle = ViewBindings.findChildViewById(rootView, id);
      if (talksTitle == null) {
        break missingId;
      }

      id = R.id.tv_resume_delivery;
      TextView tvResumeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeDelivery == null) {
        break missingId;
      }

      // This lookup asks only for a plain View, because the field stores a binding of this subtree
      // rather than the view.
      id = R.id.welfare_warnings;
      View welfareWarnings = ViewBindings.findChildViewById(rootView, id);
      if (welfareWarnings == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it is never handed null. Any
      // lookups it needs inside the subtree are its own and are not reported through this method's
      // id.
      ViewWelfareWarningsBinding binding_welfareWarnings = ViewWelfareWarningsBinding.bind(welfareWarnings);

      id = R.id.work_ability;
      JobDetailContentView workAbility = ViewBindings.findChildViewById(rootView, id);
      if (workAbility == null) {
        break missingId;
      }

      id = R.id.work_address;
      JobDetailContentView workAddress = ViewBindings.findChildViewById(rootView, id);
      if (workAddress == null) {
        break missingId;
      }

      id = R.id.work_apply_type_header;
      TextView workApplyTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (workApplyTypeHeader == null) {
        break missingId;
      }

      id = R.id.work_content_header;
      TextView workContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (workContentHeader == null) {
        break missingId;
      }

      id = R.id.work_experience;
      JobDetailContentView workExperience = ViewBindings.findChildViewById(rootView, id);
      if (workExperience == null) {
        break missingId;
      }

      id = R.id.work_from_home;
      JobDetailContentView workFromHome = ViewBindings.findChildViewById(rootView, id);
      if (workFromHome == null) {
        break missingId;
      }

      id = R.id.work_information_header;
      TextView workInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (workInformationHeader == null) {
        break missingId;
      }

      id = R.id.work_restriction_header;
      TextView workRestrictionHeader = ViewBindings.findChildViewById(rootView, id);
      if (workRestrictionHeader == null) {
        break missingId;
      }

      id = R.id.work_time;
      JobDetailContentView workTime = ViewBindings.findChildViewById(rootView, id);
      if (workTime == null) {
        break missingId;
      }

      id = R.id.work_treatment;
      JobDetailContentView workTreatment = ViewBindings.findChildViewById(rootView, id);
      if (workTreatment == null) {
        break missingId;
      }

      id = R.id.work_treatment_button_layout;
      LinearLayout workTreatmentButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTreatmentButtonLayout == null) {
        break missingId;
      }

      // Last lookup: passing it means every required id was found, so control reaches the return
      // below instead of the error path.
      id = R.id.work_type;
      JobDetailContentView workType = ViewBindings.findChildViewById(rootView, id);
      if (workType == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor's
      // parameter order exactly, and binding_welfareWarnings goes where the constructor expects
      // the nested binding.
      return new ViewJobDetailContentBinding((LinearLayout) rootView, additionalContent,
          additionalLayout, additionalTitle, benefitHeader, car, carLicense, certificates,
          character, companyDuty, companyImageRecyclerview, companyIntroductionLayout,
          companyIntroductionMoreButton, companyIntroductionTitle, companyPositionHeader,
          companyPositionLayout, competeLayout, competitionAnalyzeHeader, competitionAnalyzeLayout,
          computerSkills, contactAddress, contactEmailContent, contactEmailLayout, contactEmailTitle,
          contactFax, contactMailingAddress, contactPeople, contactPhoneContent, contactPhoneLayout,
          contactPhoneTitle, contactTelContent, contactTelLayout, contactTelTitle, dialectContent,
          dialectLayout, dialectTitle, employeeBenefitsContent, employeeBenefitsTitle, grade,
          holidaySystem, interviewNoticeContent, interviewNoticeLayout, interviewNoticeTitle,
          keyInChinese, keyInEnglish, languageContent, languageDescription, languageLayout,
          languageTitle, lineInfo, lookSalaryText, mainLayout, majors, management, onBusiness,
          onlyWorkCountText, otherWays, policyBenefitsContent, policyBenefitsTitle, prospectContent,
          prospectLayout, prospectTitle, resumeExperienceText, salaryTipText, specialLayout,
          specialTipLinkText, specialTipText, startWork, talksContent, talksLayout, talksTitle,
          tvResumeDelivery, binding_welfareWarnings, workAbility, workAddress, workApplyTypeHeader,
          workContentHeader, workExperience, workFromHome, workInformationHeader,
          workRestrictionHeader, workTime, workTreatment, workTreatmentButtonLayout, workType);
    }
    // Turns the numeric id left by the failed lookup into its resource name, the
    // package:type/entry form, so the message names the id, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that resource name; what
    // happens to it next is up to ProviderOptionsSupplier.reportError.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Unless reportError throws, the caller gets null, and inflate passes that null on unchanged;
    // callers must check for it before using any field.
    return null;
  }
}
