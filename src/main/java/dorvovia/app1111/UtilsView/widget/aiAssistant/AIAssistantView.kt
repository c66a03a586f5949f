/*
 * The floating AI assistant button: an avatar with its name below, on a draggable group that the
 * user can move inside this view and that settles at the nearer side edge. While a list scrolls it
 * can tuck itself half away at the edge (embedded mode) and come back when the scrolling has
 * stopped for a while.
 */
package dorvovia.app1111.UtilsView.widget.aiAssistant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import dorvovia.app1111.helper.CustomThemeHelper
import dorvovia.app1111.databinding.WidgetAiAssistantBinding

class AIAssistantView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetAiAssistantBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // No unread count is kept for the assistant, so its badge stays hidden.
        binding.imgNotifyCount.isVisible = false
        // The theme's assistant picture, or the bundled logo, as the chat list shows it.
        Glide.with(binding.imgAssistant).load(CustomThemeHelper.getAssistantLogoUrl()).into(binding.imgAssistant)
    }

    fun setName(name: String) {
        binding.tvAssistant.text = name
    }

    fun setAssistantClickListener(click: () -> Unit) {
        binding.imgAssistant.setOnClickListener { click() }
        binding.tvAssistant.setOnClickListener { click() }
    }

    /**
     * Distances kept from the side and from the top and bottom, in pixels.
     */
    fun setMargin(horizontalMargin: Float, verticalMargin: Float) {
        binding.root.setMargin(horizontalMargin, verticalMargin)
    }

    fun snapToEdge() {
        binding.root.snapToEdge()
    }

    fun enterEmbeddedMode() {
        binding.root.enterEmbeddedMode()
    }

    /**
     * Comes back from embedded mode after second seconds, unless another scroll restarts the
     * count first.
     */
    fun setAutoExitEmbeddedMode(second: Int) {
        binding.root.setAutoExitEmbeddedMode(true, second)
    }
}
