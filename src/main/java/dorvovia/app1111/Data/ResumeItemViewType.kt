/*
 * Holds one constant for each ResumeItemData subclass, which passes its own constant to the base
 * constructor.
 */
package dorvovia.app1111.Data

enum class ResumeItemViewType {
    IMPORTING,
    IMPORT_SUCCESS,
    IMPORT_FAILURE,
    VOICE_IMPORT_SUCCESS,
    VOICE_IMPORT_FAILURE,
    RESUME
}
