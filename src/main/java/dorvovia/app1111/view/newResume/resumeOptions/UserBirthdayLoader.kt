/*
 * Fetches the resume's basic info on the IO dispatcher and stores the user's birth date on the
 * fragment as a Calendar.
 */
package dorvovia.app1111.view.newResume.resumeOptions

import com.lorderel.api.data.JobData.BasicInfoData
import com.lorderel.api.data.JobData.UserData
import dorvovia.app1111.core_lib.extension.toCalendar
import dorvovia.app1111.extension.handler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun EditExperienceFragment.callApiGetUserBirthday(userData: UserData) {
    CoroutineScope(Dispatchers.IO).launch {
        val result = v5ApiRepository.getResumeBasicInfo(userData, resumeGuid)

        // The progress view is dismissed on the main thread before the result is examined, so it
        // closes on both success and failure.
        withContext(Dispatchers.Main) {
            dismissProgressView()
        }

        result.handler(baseActivity,
            onSuccess = {
                userBirthdayCalendar = if (result.rtnData is BasicInfoData) {
                    (result.rtnData as BasicInfoData).birth?.toCalendar("yyyy/MM/dd")
                } else {
                    // A payload that is not BasicInfoData clears userBirthdayCalendar. A birth
                    // string such as 1990/05/17 is parsed with the yyyy/MM/dd pattern.
                    null
                }
            }
        )
    }
}
