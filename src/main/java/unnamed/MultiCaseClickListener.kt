/*
 * Routes a View click to one of thirty handlers using two captured values. The kind field picks
 * the handler, and 29 or any unmatched value reaches the else branch. The listener holds no state
 * beyond data1, data2 and kind. onClick casts the two data values to the handler's parameter types
 * and passes the clicked view last. Roles are not fixed across branches: most put the owning
 * fragment or adapter in data1 and the item in data2, but several reverse this. An instance must
 * therefore be built with the pair in the order its branch reads.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.data.JobData.HomeRecommedDataNew
import com.lorderel.api.data.JobData.MapKeywordItemData
import com.lorderel.api.data.JobData.ReportData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.ExtraExpInfo
import com.lorderel.newapi.model.ImproveAttachment
import dorvovia.app1111.Data.RelatedKeywordData
import dorvovia.app1111.Data.SelfImprovementAttachmentData
import dorvovia.app1111.databinding.FragmentResumeDetailBinding
import dorvovia.app1111.databinding.InterestJobLayoutBinding
import dorvovia.app1111.databinding.ResumeCollectionsLinkEditLayoutBinding
import dorvovia.app1111.helper.PartTimeHomeWorkTimeHelper
import dorvovia.app1111.view.CStar.Adapter.ResultAdapter
import dorvovia.app1111.view.CustomView.CustomDatePicker
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter
import dorvovia.app1111.view.JobDetail.OtherJobFragment
import dorvovia.app1111.view.Match.ResumePairFragmentNew
import dorvovia.app1111.view.NoticeMessage.NoticeFilterFragment
import dorvovia.app1111.view.Search.SearchAdapter.RecordAdapter
import dorvovia.app1111.view.Search.SearchAdapter.RelatedKeywordAdapter
import dorvovia.app1111.view.Search.SearchAdapter.SearchKeywordRecordAdapter
import dorvovia.app1111.view.Search.SearchCompanyFragment
import dorvovia.app1111.view.Search.SearchCompanyMoreFragment
import dorvovia.app1111.view.Search.SearchFastOnJobFragment
import dorvovia.app1111.view.Search.SearchJobMoreFragment
import dorvovia.app1111.view.Search.SearchWorkFragment
import dorvovia.app1111.view.Search.SearchWorkMoreFragment
import dorvovia.app1111.view.home.CompanyChoice.RecommendAdapter
import dorvovia.app1111.view.home.PartTimeHomeFragment
import dorvovia.app1111.view.newResume.RecruitConditionFragment
import dorvovia.app1111.view.newResume.ResumeCollectionLinkEditFragment
import dorvovia.app1111.view.newResume.ResumeDetailFragment
import dorvovia.app1111.view.newResume.ResumeMainFragment
import dorvovia.app1111.view.newResume.adapter.ResumePreviewSelfImprovementAdapter
import dorvovia.app1111.view.newResume.adapter.SchoolExperienceAdapter
import dorvovia.app1111.view.newResume.adapter.SelfImprovementAttachmentAdapter
import kotlin.jvm.internal.Ref

/** Forwards clicks to one of several handlers, selected by [kind]. */
class MultiCaseClickListener(
    @JvmField val data1: Any?,
    @JvmField val data2: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {
    /**
     * Generic casts below check only the raw class, so wrong element or parameter types fail later
     * inside the handler.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // A wrong kind for the supplied data throws on the first cast, at click time rather than
        // at construction.
        when (kind) {
            0 -> NoticeFilterFragment.onChoseAllClick(
                data1 as NoticeFilterFragment,
                data2 as InterestJobLayoutBinding,
                view
            )
            1 -> OtherJobFragment.onAreaFilterConfirmClick(
                data1 as OtherJobFragment,
                data2 as CustomBottomSheet,
                view
            )
            2 -> PartTimeHomeFragment.onKeywordChipClick(
                data1 as PartTimeHomeFragment,
                data2 as String,
                view
            )
            // The first value here is a helper rather than a fragment, with the bottom sheet
            // second.
            3 -> PartTimeHomeWorkTimeHelper.onWorkTimeConfirmed(
                data1 as PartTimeHomeWorkTimeHelper,
                data2 as CustomBottomSheet,
                view
            )
            // Branches 4 to 6 all take the adapter first; the second value is a list, the view
            // holder, or a TextView depending on the branch.
            4 -> PartTimeJobDetailAdapter.ViewHolder.onWorkplaceMoreClick(
                data1 as PartTimeJobDetailAdapter,
                data2 as ArrayList<*>,
                view
            )
            5 -> PartTimeJobDetailAdapter.ViewHolder.onCompanyNameClick(
                data1 as PartTimeJobDetailAdapter,
                data2 as PartTimeJobDetailAdapter.ViewHolder,
                view
            )
            6 -> PartTimeJobDetailAdapter.ViewHolder.onChatClick(
                data1 as PartTimeJobDetailAdapter,
                data2 as TextView,
                view
            )
            7 -> RecommendAdapter.onItemClick(
                data1 as RecommendAdapter,
                data2 as HomeRecommedDataNew.RecommedItem,
                view
            )
            8 -> RecordAdapter.onRecordItemClick(
                data1 as RecordAdapter,
                data2 as MapKeywordItemData,
                view
            )
            // Branch 9 takes a checkbox adapter and a callback. The callback's type is checked
            // only as Function1.
            9 -> RecruitConditionFragment.onInternshipConfirmClick(
                data1 as BottomSheetCheckBoxAdapter,
                data2 as Function1<Any?, Any?>,
                view
            )
            // This branch is reversed: the callback comes first and the date picker second.
            10 -> RecruitConditionFragment.onDateConfirmClick(
                data1 as Function1<Any?, Any?>,
                data2 as CustomDatePicker,
                view
            )
            11 -> RecruitConditionFragment.onRecommendJobCategoryClick(
                data1 as RecruitConditionFragment,
                data2 as BaseOptionType,
                view
            )
            12 -> RelatedKeywordAdapter.ViewHolder.onKeywordItemClick(
                data1 as RelatedKeywordAdapter,
                data2 as RelatedKeywordData,
                view
            )
            // This branch is reversed, with a list of views first and the adapter second.
            13 -> ResultAdapter.onChipItemClick(
                data1 as ArrayList<View>,
                data2 as ResultAdapter,
                view
            )
            // Binding first and fragment second, the opposite of branch 15.
            14 -> ResumeCollectionLinkEditFragment.onLinkEditClick(
                data1 as ResumeCollectionsLinkEditLayoutBinding,
                data2 as ResumeCollectionLinkEditFragment,
                view
            )
            15 -> ResumeDetailFragment.onMoreMenuClick(
                data1 as ResumeDetailFragment,
                data2 as FragmentResumeDetailBinding,
                view
            )
            16 -> ResumeDetailFragment.onReminderChipClick(
                data1 as ResumeDetailFragment,
                data2 as String,
                view
            )
            // The report data comes first and the fragment second.
            17 -> ResumeMainFragment.onReportClick(
                data1 as ReportData,
                data2 as ResumeMainFragment,
                view
            )
            18 -> ResumePairFragmentNew.onDelClick(
                data1 as ResumePairFragmentNew,
                data2 as ResumeData,
                view
            )
            19 -> ResumePreviewSelfImprovementAdapter.ViewHolder.onAttachmentClick(
                data1 as ResumePreviewSelfImprovementAdapter,
                data2 as ImproveAttachment,
                view
            )
            20 -> SchoolExperienceAdapter.onEducationDeleteClick(
                data1 as SchoolExperienceAdapter,
                data2 as ExtraExpInfo,
                view
            )
            21 -> SearchCompanyFragment.confirmCompanyNature(
                data1 as SearchCompanyFragment,
                data2 as CustomBottomSheet,
                view
            )
            22 -> SearchCompanyMoreFragment.confirmBenefitSelection(
                data1 as SearchCompanyMoreFragment,
                data2 as CustomBottomSheet,
                view
            )
            23 -> SearchFastOnJobFragment.onKeywordRecordClick(
                data1 as SearchFastOnJobFragment,
                data2 as String,
                view
            )
            // Receives the ObjectRef box itself, so the handler reads whatever value the box holds
            // at click time.
            24 -> SearchJobMoreFragment.onExperienceClick(
                data1 as SearchJobMoreFragment,
                data2 as Ref.ObjectRef<*>,
                view
            )
            // data1 is the adapter's listener interface, while the next branch takes the adapter
            // itself.
            25 -> SearchKeywordRecordAdapter.ViewHolder.onTitleClick(
                data1 as SearchKeywordRecordAdapter.OnItemClickListener,
                data2 as String,
                view
            )
            26 -> SearchKeywordRecordAdapter.ViewHolder.onDeleteClick(
                data1 as SearchKeywordRecordAdapter,
                data2 as String,
                view
            )
            27 -> SearchWorkFragment.onWorkTimeConfirmed(
                data1 as SearchWorkFragment,
                data2 as CustomBottomSheet,
                view
            )
            // Only the list class is checked, not its elements.
            28 -> SearchWorkMoreFragment.confirmExperienceSelection(
                data1 as SearchWorkMoreFragment,
                data2 as ArrayList<*>,
                view
            )
            else -> SelfImprovementAttachmentAdapter.FileViewHolder.onDeleteClick(
                data1 as SelfImprovementAttachmentAdapter,
                data2 as SelfImprovementAttachmentData.File,
                view
            )
        }
    }
}
