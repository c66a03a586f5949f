/*
 * A thin suspend wrapper that forwards the id to VoiceProcessingWorker.checkAndProcess. It returns
 * that worker's result unchanged, without reading or changing any fragment state.
 */
package dorvovia.app1111.view.newResume

import dorvovia.app1111.helper.VoiceProcessingWorker

/**
 * Checks and processes the result of a voice resume.
 *
 * This function checks the result of a voice resume by calling the [VoiceProcessingWorker.checkAndProcess]
 * function with the given `uuid`. The result is then returned.
 *
 * @param uuid The unique ID of the voice resume.
 * @return The result of the voice resume.
 */
internal suspend fun checkAndProcessVoiceResumeResultCoroutine(uuid: String): VoiceProcessingWorker.Result {
    // Any exception thrown by checkAndProcess propagates to the caller uncaught.
    return VoiceProcessingWorker.checkAndProcess(uuid)
}
