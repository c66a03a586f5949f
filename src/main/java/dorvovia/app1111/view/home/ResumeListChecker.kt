/*
 * Reads a resume list from an HTTP result and has the home fragment, on the main thread, send the
 * AI assistant event of each matching state. The states are no resumes, no resume with a nonzero resume_type, or at
 * least one dateChange over 365 days old. The checks are independent, so several can fire.
 */
package dorvovia.app1111.view.home

import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.function.connect.ResultHttpData
import dorvovia.app1111.core_lib.utils.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResumeListChecker(private val data: ResultHttpData, private val fragment: HomeBaseFragment) {

    suspend fun check() {
        // Elements that are not ResumeData are dropped; a non-array rtnData gives null, which
        // skips the first two checks.
        val resumeList = (data.rtnData as? Array<*>)?.filterIsInstance<ResumeData>()
        val dateList = resumeList?.map { it.dateChange } ?: emptyList()

        if (resumeList?.isEmpty() == true) {
            withContext(Dispatchers.Main) {
                fragment.sendUserRegisteredNoResumeEvent()
            }
        }

        // An empty list also passes none(), so it shows both the no-resume and resume-type states.
        if (resumeList != null && resumeList.none { it.resume_type != 0 }) {
            withContext(Dispatchers.Main) {
                fragment.sendUserRegisteredIncompleteResumeEvent()
            }
        }

        if (Method.filterDatesOlderThanDays(dateList, "yyyy-MM-dd HH:mm:ss", 365).isNotEmpty()) {
            withContext(Dispatchers.Main) {
                fragment.sendUserLogin365DaysEvent()
            }
        }
    }
}
