/*
 * A labelled picker-style field built on ConstraintLayout. It inflates ViewPickerBinding into
 * itself and reads the PickerView XML attributes once, at construction. Its setters forward to the
 * title, content, error text, bottom line and right icon views. Content text, hint and text
 * watchers go straight to pickerContent. setError switches the background, title and bottom line
 * between error colours and normal ones, and restores the title to the colour read from XML.
 */
package dorvovia.app1111.view.CustomView

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.databinding.ViewPickerBinding

class PickerView
@JvmOverloads
constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributes, defStyleAttr) {
    private val binding = ViewPickerBinding.inflate(LayoutInflater.from(context), this)
    // Title colour from the titleColor attribute, the layout's title colour when the attribute is
    // absent, kept so setError can restore the title after an error.
    private var defaultTextColor: Int = 0

    init {
        // The defStyleAttr given to the constructor is not forwarded here, so values come only
        // from the XML attributes, their style and the theme.
        val array = context.theme.obtainStyledAttributes(attributes, R.styleable.PickerView, 0, 0)
        try {
            val title = array.getString(R.styleable.PickerView_title) ?: ""
            defaultTextColor = array.getColor(R.styleable.PickerView_titleColor, binding.pickerTitle.currentTextColor)
            // The default size is 14sp converted to pixels by Utils.spToPx, and getDimension also
            // returns XML values in pixels, so both are applied below with COMPLEX_UNIT_PX.
            val titleSizePx = array.getDimension(R.styleable.PickerView_titleSize, Utils.spToPx(context, 14f))

            val content = array.getString(R.styleable.PickerView_content) ?: ""
            val contentHint = array.getString(R.styleable.PickerView_contentHint) ?: ""
            val contentColor = array.getColor(R.styleable.PickerView_contentColor, 0)
            val contentHintColor = array.getColor(R.styleable.PickerView_contentHintColor, 0)
            val contentSizePx = array.getDimension(R.styleable.PickerView_contentSize, Utils.spToPx(context, 16f))

            val rightIconRes = array.getResourceId(R.styleable.PickerView_rightIcon, 0)

            // XML values are applied through the public setters before any caller code runs. The
            // title colour is always set, while content colours are set only when their attribute
            // was given.
            setTitle(title)
            setTitleColor(defaultTextColor)
            setTitleSize(TypedValue.COMPLEX_UNIT_PX, titleSizePx)

            setContent(content)
            setContentHint(contentHint)
            // 0 means the attribute was not set; opaque colors are negative ints
            if (contentColor != 0) setContentColor(contentColor)
            if (contentHintColor != 0) setContentHintColor(contentHintColor)
            setContentSize(TypedValue.COMPLEX_UNIT_PX, contentSizePx)

            setRightIcon(rightIconRes)
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads or setters
            // above throws.
            array.recycle()
        }
    }

    // Watchers accumulate: each call registers one more on the content field, so a watcher passed
    // twice is called twice per change.
    fun addContentTextChangedListener(textWatcher: TextWatcher?) {
        binding.pickerContent.addTextChangedListener(textWatcher)
    }

    fun setContent(text: String?) = binding.pickerContent.setText(text)

    // Copies the content field's current text into a String, so later edits do not change the
    // returned value.
    fun getContent() = binding.pickerContent.text.toString()

    fun setContentColor(@ColorInt color: Int) = binding.pickerContent.setTextColor(color)

    fun setContentHint(hint: String?) {
        binding.pickerContent.hint = hint
    }

    fun setContentHintColor(@ColorInt color: Int) = binding.pickerContent.setHintTextColor(color)

    fun setContentSize(
        unit: Int,
        size: Float,
    ) {
        binding.pickerContent.setTextSize(unit, size)
    }

    // A null or empty message clears the error state. Any other text is shown below the field and
    // paints the field in the error colours.
    fun setError(errorMessage: String?) {
        val context = context
        binding.errorText.text = errorMessage

        if (!errorMessage.isNullOrEmpty()) {
            binding.inputLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.error_edit_red))
            binding.pickerTitle.setTextColor(ContextCompat.getColor(context, R.color.error_line_red))
            binding.bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.error_line_red))
            binding.errorText.isVisible = true
        } else {
            binding.inputLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            // Restores the colour read from XML in init, not a colour set later through
            // setTitleColor.
            binding.pickerTitle.setTextColor(defaultTextColor)
            binding.bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.edit_line_gray_color))
            binding.errorText.isVisible = false
        }
    }

    fun setOnRightIconClickListener(onClickListener: View.OnClickListener?) {
        binding.rightIcon.setOnClickListener(onClickListener)
    }

    fun setRightIcon(@DrawableRes res: Int) {
        binding.rightIcon.setImageResource(res)
    }

    fun setTitle(title: String?) {
        binding.pickerTitle.text = title
    }

    fun setTitleColor(@ColorInt color: Int) {
        binding.pickerTitle.setTextColor(color)
    }

    fun setTitleSize(
        unit: Int,
        size: Float,
    ) {
        binding.pickerTitle.setTextSize(unit, size)
    }
}
