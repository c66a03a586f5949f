/*
 * Renders a chat message written in Markdown, with two kinds of embedded blocks: a button,
 * "(button){json}(/button)" holding a MarkdownButton, and a job list,
 * "(job_list)[json](/job_list)" holding job cards. The text between blocks is rendered by Markwon
 * (HTML font colours, images capped at the view's width, LaTeX, and MarkdownPlugin's headings,
 * rules, list spacing and links); each part becomes a child view, stacked vertically in message
 * order. Link, button and job card taps go to the ClickListener; a tap elsewhere on the text is a
 * background click. release drops the children and their pending image loads.
 */
package dorvovia.app1111.UtilsView.widget.markdown

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import dorvovia.app1111.UtilsView.widget.markdown.model.MarkdownButton
import dorvovia.app1111.core_lib.enumeration.LinkType
import io.noties.markwon.Markwon
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.AsyncDrawableScheduler
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin

class MarkdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Every member has a default, so a caller overrides only the taps it handles.
     */
    interface ClickListener {
        fun onLinkClick(linkType: LinkType, linkStr: String) {}
        fun onButtonClick(button: MarkdownButton) {}
        fun onJobCardClick(jobCard: AIAssistantReceiveMessageModel.JobCard) {}
        fun onJobCardApplyJob(jobCard: AIAssistantReceiveMessageModel.JobCard) {}
        fun onJobCardApplicationBox(jobCard: AIAssistantReceiveMessageModel.JobCard) {}
        fun onBackgroundClick() {}
    }

    companion object {
        private const val JOB_CARD_LIMIT_VISIBLE = 3
        private val BLOCK_PATTERN = Regex("""\(button\)(.*?)\(/button\)|\(job_list\)(.*?)\(/job_list\)""", RegexOption.DOT_MATCHES_ALL)
        /**
         * A web address standing alone, not already the target of a Markdown link or an HTML
         * attribute.
         */
        private val BARE_URL_PATTERN = Regex("""(?<![(\["'=])\bhttps?://[^\s)<]+""")
        private val gson = Gson()
    }

    var clickListener: ClickListener? = null
        private set

    /**
     * The colour of links; null leaves them blue.
     */
    var linkColor: Int? = null
        private set

    var markdownText: String = ""
        private set

    @ColorInt
    private var textColor: Int? = null

    private val jobCardAdapters = mutableListOf<JobCardAdapter>()

    private val markwon: Markwon by lazy {
        Markwon.builder(context)
            .usePlugin(MarkwonInlineParserPlugin.create())
            .usePlugin(JLatexMathPlugin.create(16f.getDP()) { it.inlinesEnabled(true) })
            .usePlugin(HtmlPlugin.create { it.addHandler(FontColorTagHandler()) })
            .usePlugin(GlideImagesPlugin.create(MaxWidthGlideStore(context, resources.displayMetrics.widthPixels)))
            .usePlugin(MarkdownPlugin(this, context))
            .build()
    }

    init {
        orientation = VERTICAL
    }

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }

    /**
     * Sets the colour of the rendered text, now and for later messages.
     */
    fun setMarkdownParams(@ColorInt textColor: Int) {
        this.textColor = textColor
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.takeUnless { it is MaterialButton }?.setTextColor(textColor)
        }
    }

    /**
     * With linkText, a bare web address is shown as that text, linked to the address.
     */
    fun setMarkdownText(text: String, @ColorInt linkColor: Int, linkText: String? = null) {
        release()
        this.linkColor = linkColor
        markdownText = if (linkText.isNullOrBlank()) text else BARE_URL_PATTERN.replace(text) { "[$linkText](${it.value})" }

        var start = 0
        BLOCK_PATTERN.findAll(markdownText).forEach { match ->
            addMarkdownPart(markdownText.substring(start, match.range.first))
            val buttonJson = match.groups[1]?.value
            val jobListJson = match.groups[2]?.value
            when {
                buttonJson != null -> addButton(buttonJson)
                jobListJson != null -> addJobCards(jobListJson)
            }
            start = match.range.last + 1
        }
        addMarkdownPart(markdownText.substring(start))
    }

    fun updateJobCardState(jobId: String) {
        jobCardAdapters.forEach { it.updateItem(jobId) }
    }

    fun release() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.let { AsyncDrawableScheduler.unschedule(it) }
        }
        removeAllViews()
        jobCardAdapters.clear()
    }

    private fun addMarkdownPart(part: String) {
        if (part.isBlank()) return
        val textView = TextView(context).apply {
            textColor?.let { setTextColor(it) }
            movementMethod = LinkMovementMethod.getInstance()
            setOnClickListener { clickListener?.onBackgroundClick() }
        }
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        markwon.setMarkdown(textView, part.trim())
    }

    private fun addButton(json: String) {
        // A block that does not parse is left out rather than shown as raw text.
        val button = runCatching { gson.fromJson(json, MarkdownButton::class.java) }.getOrNull() ?: return
        val view = MaterialButton(context).apply {
            text = button.text
            gravity = Gravity.CENTER
            backgroundTintList = ColorStateList.valueOf(button.buttonTint)
            setTextColor(button.textColor)
            setOnClickListener { clickListener?.onButtonClick(button) }
        }
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = 8.getDP()
        })
    }

    private fun addJobCards(json: String) {
        val jobCards = runCatching {
            gson.fromJson<List<AIAssistantReceiveMessageModel.JobCard>>(json, JobCardListTypeToken().type)
        }.getOrNull().orEmpty()
        if (jobCards.isEmpty()) return
        val adapter = JobCardAdapter(limitVisible = JOB_CARD_LIMIT_VISIBLE).apply {
            onJobCardClick = { clickListener?.onJobCardClick(it) }
            onJobCardApplyJob = { clickListener?.onJobCardApplyJob(it) }
            onJobCardApplicationBox = { clickListener?.onJobCardApplicationBox(it) }
            setData(jobCards)
        }
        jobCardAdapters += adapter
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = 8.getDP()
        })
    }
}
