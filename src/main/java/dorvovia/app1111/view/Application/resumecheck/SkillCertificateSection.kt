/*
 * Holds one skill or certificate block: a heading, the current and recommended entries, an
 * Int-keyed skill map and its SkillType.
 */
package dorvovia.app1111.view.Application.resumecheck

internal data class SkillCertificateSection(
    val title: String,
    val currentItems: List<String>,
    val recommendedItems: List<String>,
    val skillMap: Map<Int, String>,
    val type: SkillType
)
