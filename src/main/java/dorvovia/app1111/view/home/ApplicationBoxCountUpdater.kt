/*
 * Requests the member's deliver-folder count and stores it as the application box notification
 * count in the shared view model. update() sends the request with a HomeResultListener.
 * handleMemberInfo takes a response and applies the count only through the handler extension,
 * bound to the fragment's activity.
 */
package dorvovia.app1111.view.home

import com.lorderel.api.data.JobData.MemberInfoData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.GetMemberInfoKind
import dorvovia.app1111.extension.accessToken
import dorvovia.app1111.extension.handler
import dorvovia.app1111.prefs.UserPreference

class ApplicationBoxCountUpdater(private val fragment: HomeBaseFragment) {
    suspend fun update() {
        // Without stored user data or an access token, no request is sent.
        val userData = UserPreference.userData ?: return
        val accessToken = userData.accessToken ?: return
        fragment.apiRepository.getMemberInfo(
            accessToken,
            GetMemberInfoKind.DELIVER_FOLDER_COUNT.value,
            HomeResultListener(fragment)
        )
    }

    companion object {
        fun handleMemberInfo(data: ResultHttpData, fragment: HomeBaseFragment) {
            data.handler(fragment.baseActivity, { applyDeliverFolderCount(data, fragment) })
        }

        private fun applyDeliverFolderCount(data: ResultHttpData, fragment: HomeBaseFragment) {
            // A payload that is not MemberInfoData, or that lacks behavior data, gives a count of
            // 0.
            val count = data.rtnData.let {
                it as? MemberInfoData
            }?.memberBehavior?.deliverFolderCount ?: 0
            fragment.sharedViewModel.updateApplicationBoxNotifyCount(count)
        }
    }
}
