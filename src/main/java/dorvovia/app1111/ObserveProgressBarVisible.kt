/*
 * Collects the view model's progress flag into the visibility of the progress layout.
 */
package dorvovia.app1111

suspend fun observeProgressBarVisible(
    activity: MainActivity
): Nothing = activity.viewModel.progressBarVisible.collect(
    ProgressVisibilityCollector(activity)
)
