/*
 * Maps an incoming call payload's mumbleInfo (logo, job name, caller name) into a CallInfo and
 * publishes it to the service's state flow and to MumbleService.
 */
package com.jaldelin

import com.jaldelin.model.IncomingCallPayload
import com.jaldelin.model.MumbleService

internal suspend fun IncomingCallService.updateIncomingCallInfo(incomingCallPayload: IncomingCallPayload) {
    val updateCallInfo = CallInfo(
        avatarUrl = incomingCallPayload.mumbleInfo.oLogo,
        jobName = incomingCallPayload.mumbleInfo.jobName,
        calleeName = incomingCallPayload.mumbleInfo.callerName
    )
    _callInfoStateFlow.value = updateCallInfo
    MumbleService.updateCallInfo(updateCallInfo)
}
