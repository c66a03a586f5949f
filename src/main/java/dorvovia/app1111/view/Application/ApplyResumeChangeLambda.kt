/*
 * Suspending, argument-free block that forwards to the view model's applyResumeChange.
 */
package dorvovia.app1111.view.Application

internal class ApplyResumeChangeLambda(
    private val viewModel: ResumeCheckResultViewModel
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = viewModel.applyResumeChange()
}
