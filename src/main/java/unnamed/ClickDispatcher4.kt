/*
 * Gives many screens one View.OnClickListener type. flag picks a handler, the four captured
 * objects are stored by position, and onClick casts them back and passes them to a static handler
 * together with the clicked view. Each branch reads the positions in its own order, so what first
 * through fourth mean depends entirely on flag. The handlers' return values are discarded, and the
 * forwarded view may be null because onClick accepts View?.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.data.JobData.CollectCompanyData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.SubscribeData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.WorkDetailInfo

import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.ListSearchCompanyItemBinding
import dorvovia.app1111.databinding.NoticeWordItemBinding
import dorvovia.app1111.helper.SearchResultListHelper
import dorvovia.app1111.helper.SearchWorkTreatmentHelper
import dorvovia.app1111.view.Collection.adapter.MyCompanyCollectionAdapter
import dorvovia.app1111.view.CustomView.CustomDatePicker
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeWorkAdapter
import dorvovia.app1111.view.Search.Area.JobAreaAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchFastOnJobFragment
import dorvovia.app1111.view.newResume.RecruitConditionFragment
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * Click listener that forwards its four captured values and the clicked view to the handler selected by [flag].
 */
class ClickDispatcher4(
    @JvmField val flag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : View.OnClickListener {
    /**
     * Reorders its parameters into the layout branch 6 expects and sets flag 6: adapter, then data
     * list, then callback, then fragment. Branch 6 passes them to onWorkTypeConfirmClick as
     * adapter, fragment, list, callback, so this constructor and that branch must change together.
     */
    constructor(
        adapter: BottomSheetCheckBoxAdapter,
        fragment: RecruitConditionFragment,
        dataItems: List<*>,
        callback: Function1<*, *>
    ) : this(
        6, adapter, dataItems, callback, fragment
    )

    /**
     * Sets flag 9 and stores the adapter first and the activity second. Branch 9 hands the
     * activity to onSortSheetConfirmClick before the adapter.
     */
    constructor(
        activity: BaseActivity,
        adapter: BottomSheetCheckBoxAdapter,
        bottomSheet: CustomBottomSheet,
        onSortSelected: Function1<*, *>
    ) : this(
        9, adapter, activity, onSortSelected, bottomSheet
    )

    /**
     * Every captured value is cast to a non-null type, so a null or wrongly typed value throws
     * before the handler runs. The clicked view is forwarded without any check.
     */
    override fun onClick(v: View?) {
        // Flags 0 to 9 each have their own branch, and any other flag, negatives included, reaches
        // the final SearchWorkTreatmentHelper branch.
        when (flag) {
            // Uses the same positional layout as branch 6 (adapter, list, callback, fragment), but
            // the fragment must be a CreateSimplifiedResumeFragment. The handler here receives the
            // fragment after the callback rather than before the list.
            0 -> {
                val dataItems = second
                val onComplete = third
                val fragment = fourth
                val adapter = first as BottomSheetCheckBoxAdapter
                val view = v
                CreateSimplifiedResumeFragment.onPartTimeConfirm(
                    adapter,
                    dataItems as List<*>,
                    onComplete as Function1<*, *>,
                    fragment as CreateSimplifiedResumeFragment,
                    view
                )
            }

            1 -> {
                val workTimeInfo = second
                val fragment = third
                val objectRef = fourth
                val receiver = first as CustomDatePicker
                val view = v
                EditExperienceFragment.onWorkTimeConfirmClick(
                    receiver,
                    workTimeInfo as WorkDetailInfo,
                    fragment as EditExperienceFragment,
                    objectRef as Ref.ObjectRef<*>,
                    view
                )
            }

            // The list in second is checked only as an ArrayList, and its element type is not
            // verified.
            2 -> {
                val regionListData = second
                val tipsListData = third
                val mainTitle = fourth
                val jobAreaAdapter = first as JobAreaAdapter
                val v = v
                JobAreaAdapter.onAreaOptionClick(
                    jobAreaAdapter,
                    regionListData as ArrayList<*>,
                    tipsListData as BaseOptionType,
                    mainTitle as String,
                    v
                )
            }

            // Branches 3 and 4 both concern MyCompanyCollectionAdapter rows but store the company
            // data in different positions. It is first here, while in branch 4 it is second and
            // first holds the row binding.
            3 -> {
                val adapter = second
                val holder = third
                val context = fourth
                val companyData = first as CollectCompanyData
                val v = v
                MyCompanyCollectionAdapter.JobViewHolder.onItemClick(
                    companyData,
                    adapter as MyCompanyCollectionAdapter,
                    holder as MyCompanyCollectionAdapter.JobViewHolder,
                    context as Context,
                    v
                )
            }

            4 -> {
                val companyData = second
                val adapter = third
                val holder = fourth
                val binding = first as ListSearchCompanyItemBinding
                val view = v
                MyCompanyCollectionAdapter.JobViewHolder.onSelectCheckChanged(
                    binding,
                    companyData as CollectCompanyData,
                    adapter as MyCompanyCollectionAdapter,
                    holder as MyCompanyCollectionAdapter.JobViewHolder,
                    view
                )
            }

            5 -> {
                val noticeWordItemBinding = second
                val context = third
                val adapter = fourth
                val subscribeData = first as SubscribeData
                val v = v
                NoticeWorkAdapter.ViewHolder.handleItemClick(
                    subscribeData,
                    noticeWordItemBinding as NoticeWordItemBinding,
                    context as Context,
                    adapter as NoticeWorkAdapter,
                    v
                )
            }

            6 -> {
                val dataItems = second
                val fragment = fourth
                val adapter = first as BottomSheetCheckBoxAdapter
                val v = v
                RecruitConditionFragment.onWorkTypeConfirmClick(
                    adapter,
                    fragment as RecruitConditionFragment,
                    dataItems as List<*>,
                    third as Function1<*, *>,
                    v
                )
            }

            // fourth may be any TextView, including subclasses such as Button. second must be a
            // non-null SearchData.
            7 -> {
                val searchData = second
                val v = v
                SearchBaseFragment.matchTypeSelectClick(
                    first as SearchBaseFragment,
                    searchData as SearchData,
                    third as CustomBottomSheet,
                    fourth as TextView,
                    v
                )
            }

            // Every position is cast before the call, so a mismatch in any of them fails before
            // onEndDateConfirm runs. The pattern in third must be a non-null String.
            8 -> {
                val datePicker = first as CustomDatePicker
                val fragment = second as SearchFastOnJobFragment
                val pattern = third as String
                val bottomSheet = fourth as CustomBottomSheet
                SearchFastOnJobFragment.onEndDateConfirm(
                    datePicker,
                    fragment,
                    pattern,
                    bottomSheet,
                    v
                )
            }

            9 -> {
                val adapter = first as BottomSheetCheckBoxAdapter
                val callback = third as Function1<*, *>
                val activity = second as BaseActivity
                SearchResultListHelper.onSortSheetConfirmClick(
                    activity,
                    adapter,
                    fourth as CustomBottomSheet,
                    callback,
                    v
                )
            }

            else -> {
                // Catch-all branch for flag 10 and every unlisted flag. The helper in first
                // receives the listener, activity and fragment stored in second through fourth.
                val callback = second as SearchWorkTreatmentHelper.OnWorkTreatmentSelectedListener
                val activity = third as BaseActivity
                val fragment = fourth as JobBaseFragment
                SearchWorkTreatmentHelper.confirmWorkTreatmentSelection(
                    first as SearchWorkTreatmentHelper,
                    callback,
                    activity,
                    fragment,
                    v
                )
            }
        }
    }
}
