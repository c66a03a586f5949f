/*
 * Military service statuses, each holding a distinct power-of-two value.
 */
package dorvovia.app1111.DataEnum

enum class MilitaryService(val value: Int) {
    EXEMPTED(1),
    NONE(2),
    INCOMPLETE(4),
    COMPLETED(8),
    ABOUT_TO_BE_COMPLETED(16)
}
