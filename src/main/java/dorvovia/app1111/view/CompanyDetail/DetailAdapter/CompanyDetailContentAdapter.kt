/*
 * Renders CompanyDetailContentItem rows as a title plus content text, and turns the content into a
 * map, web, phone or interview-notice action chosen by actionType. onBindViewHolder hands each
 * item to ContentViewHodler.bind. bind resets every property the helpers may change, fills the
 * title and content, dispatches to the matching set*Data helper, and finally shows a
 * CompanyLinkSectionView when infoList has entries. The helpers never decide what a tap does; they
 * only invoke the constructor callbacks.
 */
package dorvovia.app1111.view.CompanyDetail.DetailAdapter

import android.graphics.Paint
import android.text.util.Linkify
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.android.designsystem.extension.DP
import com.lorderel.api.data.JobData.CompanyDetail
import com.google.android.flexbox.FlexboxLayout

import dorvovia.app1111.Data.CompanyDetailContentItem
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.LinkMovementMethodEx
import dorvovia.app1111.databinding.CompanyDetailContentLayoutBinding
import dorvovia.app1111.view.CompanyDetail.CompanyLinkSectionView

import java.util.Objects

/**
 * The callbacks carry no row data, except linkInfoClick, which receives the tapped
 * CompanyDetail.Info. The adapter therefore only reports which kind of action was chosen.
 */
class CompanyDetailContentAdapter(
    private val mDataList: List<CompanyDetailContentItem>, private val onPhoneClick: () -> Unit,
    private val onWebClick: () -> Unit, private val onMapClick: () -> Unit,
    private val onInterviewNoticeClick: () -> Unit,
    private val linkInfoClick: (CompanyDetail.Info) -> Unit,
) : RecyclerView.Adapter<CompanyDetailContentAdapter.ContentViewHodler>() {

    /**
     * Shared by the row and the content text, so both tap targets fire onInterviewNoticeClick the
     * same way.
     */
    private fun callInterView() {
        onInterviewNoticeClick.invoke()
    }

    /**
     * Makes the content a blue, selectable text with a blue-tinted right arrow, and makes both the
     * whole row and the text open the interview notice.
     */
    private fun setInterviewNotice(binding: CompanyDetailContentLayoutBinding) = binding.run {
        val context = binding.root.context
        content.setTextIsSelectable(true)
        // Wrap-content width keeps the trailing arrow right after the text instead of at the far
        // edge of the row.
        val contentParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        content.layoutParams = contentParams
        content.setTextColor(ContextCompat.getColor(context, R.color.blue))

        val image = ImageView(context)
        image.setImageResource(R.drawable.icon_nav_map)

        val layout = LinearLayout(context)
        layout.gravity = 4
        layout.orientation = LinearLayout.HORIZONTAL
        // If the arrow resource cannot be loaded, getDrawable returns null and the arrow is
        // skipped while the text and listeners are still set.
        ContextCompat.getDrawable(context, R.drawable.icon_16_arrow_gray_right)?.mutate()?.let { drawable ->
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.blue))
            content.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }

        mainLayout.isClickable = true
        mainLayout.setOnClickListener { callInterView() }
        content.setOnClickListener {
            callInterView()
        }

    }

    /**
     * Styles a TextView as an underlined 14sp link with a 20px right margin in FlexboxLayout
     * params. It attaches no click listener; callers add their own.
     */
    private fun setLinkText(linkText: TextView, text: String) {
        val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val context = linkText.context
        params.setMargins(0, 0, 20, 0)
        linkText.layoutParams = params
        linkText.text = text
        linkText.paintFlags = linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        linkText.setTextColor(ContextCompat.getColor(context, R.color.link_text_color))
        linkText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        linkText.isClickable = true
    }

    /**
     * Shows one or two address lines, and makes the first line a map link only when both
     * coordinates are usable.
     */
    private fun setMapData(binding: CompanyDetailContentLayoutBinding, data: CompanyDetailContentItem) =
        binding.run {
            val context = root.context
            // 第一行
            content.text = data.content
            content.isVisible = !data.content.isNullOrEmpty()
            // 第二行
            content2.text = data.content2
            content2.isVisible = !data.content2.isNullOrEmpty()

            val xPoint = data.xPoint
            val yPoint = data.yPoint

            // Example: "12.5" and "3.4" pass this check. "0" on either side parses to 0.0 and
            // fails. A non-numeric string parses to null, which is not equal to 0.0, so it passes.
            if (!xPoint.isBlank() && !yPoint.isBlank() &&
                xPoint.toDoubleOrNull() != 0.toDouble() &&
                yPoint.toDoubleOrNull() != 0.toDouble()
            ) {
                val layout = LinearLayout(context)
                layout.gravity = 4
                layout.orientation = LinearLayout.HORIZONTAL
                // The link look and the tap action both depend on
                // Utils.googleServiceFlag(context). When it returns false, the text keeps its
                // plain look and taps do nothing.
                if (Utils.googleServiceFlag(context)) {
                    content.setTextColor(ContextCompat.getColor(context, R.color.link_text_color))
                    content.paintFlags = content.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
                content.setOnClickListener {
                    // The flag is checked again at tap time rather than captured, so the result
                    // reflects the state when the user taps.
                    if (Utils.googleServiceFlag(context)) {
                        onMapClick.invoke()
                    }
                }
            } else {
                // Repeats the reset done in bind, leaving this row as plain black text with no tap
                // action.
                content.setTextColor(ContextCompat.getColor(context, R.color.black))
                content.setOnClickListener(null)
            }
        }

    /**
     * Relies on bind having already copied data.content into content. The placeholder string
     * no_tell_tel stays plain text; any other value becomes a link that calls onPhoneClick.
     */
    private fun setPhoneData(binding: CompanyDetailContentLayoutBinding) = binding.run {
        val context = root.context
        val contentStr = content.text.toString()
        if (contentStr == context.getString(R.string.no_tell_tel)) {
            content.text = contentStr
        } else {
            setLinkText(content, contentStr)
            content.setOnClickListener { onPhoneClick.invoke() }
            // Replaces the Flexbox params set by setLinkText with zero-margin LinearLayout params,
            // so only the text styling from setLinkText remains.
            val contentParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            contentParams.setMargins(0, 0, 0, 0)
            content.layoutParams = contentParams
        }
    }

    private fun setWebData(binding: CompanyDetailContentLayoutBinding) = binding.run {
        val context = root.context
        // addLinks returns true only when it found at least one web URL. Otherwise the content
        // stays the plain text set in bind.
        val linkClick = Linkify.addLinks(content, Linkify.WEB_URLS)
        if (linkClick) {
            content.isClickable = true
            content.linksClickable = true
            content.setLinkTextColor(ContextCompat.getColor(context, R.color.link_text_color))
            // Link taps go through LinkMovementMethodEx, whose lambda calls onWebClick and returns
            // true.
            val webLinkMovementMethod = LinkMovementMethodEx {
                onWebClick()
                true
            }
            content.movementMethod = webLinkMovementMethod
        }
    }

    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: ContentViewHodler, position: Int) {
        holder.bind(mDataList[position])
    }

    /**
     * Objects.requireNonNull makes a null binding fail at once with a NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHodler =
        ContentViewHodler(
            Objects.requireNonNull(
                CompanyDetailContentLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        )

    /**
     * Declared inner so bind can reach the adapter's private helpers and callbacks.
     */
    inner class ContentViewHodler(val binding: CompanyDetailContentLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.title
        val content: TextView = binding.content
        val mainLayout = binding.mainLayout
        val titleLayout = binding.titleLayout

        fun bind(data: CompanyDetailContentItem) = binding.run {
            val context = root.context
            // Rows are recycled, so everything a helper may change is reset first: listeners,
            // clickability, movement method, selectability, colour, underline, arrow and link
            // section. Without this, a recycled phone or map row would keep its link look and tap
            // action.
            mainLayout.setOnClickListener(null)
            mainLayout.isClickable = false
            content.setOnClickListener(null)
            content.isClickable = false
            content.movementMethod = null
            content.setTextIsSelectable(false)
            content.setTextColor(ContextCompat.getColor(context, R.color.black))
            // ANDing with the inverse clears only the underline bit and keeps every other paint
            // flag.
            content.paintFlags = content.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            content.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            linkSection.isVisible = false
            linkSection.bind(null, linkInfoClick)
            content2.isVisible = false
            content2.text = ""

            titleLayout.setPadding(0, 0, 0, 0)
            title.isVisible = !data.title.isNullOrEmpty()
            titleCircle.isVisible = true
            // A title gets a colon appended. A null title leaves the text null while the view is
            // hidden.
            title.text = data.title?.let { "$it："}
            // 內容控制
            if (!data.content.isNullOrEmpty()) {
                content.isVisible = true
                content.text = data.content
            } else {
                content.isVisible = false
                content.text = ""
            }
            // 設定資料
            when (data.actionType) {
                CompanyDetailContentItem.ActionType.MAP -> setMapData(binding, data)
                CompanyDetailContentItem.ActionType.WEB -> setWebData(binding)
                CompanyDetailContentItem.ActionType.PHONE -> setPhoneData(binding)
                CompanyDetailContentItem.ActionType.INTERVIEW_NOTICE -> setInterviewNotice(binding)
                CompanyDetailContentItem.ActionType.NONE -> {}
            }
            // 檢查連結
            if (data.infoList.isNotEmpty()) {
                titleLayout.setPadding(0, 5.DP, 0, 0)
                linkSection.isVisible = true
                linkSection.bind(CompanyLinkSectionView.UiModel(data.infoList), linkInfoClick)
            }
        }
    }
}
