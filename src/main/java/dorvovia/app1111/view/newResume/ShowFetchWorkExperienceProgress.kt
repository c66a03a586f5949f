/*
 * Shows the fragment's progress view before a work-experience fetch.
 */
package dorvovia.app1111.view.newResume

internal fun ResumeExperienceFragment.showFetchWorkExperienceProgress() {
    showProgressView()
}
