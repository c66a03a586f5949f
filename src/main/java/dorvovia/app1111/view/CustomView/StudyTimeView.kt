/*
 * Provides a vertical LinearLayout with a title, a start-time field and an end-time field, each
 * field with a bottom line, plus an error message. Callers fill in text and hints through the
 * setters and read the field text back as strings. They switch between the error look and the
 * normal look with setBackgroundError and setBackgroundNormal.
 */
package dorvovia.app1111.view.CustomView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import dorvovia.app1111.R
import dorvovia.app1111.databinding.ViewStudyTimeBinding

class StudyTimeView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Inflating with this as the parent attaches the layout's views directly under this
   * LinearLayout.
   */
  private val binding = ViewStudyTimeBinding.inflate(LayoutInflater.from(context), this)

  init {
    // Stacks the inflated children from top to bottom.
    orientation = VERTICAL
    context.theme.obtainStyledAttributes(attrs, R.styleable.ResumeDetailItemView, 0, 0).run {
      recycle()
    }
  }

  /**
   * Returns an empty string for an empty field, never null.
   */
  fun getStudyStartTimeText(): String = binding.studyStartTime.text.toString()

  fun getStudyEndTimeText(): String = binding.studyEndTime.text.toString()

  fun setTitle(title: CharSequence) {
    binding.title.text = title
  }

  fun setStudyStartTimeText(text: CharSequence) {
    binding.studyStartTime.text = text
  }

  fun setStudyStartTimeHint(text: CharSequence) {
    binding.studyStartTime.hint = text
  }

  fun setStudyEndTimeText(text: CharSequence) {
    binding.studyEndTime.text = text
  }

  fun setStudyEndTimeHint(text: CharSequence) {
    binding.studyEndTime.hint = text
  }

  fun setErrorText(text: CharSequence) {
    binding.errorText.text = text
  }

  /**
   * Turns the block and its lines red and shows errorText. Call setErrorText first, or the visible
   * error line stays empty.
   */
  fun setBackgroundError() {
    binding.mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.error_edit_red))
    binding.title.setTextColor(ContextCompat.getColor(context, R.color.error_line_red))
    binding.studyStartTimeBottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.error_line_red))
    binding.studyEndTimeBottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.error_line_red))
    binding.errorText.visibility = View.VISIBLE
  }

  /**
   * Reverses setBackgroundError and hides errorText with GONE, so it takes no space. It also
   * forces both time fields' backgrounds to transparent.
   */
  fun setBackgroundNormal() {
    binding.mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    binding.title.setTextColor(ContextCompat.getColor(context, R.color.normal_text_color))
    binding.studyStartTime.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    binding.studyEndTime.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    binding.studyStartTimeBottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.edit_line_gray_color))
    binding.studyEndTimeBottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.edit_line_gray_color))
    binding.errorText.visibility = View.GONE
  }
}
