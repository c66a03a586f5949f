/*
 * Exposes the preview fragment's resume-list API call as a suspend call and returns its result
 * unchanged.
 */
package dorvovia.app1111.view.newResume

internal suspend fun ResumePreviewFragment.fetchResumeList() = callApiGetResumeList()
