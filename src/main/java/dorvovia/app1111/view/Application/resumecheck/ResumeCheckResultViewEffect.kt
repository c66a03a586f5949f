/*
 * A closed set of two singleton effects, so an exhaustive when needs no else branch.
 */
package dorvovia.app1111.view.Application.resumecheck

sealed class ResumeCheckResultViewEffect {
    data object ConfirmExit : ResumeCheckResultViewEffect()
    data object ApplySuccess : ResumeCheckResultViewEffect()
}
