/*
 * Handles re-login events by showing dialogs on the main activity. A failed login also logs the
 * user out, while a suspended account only gets a dialog.
 */
package dorvovia.app1111

import dorvovia.app1111.di.ReLoginEvent
import dorvovia.app1111.helper.ReLoginHelper

import kotlinx.coroutines.flow.FlowCollector

class ReLoginEventCollector(
    private val activity: MainActivity
) : FlowCollector<ReLoginEvent> {

    override suspend fun emit(value: ReLoginEvent) {
        when (value) {
            is ReLoginEvent.LoginFailed -> {
                ReLoginHelper.createLoginFailedDialog(activity, value.message).apply {
                    setSingleConfirmButton(true)
                    show()
                }
                // Local data is removed only from the callback passed to the logout API call.
                ReLoginHelper.callLogoutApi(activity) {
                    ReLoginHelper.logoutRemoveData(activity)
                }
            }
            is ReLoginEvent.AccountSuspended -> {
                ReLoginHelper.createPermissionDialog(activity, value.extensionData).show()
            }
        }
    }

}
