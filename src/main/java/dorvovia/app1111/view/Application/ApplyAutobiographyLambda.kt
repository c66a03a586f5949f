/*
 * Suspending, argument-free block that forwards to the view model's applyAutobiography.
 */
package dorvovia.app1111.view.Application

internal class ApplyAutobiographyLambda(
    private val viewModel: ResumeCheckResultViewModel
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = viewModel.applyAutobiography()
}
