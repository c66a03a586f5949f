/*
 * Applies a work-time selection to the current search. It builds a new SearchData holding the
 * chosen work times, saves it as a record, pushes it to the view model with the user data, and
 * refetches jobs.
 */
package dorvovia.app1111.view.home

import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseMenuType

import dorvovia.app1111.helper.PartTimeHomeWorkTimeHelper

private class WorkTimeSelectedCallback(
    private val current: SearchData,
    private val fragment: FastOnJobHomeFragment
) : PartTimeHomeWorkTimeHelper.OnWorkTimeSelectedListener {
    override fun onSelected(workTimeData: List<BaseMenuType>) {
        // copy leaves current unmodified, and the selection is copied into a fresh ArrayList.
        val searchData = current.copy(
            _advancedData = current.advancedData.copy(
                workTimeTypeList = ArrayList(workTimeData)
            )
        )
        fragment.saveSearchRecord(searchData)
        fragment.viewModel.updateSearchRecommendData(fragment.getUserData(), searchData)
        fragment.fetchJobList(false)
    }
}
