/*
 * Loads the resume's education and job-condition data for a RecruitConditionFragment at the same
 * time, then applies both in a fixed order once both replies are in. Both requests run as async
 * children of the caller's scope. The loading view closes only after both awaits. Education is
 * handled first, then job conditions. The job conditions are stored, used to request a debounced
 * job count and hooked so that each later value update asks for the count again through
 * updateSearchCount.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.data.JobData.EducationData
import com.lorderel.api.data.JobData.JobConditionsData
import com.lorderel.function.connect.ResultHttpData
import dorvovia.app1111.core_lib.extension.toStringList
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.holder.SearchAndJobConditionSyncDataHolder
import dorvovia.app1111.view.newResume.data.CopyData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.callApiEducationAndCondition(fragment: RecruitConditionFragment) {
    // 向api取得基本學歷及工作條件資料 async 非同步
    val jobConditionsRequestJob = async { fragment.callApiGetResumeJobConditionsData() }
    // Both jobs start before either await, so they run concurrently; awaiting them in order does
    // not serialize the requests.
    val educationJob = async { fragment.callApiGetResumeEducationData() }

    // I. 等待兩個工作都完成後取得資料
    val jobConditionsData: ResultHttpData = jobConditionsRequestJob.await()
    val educationData: ResultHttpData = educationJob.await()

    // II. 所有資料從api取得後才dismiss loading畫面
    fragment.dismissProgressView()

    // III. 依序處理資料，不要再併接下去寫非同步
    // 處理學歷
    fragment.onResult(educationData)
    // onResult sees every response, but the field is only replaced on code 200, so a failed call
    // leaves the previous value in place.
    if (educationData.rtnCode == 200) {
        fragment.educationData = educationData.rtnData as EducationData
    }

    // 處理工作條件
    fragment.onResult(jobConditionsData)
    if (jobConditionsData.rtnCode == 200) {
        fragment.mJobConditionsData = CopyData.getInstance().copyConditionsData(
            jobConditionsData.rtnData as JobConditionsData
        )

        val searchData = SearchHelper.convertToSearchData(
            fragment.baseActivity, fragment.mJobConditionsData!!, -1
        )
        // 確認有職務資料再呼叫取得搜尋職缺數量API
        fragment.debounceGetTotalSearchCount(searchData)
        // The first count comes from the call above; this listener covers every later change to
        // the conditions.
        fragment.mJobConditionsData?.onValueUpdated = { updateSearchCount(fragment, it) }
        if (fragment.mJobConditionsData != null) {
            // Clearing first makes the selection match only the current duty values. For example,
            // a duty list containing "120" selects the mDutyTypes entry whose no is 120.
            fragment.selectedJobCategories.clear()
            fragment.selectedJobCategories.addAll(fragment.mDutyTypes.filter {
                fragment.mJobConditionsData?.duty?.toStringList()?.contains(it.no.toString()) == true
            })

            // The view is set up before isRequiredFieldsValid runs, so the check works on the
            // restored selection.
            fragment.recruitConditionViewSet()

            fragment.isRequiredFieldsValid()

            // The mismatch message appears only when the shared holder already has search data.
            if (SearchAndJobConditionSyncDataHolder.INSTANCE.searchData != null) {
                fragment.showSearchAndJobConditionMismatchMessage()
            }
        }
    }
}

// 工作條件值更新時重新取得搜尋職缺數量
internal fun updateSearchCount(fragment: RecruitConditionFragment, s: String) {
    // The !! throws if mJobConditionsData is null when a value update arrives.
    val searchData = SearchHelper.convertToSearchData(
        fragment.baseActivity,
        fragment.mJobConditionsData!!, -1
    )
    fragment.debounceGetTotalSearchCount(searchData)
}
