/*
 * Routes a click on any view to one of 26 handler functions, chosen by an integer fixed when the
 * listener is built. Each instance captures three objects and that integer. onClick picks a
 * handler by the integer, casts the three objects to the types the handler expects and passes them
 * on together with the clicked view. Every field is a val, so nothing changes after construction.
 * The one ordering rule is that an instance must be built with a module number and matching
 * objects before it is set as a view's click listener.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.data.JobData.ApplyRecordData
import com.lorderel.api.data.JobData.CollectCompanyData
import com.lorderel.api.data.JobData.CompanyViewData
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.ReportData
import com.lorderel.api.data.JobData.WorkExperienceData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.model.LangCertify
import com.linecorp.linesdk.dialog.internal.TargetListAdapter
import com.linecorp.linesdk.dialog.internal.TargetUser

import dorvovia.app1111.Data.ResumeDetailViewData
import dorvovia.app1111.Data.SimilarJobViewData
import dorvovia.app1111.databinding.ItemAppliedListBinding
import dorvovia.app1111.databinding.ItemImMsgUseLayerSelectBinding
import dorvovia.app1111.databinding.ListSearchCompanyItemBinding
import dorvovia.app1111.databinding.ViewResumeDetailResumeImportConfirmBinding
import dorvovia.app1111.helper.SearchResultListHelper
import dorvovia.app1111.view.Collection.adapter.MyCompanyCollectionAdapter
import dorvovia.app1111.view.CustomView.ChoseView
import dorvovia.app1111.view.CustomView.CustomDatePicker
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK
import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter
import dorvovia.app1111.view.JobDetail.DetailAdapter.SimilarJobAdapter
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment
import dorvovia.app1111.view.Login.Register.RegisterFragment
import dorvovia.app1111.view.MyInterview.IntweViewZoomFragment
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyFragment
import dorvovia.app1111.view.NoticeMessage.adapter.AppliedListAdapter
import dorvovia.app1111.view.NoticeMessage.adapter.CompanyWatchAdapter
import dorvovia.app1111.view.NoticeMessage.adapter.IMCannedMsgListRecycleAdapter
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment
import dorvovia.app1111.view.Search.SearchFastOnJobFragment
import dorvovia.app1111.view.Search.SearchJobPositionFragment
import dorvovia.app1111.view.newResume.EditSelfImprovementFragment
import dorvovia.app1111.view.newResume.LanguageCertificateFragment
import dorvovia.app1111.view.newResume.RecruitConditionFragment
import dorvovia.app1111.view.newResume.ResumeDetailFragment
import dorvovia.app1111.view.newResume.ResumeExperienceFragment
import dorvovia.app1111.view.newResume.ResumeMainFragment
import dorvovia.app1111.view.newResume.adapter.JobCategoryAdapter
import dorvovia.app1111.view.newResume.adapter.LanguageCertificateAdapter
import dorvovia.app1111.view.newResume.dataitem.ResumeYearMonthItem
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment

import java.util.ArrayList

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/** Shared click listener; [module] selects which handler receives the three captured values. */
class ClickDispatchListener(
    val owner: Any,
    val module: Int,
    val targetView: Any,
    val payload: Any,
) : View.OnClickListener {

    /**
     * Every branch passes owner, targetView and payload in that positional order, but the kind of
     * object in each field varies. In modules 3, 11, 13, 18 and 23 the owner field holds a data
     * item, an ImageView, an adapter, a date picker or a function rather than a fragment or
     * adapter. A new case must therefore match the handler's parameter order, not the field names.
     */
    override fun onClick(view: View) {
        // module is a val, so an instance always takes the same branch. Any value outside 0 to 24,
        // including negative ones, falls to the last branch, which expects a
        // TargetListAdapter.TargetViewHolder, a TargetUser and an OnSelectedChangeListener.
        when (module) {
            // A cast that does not fit the captured object throws ClassCastException when the view
            // is clicked, not when the listener is built. A mismatched module number therefore
            // only surfaces on the first tap.
            0 -> AppliedListAdapter.DataViewHolder.onCheckBoxClick(owner as AppliedListAdapter, targetView as ItemAppliedListBinding, payload as ApplyRecordData, view)
            1 -> CompanyWatchAdapter.JobViewHolder.onCollectButtonClick(owner as CompanyWatchAdapter, targetView as CompanyWatchAdapter.JobViewHolder, payload as CompanyViewData, view)
            // Because of generic erasure, a cast to Function1 with type arguments is checked at
            // runtime only against Function1 itself. A lambda with other parameter types is not
            // caught here.
            2 -> CreateSimplifiedResumeFragment.onEducationLevelStatusConfirm(owner as CreateSimplifiedResumeFragment, targetView as Function1<BaseOptionType, Unit>, payload as BottomSheetCheckBoxAdapter, view)
            // Here the year-month item sits in owner and the fragment in payload, the reverse of
            // most branches.
            3 -> EditExperienceFragment.onJobCategoryTimeConfirmClick(owner as ResumeYearMonthItem, targetView as JobCategoryAdapter.JobCategoryModel, payload as EditExperienceFragment, view)
            4 -> EditSelfImprovementFragment.onDatePickerConfirm(owner as EditSelfImprovementFragment, targetView as CustomDatePicker, payload as Function1<ResumeYearMonthItem, Unit>, view)
            5 -> IMCannedMsgListRecycleAdapter.SelectItemViewHolder.onItemClick(owner as IMCannedMsgListRecycleAdapter, targetView as IMCannedMsgListRecycleAdapter.SelectItemViewHolder, payload as ItemImMsgUseLayerSelectBinding, view)
            6 -> IntweViewZoomFragment.toggleInfoText(owner as IntweViewZoomFragment, targetView as TextView, payload as ImageView, view)
            7 -> JobDetailAdapterK.onApplicationBoxAddRemoveClick(owner as JobDetailAdapterK, targetView as RecyclerView.ViewHolder, payload as JobDetailData, view)
            // The (LangCertify) -> Unit cast on targetView is checked at runtime only as a
            // one-argument function, the same as the Function1 casts elsewhere.
            8 -> LanguageCertificateAdapter.ViewHolder.onDeleteClick(owner as LanguageCertificateAdapter.ViewHolder, targetView as (LangCertify) -> Unit, payload as LangCertify, view)
            9 -> LanguageCertificateFragment.showScoreDialogForSelection(owner as LanguageCertificateFragment, targetView as CustomBottomSheet, payload as LangCertify, view)
            10 -> MyCompanyCollectionAdapter.JobViewHolder.onNewJobSwitchClick(owner as MyCompanyCollectionAdapter, targetView as ListSearchCompanyItemBinding, payload as CollectCompanyData, view)
            // The ImageView is in owner and the fragment in targetView, so this handler's argument
            // order differs from module 9's.
            11 -> NoticeCompanyFragment.onSheetOptionClick(owner as ImageView, targetView as NoticeCompanyFragment, payload as CustomBottomSheet, view)
            12 -> PartTimeJobDetailAdapter.ViewHolder.onApplicationBoxAddRemoveClick(owner as PartTimeJobDetailAdapter, targetView as PartTimeJobDetailAdapter.ViewHolder, payload as JobDetailData, view)
            13 -> RecruitConditionFragment.onInternshipTimeConfirmClick(owner as BottomSheetCheckBoxAdapter, targetView as RecruitConditionFragment, payload as Function1<BaseOptionType, Unit>, view)
            14 -> RegisterFragment.onCheckBoxSheetConfirm(owner as RegisterFragment, targetView as Function1<BaseOptionType, Unit>, payload as BottomSheetCheckBoxAdapter, view)
            15 -> ResumeDetailFragment.onPdfImportConfirmClick(owner as ResumeDetailFragment, targetView as ResumeDetailViewData.PdfImported, payload as ViewResumeDetailResumeImportConfirmBinding, view)
            16 -> ResumeExperienceFragment.onTotalExpOptionConfirm(owner as ResumeExperienceFragment, targetView as CustomBottomSheet, payload as WorkExperienceData, view)
            17 -> ResumeMainFragment.onReportItemClick(owner as ResumeMainFragment, targetView as ReportData, payload as String, view)
            // Ref.ObjectRef is a mutable box shared with whoever built this listener, so a value
            // the handler stores in it can be read later by that builder. The star projection
            // means its element type is not checked here.
            18 -> SearchFastOnJobFragment.onStartDateConfirm(owner as CustomDatePicker, targetView as SearchFastOnJobFragment, payload as Ref.ObjectRef<*>, view)
            // JVM arrays keep their element type, so the Array<String> cast is checked fully, and
            // an array of any other element type fails right here.
            19 -> SearchFastOnJobFragment.confirmWorkTimeSelection(owner as SearchFastOnJobFragment, targetView as Array<String>, payload as NumberPicker, view)
            20 -> SearchJobAreaFragment.removeSelectedArea(owner as SearchJobAreaFragment, targetView as ChoseView, payload as BaseOptionType, view)
            21 -> SearchJobPositionFragment.dispatchChoseViewRemove(owner as SearchJobPositionFragment, targetView as ChoseView, payload as BaseOptionType, view)
            // This cast is checked only as an ArrayList, so elements of another type pass it.
            22 -> SearchJobPositionFragment.dispatchBottomSheetConfirm(owner as SearchJobPositionFragment, targetView as CustomBottomSheet, payload as ArrayList<BaseOptionType>, view)
            // The function in owner is the first argument here, with the sheet adapter and the
            // bottom sheet after it.
            23 -> SearchResultListHelper.onPartTimeSheetConfirmClick(owner as Function1<String, Unit>, targetView as BottomSheetCheckBoxAdapter, payload as CustomBottomSheet, view)
            // Modules 7, 12 and 24 each pass an adapter, a holder and a job data object, but they
            // are not interchangeable. Module 7 takes any RecyclerView.ViewHolder and
            // JobDetailData, module 12 takes its adapter's own ViewHolder, and module 24 takes
            // SimilarJobViewData.
            24 -> SimilarJobAdapter.ViewHolder.handleApplicationBoxClick(owner as SimilarJobAdapter, targetView as SimilarJobAdapter.ViewHolder, payload as SimilarJobViewData, view)
            else -> TargetListAdapter.TargetViewHolder.a(owner as TargetListAdapter.TargetViewHolder, targetView as TargetUser, payload as TargetListAdapter.OnSelectedChangeListener, view)
        }
    }
}
