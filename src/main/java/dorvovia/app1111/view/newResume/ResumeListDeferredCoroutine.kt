/*
 * Requests the user's resume list from the v5 repository, including hunter resumes, and returns
 * the raw HTTP result.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.ToOrgan

/**
 * Loads the resume list.
 *
 * This function makes an API call to retrieve the resume list, including hunter resumes.
 *
 * @return The resulting data, being the resume list.
 */
internal suspend fun ResumeMainFragment.resumeListDeferredCoroutine(): ResultHttpData {
    // orEmpty turns a missing user or user ID into an empty string instead of failing.
    return v5ApiRepository.getResumeList(
        userId = userData?.userID.orEmpty(),
        toOrgan = ToOrgan.INCLUDE_HUNTER
    )
}
