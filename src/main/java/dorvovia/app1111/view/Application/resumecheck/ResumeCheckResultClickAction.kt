package dorvovia.app1111.view.Application.resumecheck

/**
 * Gives a closed set of three stateless click actions, so a when over it needs no else branch.
 */
sealed class ResumeCheckResultClickAction {
    data object Back : ResumeCheckResultClickAction()

    data object Cancel : ResumeCheckResultClickAction()

    data object SaveAndApply : ResumeCheckResultClickAction()
}
