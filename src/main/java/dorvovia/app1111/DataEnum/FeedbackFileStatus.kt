/*
 * Outcome of checking a feedback file; only SizeTooLarge carries data, the file size.
 */
package dorvovia.app1111.DataEnum

sealed class FeedbackFileStatus {
    data object Available : FeedbackFileStatus()
    data class SizeTooLarge(val fileSize: Double) : FeedbackFileStatus()
    data object FormatNotAllowed : FeedbackFileStatus()
}
