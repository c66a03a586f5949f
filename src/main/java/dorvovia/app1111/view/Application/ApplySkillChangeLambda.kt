/*
 * Suspending, argument-free block that forwards to the view model's applySkillChange.
 */
package dorvovia.app1111.view.Application

internal class ApplySkillChangeLambda(
    private val viewModel: ResumeCheckResultViewModel
) : suspend () -> Unit {
    override suspend fun invoke() { viewModel.applySkillChange() }
}
