/*
 * Hosts the floating AI assistant button on a page. The page gives it the assistant's name, its
 * margins, what a tap does and where the tap is logged; scrolling lists tuck it away at the edge
 * and let it come back. It is shown only while the AI assistant display setting is on, which is
 * read again every time the page resumes.
 */
package dorvovia.app1111.UtilsView.widget.aiAssistant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.WidgetAiAssistantAndMessageBinding

class AIAssistantAndMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetAiAssistantAndMessageBinding.inflate(LayoutInflater.from(context), this, true)

    private var masaLogEvent: AIAssistantViewMasaLogEvent? = null
    private var lifecycleOwner: LifecycleOwner? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            isVisible = PreferenceHelper.aiAssistantDisplay
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isVisible = PreferenceHelper.aiAssistantDisplay
        lifecycleOwner = findViewTreeLifecycleOwner()?.also { it.lifecycle.addObserver(lifecycleObserver) }
    }

    override fun onDetachedFromWindow() {
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner = null
        super.onDetachedFromWindow()
    }

    fun updateAIAssistantName(name: String) {
        binding.aiAssistantView.setName(name)
    }

    fun setAIAssistantMargin(horizontalMargin: Float, verticalMargin: Float) {
        binding.aiAssistantView.setMargin(horizontalMargin, verticalMargin)
    }

    /**
     * Each tap is logged as a click on the item named by the assistant's own name, under the
     * page's log name, before the page's handler runs.
     */
    fun setAIAssistantClickListener(click: () -> Unit) {
        binding.aiAssistantView.setAssistantClickListener {
            masaLogEvent?.onAIAssistantClickEvent(CatchLogEvent.CLICK, core_lib.R.string.instantMessage_aiAssistant)
            click()
        }
    }

    fun setAIAssistantViewMasaLogEvent(event: AIAssistantViewMasaLogEvent) {
        masaLogEvent = event
    }

    fun setAIAssistantSnapToEdge() {
        binding.aiAssistantView.snapToEdge()
    }

    fun setEnterEmbeddedMode() {
        binding.aiAssistantView.enterEmbeddedMode()
    }

    fun setAutoExitEmbeddedMode(second: Int) {
        binding.aiAssistantView.setAutoExitEmbeddedMode(second)
    }
}
