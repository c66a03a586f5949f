/*
 * Builds a CallInfo from the given talent details and publishes it both to the service's own call
 * info state flow and to MumbleService.
 */
package com.jaldelin

import com.jaldelin.model.MumbleService

/**
 * Update the call info state flow to the provided talent information.
 *
 * @param talentAvatar The avatar image URL of the talent.
 * @param jobName The job name shown for the call.
 * @param talentName The name of the talent.
 */
internal suspend fun IncomingCallService.updateCallToTalent(
    talentAvatar: String,
    jobName: String,
    talentName: String
) {
    // Update entity that contains the speaker's information
    val updateCallInfo = CallInfo(
        avatarUrl = talentAvatar,
        jobName = jobName,
        calleeName = talentName
    )
    // Collectors of the state flow receive this value only if it is not equal to the current one.
    _callInfoStateFlow.value = updateCallInfo
    MumbleService.updateCallInfo(updateCallInfo)
}
