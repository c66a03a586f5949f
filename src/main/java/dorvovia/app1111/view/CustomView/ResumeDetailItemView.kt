/*
 * A MaterialCardView row for one résumé detail section. It holds a title with an icon, a content
 * area of single-line texts or one custom view, an incomplete-status text and a sync button. XML
 * attributes are read once at construction, and the content and status setters can then be called
 * any number of times. The title arrow is shared: setContentVisible and setSyncButtonVisible each
 * set it, so the last call decides it. For example, setSyncButtonVisible(true) followed by
 * setContentVisible(false) shows both the arrow and the sync button.
 */
package dorvovia.app1111.view.CustomView

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.android.designsystem.extension.getDP
import com.google.android.material.card.MaterialCardView

import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.databinding.ViewResumeDetailItemBinding

class ResumeDetailItemView
@JvmOverloads
constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attributes, defStyleAttr) {
    private val binding = ViewResumeDetailItemBinding.inflate(LayoutInflater.from(context), this)
    // Sync button visibility read from XML, remembered so that setStatusVisible(false) can return
    // the button to it.
    private var syncButtonVisible: Boolean = false

    init {
        val array = context.theme.obtainStyledAttributes(attributes, R.styleable.ResumeDetailItemView, 0, 0)
        try {
            val title = array.getString(R.styleable.ResumeDetailItemView_title) ?: ""
            val titleColor = array.getColor(R.styleable.ResumeDetailItemView_titleColor, 0)
            val titleSize =
                array.getDimension(
                    R.styleable.ResumeDetailItemView_titleSize,
                    Utils.spToPx(context, 16f),
                )
            val titleIcon = array.getResourceId(R.styleable.ResumeDetailItemView_titleIcon, 0)
            val content = array.getString(R.styleable.ResumeDetailItemView_content) ?: ""
            array.getColor(R.styleable.ResumeDetailItemView_contentColor, 0)
            syncButtonVisible =
                array.getBoolean(
                    R.styleable.ResumeDetailItemView_syncButtonVisible,
                    false,
                )
            array.getDimension(R.styleable.ResumeDetailItemView_contentSize, Utils.spToPx(context, 14f))

            setTitle(title)
            // 0 means the attribute was not set; opaque colors are negative ints
            if (titleColor != 0) setTitleColor(titleColor)
            setTitleSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            setTitleIcon(titleIcon)
            // SHOW_DIVIDER_MIDDLE puts the spacer drawable from ResourceMethod only between
            // content rows, never before the first or after the last.
            binding.content.run {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                dividerDrawable = ResourceMethod.createSpaceDrawable(0, 0, 2.getDP())
            }
            // Runs after the divider setup. Empty XML content hides the content group and shows
            // the arrow. setSyncButtonVisible then runs last, so a visible sync button hides that
            // arrow again.
            setContent(content)
            setSyncButtonVisible(syncButtonVisible)
        } finally {
            array.recycle()
        }
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun setTitleColor(
        @ColorInt color: Int,
    ) {
        binding.title.setTextColor(color)
    }

    fun setTitleIcon(
        @DrawableRes res: Int,
    ) {
        binding.titleIcon.setImageResource(res)
    }

    fun setTitleSize(
        unit: Int,
        size: Float,
    ) {
        binding.title.setTextSize(unit, size)
    }

    // Wraps the text in a one-item list, so an empty string hides the content area.
    fun setContent(content: CharSequence) {
        setContentList(listOf(content))
    }

    fun setContentVisible(visible: Boolean) {
        if (visible) {
            binding.contentGroup.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.titleArrow.visibility = View.GONE
        } else {
            binding.contentGroup.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.titleArrow.visibility = View.VISIBLE
        }
    }

    // Rebuilds the content from scratch on each call: old rows, including a view set by
    // setContent(View), are removed first.
    fun setContentList(list: List<CharSequence>) {
        binding.content.removeAllViews()
        // Content is shown when at least one entry is non-empty. For example, listOf("", "A")
        // shows two rows, the first of them blank.
        if (list.isEmpty() || list.all { it.isEmpty() }) {
            setContentVisible(false)
        } else {
            setContentVisible(true)
            list.forEach {
                binding.content.addView(
                    TextView(context).apply {
                        setTextColor(ContextCompat.getColor(context, R.color.normal_text_color))
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            Utils.spToPx(context, 14f),
                        )
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        text = it
                    },
                )
            }
        }
    }

    fun setIncompleteText(text: CharSequence?) {
        binding.incompleteText.text = text
    }

    // true shows the incomplete text and always hides the sync button. false hides the text and
    // returns the button to the visibility read from XML, not to one set later by
    // setSyncButtonVisible.
    fun setStatusVisible(visible: Boolean) {
        if (visible) {
            binding.incompleteText.visibility = View.VISIBLE
            binding.syncButton.visibility = View.GONE
        } else {
            binding.incompleteText.visibility = View.GONE
            setSyncButtonVisible(syncButtonVisible)
        }
    }

    fun setSyncButtonClickListener(listener: OnClickListener) {
        binding.syncButton.setOnClickListener(listener)
    }

    fun setSyncButtonText(text: CharSequence?) {
        binding.syncButtonText.text = text
    }

    // Also sets the title arrow to the opposite of the button, overriding whatever
    // setContentVisible chose. It does not update syncButtonVisible.
    fun setSyncButtonVisible(visible: Boolean) {
        if (visible) {
            binding.syncButton.visibility = View.VISIBLE
            binding.titleArrow.visibility = View.GONE
        } else {
            binding.syncButton.visibility = View.GONE
            binding.titleArrow.visibility = View.VISIBLE
        }
    }

    // Replaces all content with one view. null hides the content area, as an empty list would.
    fun setContent(view: View?) {
        binding.content.removeAllViews()
        if (view == null) {
            setContentVisible(false)
        } else {
            setContentVisible(true)
            binding.content.addView(view)
        }
    }
}
