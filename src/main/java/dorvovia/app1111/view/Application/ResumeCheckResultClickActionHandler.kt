/*
 * Handles click actions from the resume check result screen. Back and Cancel both ask the view to
 * confirm exit. SaveAndApply runs three result updates concurrently and waits for all of them. It
 * emits ApplySuccess only when none failed, and also starts the apply event in that case.
 */
package dorvovia.app1111.view.Application

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultClickAction
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultViewEffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

internal suspend fun ResumeCheckResultViewModel.handleResumeCheckResultClickAction(
    action: ResumeCheckResultClickAction,
    scope: CoroutineScope
) {
    when (action) {
        ResumeCheckResultClickAction.Back,
        ResumeCheckResultClickAction.Cancel -> {
            viewEffectFlow.emit(ResumeCheckResultViewEffect.ConfirmExit)
        }

        ResumeCheckResultClickAction.SaveAndApply -> {
            // Reset before the updates start, so a true value left over from an earlier attempt
            // cannot block this one.
            updateErrorOccurred.set(false)
            // The three updates run in parallel; each reports whether it succeeded.
            val basicAsync = scope.async(block = ApplyResumeChangeRunner(this))
            val profileAsync = scope.async(block = ApplySkillChangeRunner(this))
            val jobContentAsync = scope.async(block = ApplyAutobiographyRunner(this))
            val results = awaitAll(basicAsync, profileAsync, jobContentAsync)
            // A failure can come from the shared flag or from a false result. Either way the
            // handler returns silently and emits no success effect.
            if (updateErrorOccurred.get()) {
                return
            }
            if (results.any { !it }) {
                return
            }
            // Launched on applyEventScope and not awaited, so ApplySuccess is emitted without
            // waiting for applyEventAction to finish.
            applyEventScope.launch(block = LogApplyEventLambda(this))
            viewEffectFlow.emit(ResumeCheckResultViewEffect.ApplySuccess)
        }
    }
}
