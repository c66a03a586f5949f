/*
 * View binding for the resume_reviewed_fragment layout (the résumé preview page). Every child view
 * the preview fragment uses is looked up once when the binding is made; the root is the vertical
 * LinearLayout that holds the title bar and the scrolling content.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * The ViewBinding contract is met only through getRoot. Every child view is a public final field
 * read directly, with no getters.
 */
public final class ResumeReviewedFragmentBinding implements ViewBinding {
    /**
     * This is the only private field and the only one not looked up by find. It holds the very
     * view handed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * Each public field is assigned once in the constructor, from the ID whose snake_case name
     * matches it. For example, member_cell_phone_layout gives memberCellPhoneLayout and
     * member_cellphone gives memberCellphone.
     */
    public final TextView applyPositionTitle;
    /**
     * The field's declared class is the one the view at its ID must have. If
     * autobiography_item_layout held a view that isn't a LinearLayout, the constructor would throw
     * ClassCastException at this field's assignment. The same holds for every field.
     */
    public final LinearLayout autobiographyItemLayout;
    public final TextView autobiographyTitle;
    public final TextView baseDataTitle;
    public final TextView chineseinputmethodTitle;
    public final TextView chinesetypingTitle;
    public final TextView computerrelatedTitle;
    public final TextView dispatchText;
    public final TextView dispatchTextTitle;
    public final TextView educationTitle;
    public final TextView englishtypingTitle;
    public final LinearLayout fileLayout;
    public final TextView fileTitle;
    public final TextView iconPrint;
    public final TextView jobConditionTitle;
    /**
     * languageList and languageListLayout are two separate LinearLayouts from two IDs,
     * language_list and language_list_layout. They are different views, not aliases.
     */
    public final LinearLayout languageList;
    public final LinearLayout languageListLayout;
    public final TextView languageListTitle;
    /**
     * The LinearLayout fields named layoutEducation, layoutEducationNodata, layoutWorkExperience
     * and layoutWorkExperienceLayout each come from their own ID. Code that switches between them
     * must set each one's visibility separately.
     */
    public final LinearLayout layoutAutobiography;
    public final LinearLayout layoutEducation;
    public final LinearLayout layoutEducationNodata;
    public final LinearLayout layoutWorkExperience;
    public final LinearLayout layoutWorkExperienceLayout;
    public final LinearLayout linkLayout;
    public final TextView linkTitle;
    public final TextView memberAddress;
    public final TextView memberAddressTitle;
    public final TextView memberAuxiliaryTools;
    public final LinearLayout memberAuxiliaryToolsLayout;
    public final TextView memberAuxiliaryToolsTitle;
    public final TextView memberBirthday;
    public final TextView memberBirthdayTitle;
    public final LinearLayout memberCarLayout;
    public final TextView memberCategory;
    public final TextView memberCategoryTitle;
    public final LinearLayout memberCellPhoneLayout;
    public final TextView memberCellphone;
    public final TextView memberCellphoneTitle;
    public final TextView memberChineseInputMethod;
    public final TextView memberChineseTyping;
    public final TextView memberComputerRelated;
    public final TextView memberContactTime;
    public final TextView memberContactTimeTitle;
    public final TextView memberDisabilityHandbook;
    public final TextView memberDisabilityHandbookTitle;
    public final TextView memberEmail;
    public final TextView memberEmailTitle;
    public final TextView memberEnglishTyping;
    public final TextView memberHandicapped;
    /**
     * memberHandicappedLayout and memberHandicappedTextLayout are distinct LinearLayouts. Showing
     * or hiding one leaves the other as it was, unless one sits inside the other in the layout.
     */
    public final LinearLayout memberHandicappedLayout;
    public final LinearLayout memberHandicappedTextLayout;
    public final TextView memberHandicappedTitle;
    public final TextView memberHavecar;
    public final TextView memberHavecarTitle;
    public final TextView memberHeightWeight;
    public final LinearLayout memberHeightWeightLayout;
    public final TextView memberHeightWeightTitle;
    public final TextView memberHoliday;
    public final TextView memberHolidayTitle;
    public final TextView memberIdealIndustry;
    public final LinearLayout memberIdealIndustryLayout;
    public final TextView memberIdealIndustryTitle;
    public final TextView memberJob;
    public final TextView memberJobDescription;
    public final LinearLayout memberJobDescriptionLayout;
    public final TextView memberJobDescriptionTitle;
    public final TextView memberJobTitle;
    public final TextView memberJobTitleTitle;
    public final TextView memberLicense;
    public final LinearLayout memberLicenseLayout;
    public final TextView memberLicenseTitle;
    public final TextView memberMarriage;
    public final TextView memberMarriageTitle;
    public final LinearLayout memberMilitaryLayout;
    public final TextView memberMilitaryService;
    public final TextView memberMilitaryServiceTitle;
    public final TextView memberName;
    public final TextView memberNature;
    public final TextView memberNatureTitle;
    public final TextView memberNumber;
    public final TextView memberNumberTitle;
    public final TextView memberOtherContact;
    public final TextView memberOtherContactTitle;
    public final LinearLayout memberOtherLayout;
    public final TextView memberOtherSkill;
    public final TextView memberOtherStatus;
    public final TextView memberOtherStatusTitle;
    public final TextView memberOtherlicense;
    public final TextView memberOtherworkskill;
    public final TextView memberPhone;
    public final LinearLayout memberPhoneLayout;
    public final TextView memberPhoneTitle;
    /**
     * This is one of only two ImageView fields; the other is titleBack. All other non-list leaf
     * views here are TextViews, so this is the field that image calls must target.
     */
    public final ImageView memberPhoto;
    public final TextView memberProfessionCertify;
    public final TextView memberSalary;
    public final TextView memberSalaryTitle;
    public final TextView memberSex;
    public final TextView memberSexTitle;
    public final LinearLayout memberSkillLayout;
    public final TextView memberSkillTitle;
    public final TextView memberUpdateTime;
    public final TextView memberWorkDay;
    public final TextView memberWorkDayTitle;
    public final TextView memberWorkHours;
    public final TextView memberWorkHoursTitle;
    public final TextView memberWorkLocation;
    public final TextView memberWorkLocationTitle;
    public final TextView memberWorkYear;
    public final TextView memberWorkYearTitle;
    public final TextView memberWorkskill;
    public final TextView otherComputerSkillTitle;
    public final TextView otherlicenseTitle;
    public final TextView otherworkskillTitle;
    /**
     * pageTitle is a TextView like the many other fields ending in Title. The binding sets no text
     * on any of them and leaves whatever the inflated layout gave them.
     */
    public final TextView pageTitle;
    public final TextView personalDataTitle;
    public final TextView professionCertifyTitle;
    public final LinearLayout recommenderLayout;
    public final TextView recommenderTitle;
    /**
     * recyclerLink, recyclerWorks and selfImprovementRecyclerView are the three RecyclerViews
     * here. The binding attaches no adapter or layout manager, so the caller must set both before
     * any item appears.
     */
    public final RecyclerView recyclerLink;
    public final RecyclerView recyclerWorks;
    public final TextView resumeReviewedOnly;
    /**
     * resumeTitleBar is the only RelativeLayout field. It is typed as such, so the view at
     * resume_title_bar must be a RelativeLayout or a subclass of it.
     */
    public final RelativeLayout resumeTitleBar;
    public final LinearLayout selfImprovementLayout;
    public final RecyclerView selfImprovementRecyclerView;
    public final TextView selfImprovementTitle;
    /**
     * titleBack is an ImageView. The binding attaches no click listener to it or to any other
     * view.
     */
    public final ImageView titleBack;
    public final TextView updatedAtTitle;
    public final TextView workExperienceTitle;
    public final TextView workskillTitle;

    /**
     * The constructor is private, so a binding is made only through bind or the inflate overloads
     * that call bind. Lookups run one by one in field order, and the first that throws, from find
     * or from a failed cast, ends construction, so no half-filled binding escapes.
     */
    private ResumeReviewedFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // find searches the descendants of rootView by ID, at any depth. rootView itself is not
        // matched, so a root that carried one of these IDs would not satisfy the lookup.
        this.applyPositionTitle = find(rootView, R.id.apply_position_title);
        this.autobiographyItemLayout = find(rootView, R.id.autobiography_item_layout);
        this.autobiographyTitle = find(rootView, R.id.autobiography_title);
        this.baseDataTitle = find(rootView, R.id.base_data_title);
        this.chineseinputmethodTitle = find(rootView, R.id.chineseinputmethod_title);
        this.chinesetypingTitle = find(rootView, R.id.chinesetyping_title);
        this.computerrelatedTitle = find(rootView, R.id.computerrelated_title);
        this.dispatchText = find(rootView, R.id.dispatch_text);
        this.dispatchTextTitle = find(rootView, R.id.dispatch_text_title);
        this.educationTitle = find(rootView, R.id.education_title);
        this.englishtypingTitle = find(rootView, R.id.englishtyping_title);
        this.fileLayout = find(rootView, R.id.file_layout);
        this.fileTitle = find(rootView, R.id.file_title);
        this.iconPrint = find(rootView, R.id.icon_print);
        this.jobConditionTitle = find(rootView, R.id.job_condition_title);
        this.languageList = find(rootView, R.id.language_list);
        this.languageListLayout = find(rootView, R.id.language_list_layout);
        this.languageListTitle = find(rootView, R.id.language_list_title);
        this.layoutAutobiography = find(rootView, R.id.layout_autobiography);
        this.layoutEducation = find(rootView, R.id.layout_education);
        this.layoutEducationNodata = find(rootView, R.id.layout_education_nodata);
        this.layoutWorkExperience = find(rootView, R.id.layout_work_experience);
        this.layoutWorkExperienceLayout = find(rootView, R.id.layout_work_experience_layout);
        this.linkLayout = find(rootView, R.id.link_layout);
        this.linkTitle = find(rootView, R.id.link_title);
        // memberAddress and memberAddressTitle are separate TextViews from member_address and
        // member_address_title. Setting one's text leaves the other unchanged.
        this.memberAddress = find(rootView, R.id.member_address);
        this.memberAddressTitle = find(rootView, R.id.member_address_title);
        this.memberAuxiliaryTools = find(rootView, R.id.member_auxiliary_tools);
        this.memberAuxiliaryToolsLayout = find(rootView, R.id.member_auxiliary_tools_layout);
        this.memberAuxiliaryToolsTitle = find(rootView, R.id.member_auxiliary_tools_title);
        this.memberBirthday = find(rootView, R.id.member_birthday);
        this.memberBirthdayTitle = find(rootView, R.id.member_birthday_title);
        this.memberCarLayout = find(rootView, R.id.member_car_layout);
        this.memberCategory = find(rootView, R.id.member_category);
        this.memberCategoryTitle = find(rootView, R.id.member_category_title);
        this.memberCellPhoneLayout = find(rootView, R.id.member_cell_phone_layout);
        this.memberCellphone = find(rootView, R.id.member_cellphone);
        this.memberCellphoneTitle = find(rootView, R.id.member_cellphone_title);
        this.memberChineseInputMethod = find(rootView, R.id.member_chinese_input_method);
        this.memberChineseTyping = find(rootView, R.id.member_chinese_typing);
        this.memberComputerRelated = find(rootView, R.id.member_computer_related);
        this.memberContactTime = find(rootView, R.id.member_contact_time);
        this.memberContactTimeTitle = find(rootView, R.id.member_contact_time_title);
        this.memberDisabilityHandbook = find(rootView, R.id.member_disability_handbook);
        this.memberDisabilityHandbookTitle = find(rootView, R.id.member_disability_handbook_title);
        this.memberEmail = find(rootView, R.id.member_email);
        this.memberEmailTitle = find(rootView, R.id.member_email_title);
        this.memberEnglishTyping = find(rootView, R.id.member_english_typing);
        this.memberHandicapped = find(rootView, R.id.member_handicapped);
        this.memberHandicappedLayout = find(rootView, R.id.member_handicapped_layout);
        this.memberHandicappedTextLayout = find(rootView, R.id.member_handicapped_text_layout);
        this.memberHandicappedTitle = find(rootView, R.id.member_handicapped_title);
        this.memberHavecar = find(rootView, R.id.member_havecar);
        this.memberHavecarTitle = find(rootView, R.id.member_havecar_title);
        this.memberHeightWeight = find(rootView, R.id.member_height_weight);
        this.memberHeightWeightLayout = find(rootView, R.id.member_height_weight_layout);
        this.memberHeightWeightTitle = find(rootView, R.id.member_height_weight_title);
        this.memberHoliday = find(rootView, R.id.member_holiday);
        this.memberHolidayTitle = find(rootView, R.id.member_holiday_title);
        this.memberIdealIndustry = find(rootView, R.id.member_ideal_industry);
        this.memberIdealIndustryLayout = find(rootView, R.id.member_ideal_industry_layout);
        this.memberIdealIndustryTitle = find(rootView, R.id.member_ideal_industry_title);
        this.memberJob = find(rootView, R.id.member_job);
        this.memberJobDescription = find(rootView, R.id.member_job_description);
        this.memberJobDescriptionLayout = find(rootView, R.id.member_job_description_layout);
        this.memberJobDescriptionTitle = find(rootView, R.id.member_job_description_title);
        this.memberJobTitle = find(rootView, R.id.member_job_title);
        this.memberJobTitleTitle = find(rootView, R.id.member_job_title_title);
        this.memberLicense = find(rootView, R.id.member_license);
        this.memberLicenseLayout = find(rootView, R.id.member_license_layout);
        this.memberLicenseTitle = find(rootView, R.id.member_license_title);
        this.memberMarriage = find(rootView, R.id.member_marriage);
        this.memberMarriageTitle = find(rootView, R.id.member_marriage_title);
        this.memberMilitaryLayout = find(rootView, R.id.member_military_layout);
        this.memberMilitaryService = find(rootView, R.id.member_military_service);
        this.memberMilitaryServiceTitle = find(rootView, R.id.member_military_service_title);
        this.memberName = find(rootView, R.id.member_name);
        this.memberNature = find(rootView, R.id.member_nature);
        this.memberNatureTitle = find(rootView, R.id.member_nature_title);
        this.memberNumber = find(rootView, R.id.member_number);
        this.memberNumberTitle = find(rootView, R.id.member_number_title);
        this.memberOtherContact = find(rootView, R.id.member_other_contact);
        this.memberOtherContactTitle = find(rootView, R.id.member_other_contact_title);
        this.memberOtherLayout = find(rootView, R.id.member_other_layout);
        this.memberOtherSkill = find(rootView, R.id.member_other_skill);
        this.memberOtherStatus = find(rootView, R.id.member_other_status);
        this.memberOtherStatusTitle = find(rootView, R.id.member_other_status_title);
        this.memberOtherlicense = find(rootView, R.id.member_otherlicense);
        this.memberOtherworkskill = find(rootView, R.id.member_otherworkskill);
        this.memberPhone = find(rootView, R.id.member_phone);
        this.memberPhoneLayout = find(rootView, R.id.member_phone_layout);
        this.memberPhoneTitle = find(rootView, R.id.member_phone_title);
        // The view at member_photo is cast to ImageView here. Any ImageView subclass passes; any
        // other class throws ClassCastException and stops the remaining lookups.
        this.memberPhoto = find(rootView, R.id.member_photo);
        this.memberProfessionCertify = find(rootView, R.id.member_profession_certify);
        this.memberSalary = find(rootView, R.id.member_salary);
        this.memberSalaryTitle = find(rootView, R.id.member_salary_title);
        this.memberSex = find(rootView, R.id.member_sex);
        this.memberSexTitle = find(rootView, R.id.member_sex_title);
        this.memberSkillLayout = find(rootView, R.id.member_skill_layout);
        this.memberSkillTitle = find(rootView, R.id.member_skill_title);
        this.memberUpdateTime = find(rootView, R.id.member_update_time);
        this.memberWorkDay = find(rootView, R.id.member_work_day);
        this.memberWorkDayTitle = find(rootView, R.id.member_work_day_title);
        this.memberWorkHours = find(rootView, R.id.member_work_hours);
        this.memberWorkHoursTitle = find(rootView, R.id.member_work_hours_title);
        this.memberWorkLocation = find(rootView, R.id.member_work_location);
        this.memberWorkLocationTitle = find(rootView, R.id.member_work_location_title);
        this.memberWorkYear = find(rootView, R.id.member_work_year);
        this.memberWorkYearTitle = find(rootView, R.id.member_work_year_title);
        this.memberWorkskill = find(rootView, R.id.member_workskill);
        this.otherComputerSkillTitle = find(rootView, R.id.other_computer_skill_title);
        this.otherlicenseTitle = find(rootView, R.id.otherlicense_title);
        this.otherworkskillTitle = find(rootView, R.id.otherworkskill_title);
        this.pageTitle = find(rootView, R.id.page_title);
        this.personalDataTitle = find(rootView, R.id.personal_data_title);
        this.professionCertifyTitle = find(rootView, R.id.profession_certify_title);
        this.recommenderLayout = find(rootView, R.id.recommender_layout);
        this.recommenderTitle = find(rootView, R.id.recommender_title);
        // Both RecyclerView lookups are typed to the base RecyclerView class. Any RecyclerView
        // subclass in the layout binds, but only base-class methods are reachable through these
        // fields.
        this.recyclerLink = find(rootView, R.id.recycler_link);
        this.recyclerWorks = find(rootView, R.id.recycler_works);
        this.resumeReviewedOnly = find(rootView, R.id.resume_reviewed_only);
        this.resumeTitleBar = find(rootView, R.id.resume_title_bar);
        this.selfImprovementLayout = find(rootView, R.id.self_improvement_layout);
        this.selfImprovementRecyclerView = find(rootView, R.id.self_improvement_recycler_view);
        this.selfImprovementTitle = find(rootView, R.id.self_improvement_title);
        this.titleBack = find(rootView, R.id.title_back);
        this.updatedAtTitle = find(rootView, R.id.updated_at_title);
        this.workExperienceTitle = find(rootView, R.id.work_experience_title);
        // This is the last lookup. Once it returns, the constructor ends, and bind hands the
        // finished binding to its caller.
        this.workskillTitle = find(rootView, R.id.workskill_title);
    }

    /**
     * The return type is narrowed from View to LinearLayout, so callers get the root's
     * LinearLayout methods without a cast. It is the same object bind received.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater does not build layout params from the root's layout_
     * attributes. The returned root stays unattached until the caller adds it somewhere.
     */
    public static ResumeReviewedFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing a non-null viewGroup with attachToParent false lets the root's layout_ attributes
     * become layout params that fit viewGroup, without adding the root to it.
     */
    public static ResumeReviewedFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and attachToParent true needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.resume_reviewed_fragment, viewGroup, false);
        // Adding the view here, instead of inflating with attachToParent true, keeps inflate
        // pointing at the layout's root. With attachToParent true, LayoutInflater returns the
        // parent, and bind would then cast the wrong view.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The inflated root goes to bind whether or not it was attached, so both cases return the
        // same kind of binding.
        return bind(inflate);
    }

    public static ResumeReviewedFragmentBinding bind(View view) {
        // The cast requires the view to be a LinearLayout. A view of another class throws
        // ClassCastException here, before any child lookup.
        return new ResumeReviewedFragmentBinding((LinearLayout) view);
    }

    /**
     * A missing child puts its ID's resource name into the message passed to
     * ProviderOptionsSupplier.fail, which throws, so no binding with a null field is made.
     */
    private static <T extends View> T find(View view, int id) {
        // T is inferred from the field being assigned, so the class check happens at that
        // assignment in the constructor, not here.
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            // getResourceName gives the full name in the form package:id/entry. A missing back
            // arrow, for example, reports an entry of title_back.
            ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}
