/*
 * Describes one job entry with its dates and ResumeChange list; expandedInitially is true when the
 * caller omits it.
 */
package dorvovia.app1111.view.Application.resumecheck

internal data class WorkExperienceSection(
    val company: String,
    val role: String,
    val startDate: String,
    val endDate: String,
    val changes: List<ResumeChange>,
    val expandedInitially: Boolean = true
)
