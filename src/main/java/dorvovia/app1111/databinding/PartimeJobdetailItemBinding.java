/*
 * Gives typed access to every child view of the partime_jobdetail_item layout, so callers can
 * reach each child without their own findViewById calls. Instances come only from bind. Callers
 * use bind directly on a view that is already inflated, or go through inflate, which inflates the
 * layout and then passes its root to bind. bind looks up every required child by resource id in a
 * fixed order. It wraps the two included layouts in their own binding classes and hands everything
 * to the private constructor, which only stores the references. If any id is absent, the lookups
 * stop at the first gap and the failure message names that id.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;
import dorvovia.app1111.Utils.NestedHorizontalRecyclerView;
import dorvovia.app1111.view.JobDetail.JobDetailContentView;

import unnamed.ProviderOptionsSupplier;

/**
 * Every public field is final and is set once in the constructor. bind calls the constructor only
 * after each lookup has returned a non-null view, so a binding returned from bind has no null
 * fields. The fields point into the inflated hierarchy, so holding a binding keeps that whole
 * hierarchy reachable.
 */
public final class PartimeJobdetailItemBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot. bind gets it by casting the view it was
     * given. That cast runs only after every child lookup has succeeded, so a wrong root type
     * shows up as a ClassCastException and not as the missing-view failure.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Fields typed JobDetailContentView, such as this one, contactAddress, grade, majors and
     * workTime, are found with the same typed lookup as plain widgets. The binding only checks
     * that they exist and stores them.
     */
    public final JobDetailContentView addition;
    public final AppBarLayout appBarLayout;
    public final TextView applicants;
    public final ImageView bearIcon;
    public final LinearLayout bottomBarLayout;
    public final TextView companyName;
    public final JobDetailContentView contactAddress;
    /**
     * The contact email, phone and tel entries each come as a layout plus a title TextView and a
     * content TextView. bind requires all three views of every group, so removing any one of them
     * from the layout makes bind fail.
     */
    public final TextView contactEmailContent;
    public final LinearLayout contactEmailLayout;
    public final TextView contactEmailTitle;
    public final JobDetailContentView contactFax;
    public final JobDetailContentView contactMailingAddress;
    public final JobDetailContentView contactPeople;
    public final TextView contactPhoneContent;
    public final LinearLayout contactPhoneLayout;
    public final TextView contactPhoneTitle;
    public final TextView contactTelContent;
    public final LinearLayout contactTelLayout;
    public final TextView contactTelTitle;
    public final CoordinatorLayout contentLayout;
    public final LinearLayout employeeBenefits;
    public final TextView employeeBenefitsHeader;
    public final ConstraintLayout employeeBenefitsLayout;
    public final Chip featured;
    /**
     * Holds the binding of the included footer layout, not its root view. bind builds it from the
     * view with id footer_view through JobDetailFooterViewBinding.bind, and the footer's own
     * children are reached through this object.
     */
    public final JobDetailFooterViewBinding footerView;
    public final JobDetailContentView grade;
    public final ConstraintLayout headerContentLayout;
    public final TextView interviewNoticeContent;
    public final LinearLayout interviewNoticeLayout;
    public final TextView interviewNoticeTitle;
    public final TextView jobName;
    public final TabLayout jobTabLayout;
    public final LinearLayout jobTabOuterLayout;
    public final TextView lastUpdated;
    public final JobDetailContentView lineInfo;
    public final JobDetailContentView majors;
    public final NestedScrollView nestedScrollView;
    /**
     * The applicant count text, its CardView container and the LinearProgressIndicator are three
     * separate required references. The binding keeps no link between them beyond the ids they
     * were found under.
     */
    public final TextView numberOfApplicants;
    public final CardView numberOfApplicantsLayout;
    public final LinearProgressIndicator numberOfApplicantsProgress;
    public final JobDetailContentView otherWays;
    public final MaterialButton otherWorkButton;
    public final Chip replyWithinDays;
    public final JobDetailContentView requirePeople;
    public final TextView resumedText;
    public final TextView similarJobHeader;
    /**
     * A plain RecyclerView. The workplace environment list further down is typed
     * NestedHorizontalRecyclerView instead, so the layout must declare that exact class under its
     * id.
     */
    public final RecyclerView similarJobRecyclerView;
    public final JobDetailContentView startWork;
    public final Toolbar toolbar;
    public final TextView tvResumeDelivery;
    public final Chip urgentRecruitment;
    /**
     * Like footerView, this holds the nested binding created by ViewWelfareWarningsBinding.bind
     * from the view with id welfare_warnings, not that view itself.
     */
    public final ViewWelfareWarningsBinding welfareWarnings;
    public final JobDetailContentView workAbility;
    public final TextView workApplyTypeHeader;
    public final LinearLayout workApplyTypeLayout;
    public final TextView workContent;
    public final TextView workContentHeader;
    public final ConstraintLayout workContentLayout;
    public final JobDetailContentView workExperience;
    public final TextView workInfoHeader;
    public final JobDetailContentView workLocation;
    public final TextView workRestrictionHeader;
    public final LinearLayout workRestrictionLayout;
    public final JobDetailContentView workTime;
    public final JobDetailContentView workTreatment;
    public final TextView workplaceEnvironmentHeader;
    public final ConstraintLayout workplaceEnvironmentLayout;
    public final TextView workplaceEnvironmentMoreButton;
    public final NestedHorizontalRecyclerView workplaceEnvironmentRecyclerView;

    /**
     * Private, so bind is the only way to get an instance. The parameters come in the same order
     * as the field declarations. The argument list in bind must keep that order exactly: many
     * neighbouring parameters share a type, such as runs of TextView or JobDetailContentView, so a
     * swap would still compile and would quietly point fields at the wrong widgets.
     */
    private PartimeJobdetailItemBinding(
            @NonNull ConstraintLayout rootView,
            JobDetailContentView addition,
            AppBarLayout appBarLayout,
            TextView applicants,
            ImageView bearIcon,
            LinearLayout bottomBarLayout,
            TextView companyName,
            JobDetailContentView contactAddress,
            TextView contactEmailContent,
            LinearLayout contactEmailLayout,
            TextView contactEmailTitle,
            JobDetailContentView contactFax,
            JobDetailContentView contactMailingAddress,
            JobDetailContentView contactPeople,
            TextView contactPhoneContent,
            LinearLayout contactPhoneLayout,
            TextView contactPhoneTitle,
            TextView contactTelContent,
            LinearLayout contactTelLayout,
            TextView contactTelTitle,
            CoordinatorLayout contentLayout,
            LinearLayout employeeBenefits,
            TextView employeeBenefitsHeader,
            ConstraintLayout employeeBenefitsLayout,
            Chip featured,
            JobDetailFooterViewBinding footerView,
            JobDetailContentView grade,
            ConstraintLayout headerContentLayout,
            TextView interviewNoticeContent,
            LinearLayout interviewNoticeLayout,
            TextView interviewNoticeTitle,
            TextView jobName,
            TabLayout jobTabLayout,
            LinearLayout jobTabOuterLayout,
            TextView lastUpdated,
            JobDetailContentView lineInfo,
            JobDetailContentView majors,
            NestedScrollView nestedScrollView,
            TextView numberOfApplicants,
            CardView numberOfApplicantsLayout,
            LinearProgressIndicator numberOfApplicantsProgress,
            JobDetailContentView otherWays,
            MaterialButton otherWorkButton,
            Chip replyWithinDays,
            JobDetailContentView requirePeople,
            TextView resumedText,
            TextView similarJobHeader,
            RecyclerView similarJobRecyclerView,
            JobDetailContentView startWork,
            Toolbar toolbar,
            TextView tvResumeDelivery,
            Chip urgentRecruitment,
            ViewWelfareWarningsBinding welfareWarnings,
            JobDetailContentView workAbility,
            TextView workApplyTypeHeader,
            LinearLayout workApplyTypeLayout,
            TextView workContent,
            TextView workContentHeader,
            ConstraintLayout workContentLayout,
            JobDetailContentView workExperience,
            TextView workInfoHeader,
            JobDetailContentView workLocation,
            TextView workRestrictionHeader,
            LinearLayout workRestrictionLayout,
            JobDetailContentView workTime,
            JobDetailContentView workTreatment,
            TextView workplaceEnvironmentHeader,
            ConstraintLayout workplaceEnvironmentLayout,
            TextView workplaceEnvironmentMoreButton,
            NestedHorizontalRecyclerView workplaceEnvironmentRecyclerView
    ) {
        // Plain assignments with no checks. Non-null values are guaranteed by the checks in bind,
        // not by anything here.
        this.rootView = rootView;
        this.addition = addition;
        this.appBarLayout = appBarLayout;
        this.applicants = applicants;
        this.bearIcon = bearIcon;
        this.bottomBarLayout = bottomBarLayout;
        this.companyName = companyName;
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
        this.contentLayout = contentLayout;
        this.employeeBenefits = employeeBenefits;
        this.employeeBenefitsHeader = employeeBenefitsHeader;
        this.employeeBenefitsLayout = employeeBenefitsLayout;
        this.featured = featured;
        this.footerView = footerView;
        this.grade = grade;
        this.headerContentLayout = headerContentLayout;
        this.interviewNoticeContent = interviewNoticeContent;
        this.interviewNoticeLayout = interviewNoticeLayout;
        this.interviewNoticeTitle = interviewNoticeTitle;
        this.jobName = jobName;
        this.jobTabLayout = jobTabLayout;
        this.jobTabOuterLayout = jobTabOuterLayout;
        this.lastUpdated = lastUpdated;
        this.lineInfo = lineInfo;
        this.majors = majors;
        this.nestedScrollView = nestedScrollView;
        this.numberOfApplicants = numberOfApplicants;
        this.numberOfApplicantsLayout = numberOfApplicantsLayout;
        this.numberOfApplicantsProgress = numberOfApplicantsProgress;
        this.otherWays = otherWays;
        this.otherWorkButton = otherWorkButton;
        this.replyWithinDays = replyWithinDays;
        this.requirePeople = requirePeople;
        this.resumedText = resumedText;
        this.similarJobHeader = similarJobHeader;
        this.similarJobRecyclerView = similarJobRecyclerView;
        this.startWork = startWork;
        this.toolbar = toolbar;
        this.tvResumeDelivery = tvResumeDelivery;
        this.urgentRecruitment = urgentRecruitment;
        this.welfareWarnings = welfareWarnings;
        this.workAbility = workAbility;
        this.workApplyTypeHeader = workApplyTypeHeader;
        this.workApplyTypeLayout = workApplyTypeLayout;
        this.workContent = workContent;
        this.workContentHeader = workContentHeader;
        this.workContentLayout = workContentLayout;
        this.workExperience = workExperience;
        this.workInfoHeader = workInfoHeader;
        this.workLocation = workLocation;
        this.workRestrictionHeader = workRestrictionHeader;
        this.workRestrictionLayout = workRestrictionLayout;
        this.workTime = workTime;
        this.workTreatment = workTreatment;
        this.workplaceEnvironmentHeader = workplaceEnvironmentHeader;
        this.workplaceEnvironmentLayout = workplaceEnvironmentLayout;
        this.workplaceEnvironmentMoreButton = workplaceEnvironmentMoreButton;
        this.workplaceEnvironmentRecyclerView = workplaceEnvironmentRecyclerView;
    }

    /**
     * Returns the same ConstraintLayout that bind received. After inflate, that is the root the
     * inflater produced, which callers attach to a container or hand to a screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent there is nothing to generate
     * LayoutParams from the root's layout attributes, so the caller must add getRoot() to a
     * container itself and supply params there if needed.
     */
    @NonNull
    public static PartimeJobdetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it directly. When parent is given, it also influences the LayoutParams the inflater
     * builds for the root.
     */
    @NonNull
    public static PartimeJobdetailItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false is passed even when the caller asked to attach. With attachToRoot true,
        // LayoutInflater returns the parent instead of the layout's own root, and bind would then
        // search and cast the wrong view. Passing parent still lets the inflater create
        // LayoutParams for the root that match the parent's type.
        View root = inflater.inflate(R.layout.partime_jobdetail_item, parent, false);
        // Attaching is done by hand after inflation. addView places the root at the end of the
        // parent's children and keeps the params set during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach. When attachToParent is true, a missing child is
        // therefore detected while the root is already inside parent.
        return bind(root);
    }

    /**
     * Works on any view that has already been inflated from this layout, not only on one from
     * inflate. Each lookup searches rootView's descendants for one id, and the first null ends the
     * search, so later ids are never looked up. The two included layouts are bound as they are
     * reached, and the root is cast to ConstraintLayout only after all lookups have succeeded.
     */
    @NonNull
    public static PartimeJobdetailItemBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup just failed. The failure message turns that id into a resource name with
        // getResourceName.
        int id;
        // A break out of missingId skips the construction at the end of the block and lands on the
        // failure call. The only normal exit from the block is its return. Example: if every view
        // exists except grade, the lookups from addition through footer_view succeed and
        // footer_view is bound. The grade lookup then returns null, the code breaks with id equal
        // to R.id.grade, and the message ends with a resource name ending in id/grade.
        missingId: {
            id = R.id.addition;
            // findChildViewById is generic and does an unchecked cast to the declared type. If the
            // view under an id has a different class than expected, the error appears as a
            // ClassCastException at this assignment, not as the missing-view failure.
            JobDetailContentView addition = ViewBindings.findChildViewById(rootView, id);
            if (addition == null) {
                break missingId;
            }

            // Lookups run in the order of the ids listed here, and that order decides which id is
            // reported when several are absent. For example, with both app_bar_layout and toolbar
            // missing, only app_bar_layout is named, because the search stops there before toolbar
            // is tried.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.applicants;
            TextView applicants = ViewBindings.findChildViewById(rootView, id);
            if (applicants == null) {
                break missingId;
            }

            id = R.id.bear_icon;
            ImageView bearIcon = ViewBindings.findChildViewById(rootView, id);
            if (bearIcon == null) {
                break missingId;
            }

            id = R.id.bottom_bar_layout;
            LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarLayout == null) {
                break missingId;
            }

            id = R.id.company_name;
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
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

            id = R.id.content_layout;
            CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.employee_benefits;
            LinearLayout employeeBenefits = ViewBindings.findChildViewById(rootView, id);
            if (employeeBenefits == null) {
                break missingId;
            }

            id = R.id.employee_benefits_header;
            TextView employeeBenefitsHeader = ViewBindings.findChildViewById(rootView, id);
            if (employeeBenefitsHeader == null) {
                break missingId;
            }

            id = R.id.employee_benefits_layout;
            ConstraintLayout employeeBenefitsLayout = ViewBindings.findChildViewById(rootView, id);
            if (employeeBenefitsLayout == null) {
                break missingId;
            }

            id = R.id.featured;
            Chip featured = ViewBindings.findChildViewById(rootView, id);
            if (featured == null) {
                break missingId;
            }

            id = R.id.footer_view;
            // Fetched as a plain View because it is the root of an included layout. Only its
            // presence is checked here; its own contents are handled by the nested binding.
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // The included footer is bound right away, before grade and the remaining ids are
            // looked up. Whatever JobDetailFooterViewBinding.bind does about its own children
            // therefore happens before the later lookups in this method.
            JobDetailFooterViewBinding binding_footerView = JobDetailFooterViewBinding.bind(footerView);

            id = R.id.grade;
            JobDetailContentView grade = ViewBindings.findChildViewById(rootView, id);
            if (grade == null) {
                break missingId;
            }

            id = R.id.header_content_layout;
            ConstraintLayout headerContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerContentLayout == null) {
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

            id = R.id.job_name;
            TextView jobName = ViewBindings.findChildViewById(rootView, id);
            if (jobName == null) {
                break missingId;
            }

            id = R.id.job_tab_layout;
            TabLayout jobTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (jobTabLayout == null) {
                break missingId;
            }

            id = R.id.job_tab_outer_layout;
            LinearLayout jobTabOuterLayout = ViewBindings.findChildViewById(rootView, id);
            if (jobTabOuterLayout == null) {
                break missingId;
            }

            id = R.id.last_updated;
            TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdated == null) {
                break missingId;
            }

            id = R.id.line_info;
            JobDetailContentView lineInfo = ViewBindings.findChildViewById(rootView, id);
            if (lineInfo == null) {
                break missingId;
            }

            id = R.id.majors;
            JobDetailContentView majors = ViewBindings.findChildViewById(rootView, id);
            if (majors == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.number_of_applicants;
            TextView numberOfApplicants = ViewBindings.findChildViewById(rootView, id);
            if (numberOfApplicants == null) {
                break missingId;
            }

            id = R.id.number_of_applicants_layout;
            CardView numberOfApplicantsLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberOfApplicantsLayout == null) {
                break missingId;
            }

            id = R.id.number_of_applicants_progress;
            LinearProgressIndicator numberOfApplicantsProgress = ViewBindings.findChildViewById(rootView, id);
            if (numberOfApplicantsProgress == null) {
                break missingId;
            }

            id = R.id.other_ways;
            JobDetailContentView otherWays = ViewBindings.findChildViewById(rootView, id);
            if (otherWays == null) {
                break missingId;
            }

            id = R.id.other_work_button;
            MaterialButton otherWorkButton = ViewBindings.findChildViewById(rootView, id);
            if (otherWorkButton == null) {
                break missingId;
            }

            id = R.id.reply_within_days;
            Chip replyWithinDays = ViewBindings.findChildViewById(rootView, id);
            if (replyWithinDays == null) {
                break missingId;
            }

            id = R.id.require_people;
            JobDetailContentView requirePeople = ViewBindings.findChildViewById(rootView, id);
            if (requirePeople == null) {
                break missingId;
            }

            id = R.id.resumed_text;
            TextView resumedText = ViewBindings.findChildViewById(rootView, id);
            if (resumedText == null) {
                break missingId;
            }

            id = R.id.similar_job_header;
            TextView similarJobHeader = ViewBindings.findChildViewById(rootView, id);
            if (similarJobHeader == null) {
                break missingId;
            }

            id = R.id.similar_job_recycler_view;
            RecyclerView similarJobRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (similarJobRecyclerView == null) {
                break missingId;
            }

            id = R.id.start_work;
            JobDetailContentView startWork = ViewBindings.findChildViewById(rootView, id);
            if (startWork == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_resume_delivery;
            TextView tvResumeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvResumeDelivery == null) {
                break missingId;
            }

            id = R.id.urgent_recruitment;
            Chip urgentRecruitment = ViewBindings.findChildViewById(rootView, id);
            if (urgentRecruitment == null) {
                break missingId;
            }

            id = R.id.welfare_warnings;
            // Fetched as a plain View for the same reason as footer_view: it stands for an
            // included layout whose contents are bound separately.
            View welfareWarnings = ViewBindings.findChildViewById(rootView, id);
            if (welfareWarnings == null) {
                break missingId;
            }
            // Bound immediately, before work_ability and the ids after it are searched. Only the
            // resulting nested binding is passed on to the constructor; the raw view is not kept.
            ViewWelfareWarningsBinding binding_welfareWarnings = ViewWelfareWarningsBinding.bind(welfareWarnings);

            id = R.id.work_ability;
            JobDetailContentView workAbility = ViewBindings.findChildViewById(rootView, id);
            if (workAbility == null) {
                break missingId;
            }

            id = R.id.work_apply_type_header;
            TextView workApplyTypeHeader = ViewBindings.findChildViewById(rootView, id);
            if (workApplyTypeHeader == null) {
                break missingId;
            }

            id = R.id.work_apply_type_layout;
            LinearLayout workApplyTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (workApplyTypeLayout == null) {
                break missingId;
            }

            id = R.id.work_content;
            TextView workContent = ViewBindings.findChildViewById(rootView, id);
            if (workContent == null) {
                break missingId;
            }

            id = R.id.work_content_header;
            TextView workContentHeader = ViewBindings.findChildViewById(rootView, id);
            if (workContentHeader == null) {
                break missingId;
            }

            id = R.id.work_content_layout;
            ConstraintLayout workContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (workContentLayout == null) {
                break missingId;
            }

            id = R.id.work_experience;
            JobDetailContentView workExperience = ViewBindings.findChildViewById(rootView, id);
            if (workExperience == null) {
                break missingId;
            }

            id = R.id.work_info_header;
            TextView workInfoHeader = ViewBindings.findChildViewById(rootView, id);
            if (workInfoHeader == null) {
                break missingId;
            }

            id = R.id.work_location;
            JobDetailContentView workLocation = ViewBindings.findChildViewById(rootView, id);
            if (workLocation == null) {
                break missingId;
            }

            id = R.id.work_restriction_header;
            TextView workRestrictionHeader = ViewBindings.findChildViewById(rootView, id);
            if (workRestrictionHeader == null) {
                break missingId;
            }

            id = R.id.work_restriction_layout;
            LinearLayout workRestrictionLayout = ViewBindings.findChildViewById(rootView, id);
            if (workRestrictionLayout == null) {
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

            id = R.id.workplace_environment_header;
            TextView workplaceEnvironmentHeader = ViewBindings.findChildViewById(rootView, id);
            if (workplaceEnvironmentHeader == null) {
                break missingId;
            }

            id = R.id.workplace_environment_layout;
            ConstraintLayout workplaceEnvironmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (workplaceEnvironmentLayout == null) {
                break missingId;
            }

            id = R.id.workplace_environment_more_button;
            TextView workplaceEnvironmentMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (workplaceEnvironmentMoreButton == null) {
                break missingId;
            }

            id = R.id.workplace_environment_recycler_view;
            // Final lookup in the chain. Passing its null check means every required id was found,
            // and id is no longer needed.
            NestedHorizontalRecyclerView workplaceEnvironmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (workplaceEnvironmentRecyclerView == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout happens only here, after every lookup has
            // succeeded. The arguments must match the constructor's parameter order one for one,
            // with binding_footerView and binding_welfareWarnings passed where the raw included
            // views would otherwise go.
            return new PartimeJobdetailItemBinding((ConstraintLayout) rootView, addition, appBarLayout,
                    applicants, bearIcon, bottomBarLayout, companyName, contactAddress, contactEmailContent,
                    contactEmailLayout, contactEmailTitle, contactFax, contactMailingAddress, contactPeople,
                    contactPhoneContent, contactPhoneLayout, contactPhoneTitle, contactTelContent,
                    contactTelLayout, contactTelTitle, contentLayout, employeeBenefits,
                    employeeBenefitsHeader, employeeBenefitsLayout, featured, binding_footerView, grade,
                    headerContentLayout, interviewNoticeContent, interviewNoticeLayout,
                    interviewNoticeTitle, jobName, jobTabLayout, jobTabOuterLayout, lastUpdated, lineInfo,
                    majors, nestedScrollView, numberOfApplicants, numberOfApplicantsLayout,
                    numberOfApplicantsProgress, otherWays, otherWorkButton, replyWithinDays, requirePeople,
                    resumedText, similarJobHeader, similarJobRecyclerView, startWork, toolbar,
                    tvResumeDelivery, urgentRecruitment, binding_welfareWarnings, workAbility,
                    workApplyTypeHeader, workApplyTypeLayout, workContent, workContentHeader,
                    workContentLayout, workExperience, workInfoHeader, workLocation, workRestrictionHeader,
                    workRestrictionLayout, workTime, workTreatment, workplaceEnvironmentHeader,
                    workplaceEnvironmentLayout, workplaceEnvironmentMoreButton, workplaceEnvironmentRecyclerView);
        }
        // Reached only when a required child view is absent from the layout
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
