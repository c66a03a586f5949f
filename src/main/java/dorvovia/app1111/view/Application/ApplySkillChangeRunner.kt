/*
 * Coroutine-scope block that returns the Boolean from runApplyCatching, called with an
 * ApplySkillChangeLambda built on this view model.
 */
package dorvovia.app1111.view.Application

import kotlinx.coroutines.CoroutineScope

internal class ApplySkillChangeRunner(
    private val viewModel: ResumeCheckResultViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.runApplyCatching(ApplySkillChangeLambda(viewModel))
}
