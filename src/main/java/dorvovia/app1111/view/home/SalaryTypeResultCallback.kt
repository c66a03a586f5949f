/*
 * When the salary-type dialog returns, records the search, stores it in the view model, then
 * fetches the job list again with false, unlike the true passed at the list bottom.
 */
package dorvovia.app1111.view.home

import com.lorderel.api.data.JobData.SearchData

import dorvovia.app1111.view.Search.filterDialog.salaryType.SalaryTypeDialog

private class SalaryTypeResultCallback(
    private val fragment: FastOnJobHomeFragment
) : SalaryTypeDialog.Callback{
    override fun onResult(item: SearchData) {
        fragment.saveSearchRecord(item)
        fragment.viewModel.updateSearchData(item)
        fragment.fetchJobList(false)
    }
}
