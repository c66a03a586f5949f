/*
 * Collects the view model's resume-importing visibility into the resume tab badge, suspending
 * while it runs.
 */
package dorvovia.app1111

class ResumeImportingObserver(
    private val activity: MainActivity
) {
    suspend fun observe() {
        activity.viewModel.resumeImportingVisible.collect(
            ResumeBadgeCollector(activity)
        )
    }
}
