/*
 * Turns an age check into a job-ask message: only the adult branch reports, passing the callback a
 * message whose event asks to check job and user state.
 */
package dorvovia.app1111.view.JobDetail

import dorvovia.app1111.Data.IMJobOnlineAskMagData
import dorvovia.app1111.DataEnum.JobOnlineAskMsgEventType
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener

internal class CheckJobOnlineAskListener(private val callback: (IMJobOnlineAskMagData) -> Unit) :
    OnCheckAgeStateListener {
    override fun adultState() {
        callback(
            IMJobOnlineAskMagData(
                processEventType = JobOnlineAskMsgEventType.ProcessEvent.CHECK_JOB_AND_USER_STATE
            )
        )
    }

    override fun underageState() {

    }
}
