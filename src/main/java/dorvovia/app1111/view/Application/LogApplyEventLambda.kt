/*
 * Coroutine-scope block that records the apply event through the view model.
 */
package dorvovia.app1111.view.Application

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal class LogApplyEventLambda(
    private val viewModel: ResumeCheckResultViewModel
) : suspend (CoroutineScope) -> Unit {
    // A failure while logging must not break the apply flow, so it is only reported.
    override suspend fun invoke(p1: CoroutineScope) {
        // Any exception thrown by logApplyEvent ends here and is written as a Timber warning.
        runCatching { viewModel.logApplyEvent() }.onFailure { e ->
            Timber.w(e, "Failed to log resume AI apply event")
        }
    }
}
