/*
 * Keeps a question's answer in step with an edit field as the user types, and shows the field's
 * current character count in a separate label.
 */
package dorvovia.app1111.view.Application

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.lorderel.api.data.JobData.DeliverQuestionData

class AddQuizEditTextWatcher(
    private val questionData: DeliverQuestionData,
    private val editText: EditText,
    private val txtCount: TextView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Replaces the whole answer on every change, so the stored answer always equals the
        // field's full text.
        questionData.answer = s.toString()
    }

    override fun afterTextChanged(s: Editable) {
        // The count is read back from the field itself, not from s.
        txtCount.text = editText.text.length.toString()
    }
}
