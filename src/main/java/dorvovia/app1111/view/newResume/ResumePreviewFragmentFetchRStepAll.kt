/*
 * Exposes the preview fragment's callApiRStepAll as a suspend call and returns its result
 * unchanged.
 */
package dorvovia.app1111.view.newResume

internal suspend fun ResumePreviewFragment.fetchRStepAll() = callApiRStepAll()
