/*
 * Pairs an original piece of resume text with its suggested replacement.
 */
package dorvovia.app1111.view.Application.resumecheck

data class ResumeChange(
    val original: String,
    val suggestion: String
)
