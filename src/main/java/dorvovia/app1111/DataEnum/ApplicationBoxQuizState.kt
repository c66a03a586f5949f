/*
 * Lists three quiz states: no quiz, unfilled and filled.
 */
package dorvovia.app1111.DataEnum

enum class ApplicationBoxQuizState {
    NO_QUIZ,
    UNFILLED,
    FILLED
}
