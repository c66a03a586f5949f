/*
 * For an adult, shows progress and requests the resume match list for userId with the fragment as
 * its callback; the underage case does nothing.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult

import com.lorderel.api.ApiManager

import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener

class AgeStateCallback(
    private val fragment: JobSearchResultFragment
) : OnCheckAgeStateListener {

    override fun adultState() {
        fragment.apply {
            showProgressView()
            ApiManager.getInstance().getResumeMatchList(20054, userId, this)
        }
    }

    override fun underageState() {
    }
}
