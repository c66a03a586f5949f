/*
 * Lists the two styles a change block can take: Original or AiSuggestion.
 */
package dorvovia.app1111.view.Application.resumecheck

enum class ChangeBlockStyle {
    Original, AiSuggestion
}
