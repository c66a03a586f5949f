/*
 * Holds one application-box row: position details, mutable checkbox, checked and closed flags, and
 * the quiz state with its quizzes.
 */
package dorvovia.app1111.Data

import com.lorderel.newapi.model.Quiz
import dorvovia.app1111.DataEnum.ApplicationBoxQuizState

data class ApplicationBoxItemData(
    val positionId: Int,
    val positionName: String,
    val companyName: String,
    val workLocation: String,
    val workTreatment: String,
    val updatedAt: String,
    var showCheckBox: Boolean,
    var isChecked: Boolean,
    var isClosed: Boolean,
    val quizState: ApplicationBoxQuizState,
    val quizzes: List<Quiz>
) {
    // Copies this item with only the checked state changed.
    fun copy(isChecked: Boolean): ApplicationBoxItemData {
        // The parameter shadows the property, so only the checked flag takes the new value; every
        // other field, including showCheckBox and isClosed, is carried over from this item.
        return ApplicationBoxItemData(
            positionId, positionName, companyName, workLocation, workTreatment, updatedAt,
            showCheckBox, isChecked, isClosed, quizState, quizzes
        )
    }
}
