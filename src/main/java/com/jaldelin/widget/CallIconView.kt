/*
 * A floating call bubble built on DraggableViewGroup: it inflates its layout into itself, shows an
 * avatar and an optional status icon, and acts as its own drag listener. Once attached it snaps to
 * an edge and registers itself. Edge and embedded-mode callbacks decide whether the status icon
 * sits at its end or its start, and every callback is passed on to forwardListener.
 */
package com.jaldelin.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import se.talvitec.mumla.R
import se.talvitec.mumla.databinding.WidgetCallAssistantBinding
import timber.log.Timber

class CallIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DraggableViewGroup(context, attrs, defStyleAttr), DraggableViewGroup.Listener {

    /**
     * Lazy, so bind first runs after init has inflated the layout's children into this view.
     */
    private val binding: WidgetCallAssistantBinding by lazy {
        WidgetCallAssistantBinding.bind(this)
    }

    /**
     * The last side that snapToEdge reported; it is read when embedded mode changes.
     */
    private var isRightEdge: Boolean = true
    /**
     * The side the icon is anchored to now. It starts as true, so a first request for the end side
     * does nothing.
     */
    private var isNotifyRightEdge: Boolean = true
    var notifyCount: Int = 0

    var snapHeightBias: Float = getDP(150f)
        private set

    var snapWidthBias: Float = getDP(32f)
        private set

    /**
     * When non-null, it receives each drag callback after this view has handled it.
     */
    private var forwardListener: Listener? = null

    init {
        View.inflate(context, R.layout.widget_call_assistant, this)
        Timber.d("Init ${isFocusable} ${isClickable}")
        isFocusable = true
        isClickable = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so the parent is laid out before the snap reads its size. The edge callback of
        // this first snap fires before setListener, so isRightEdge keeps its initial true.
        post {
            snapToEdge()
            setListener(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setListener(null)
    }

    fun setOnClick(clickListener: OnClickListener) {
        binding.logoImage.setOnClickListener { view ->
            clickListener.onClick(view)
        }
    }

    override fun onViewIsEmbeddedMode(isEmbedded: Boolean) {
        // The icon moves to the start only when the view is embedded on the right edge, where half
        // of it hangs outside the parent. In every other case it is anchored to the end.
        post { displacementImgNotify(!isEmbedded || !isRightEdge) }

        forwardListener?.onViewIsEmbeddedMode(isEmbedded)
    }

    override fun onViewIsRightEdge(isRightEdge: Boolean) {
        this.isRightEdge = isRightEdge
        forwardListener?.onViewIsRightEdge(isRightEdge)
    }

    override fun onViewStabled(isStabled: Boolean) {
        forwardListener?.onViewStabled(isStabled)
    }

    // Anchors the icon to the parent's end when isRightEdge is true, otherwise to its start.
    private fun displacementImgNotify(isRightEdge: Boolean) {
        if (isNotifyRightEdge == isRightEdge) return
        isNotifyRightEdge = isRightEdge
        val layoutParams =
            binding.icon.layoutParams as ConstraintLayout.LayoutParams
        // Both constraints are cleared first, because a view tied to both parent sides would sit
        // centred.
        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
        if (isNotifyRightEdge) {
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }
        binding.icon.layoutParams = layoutParams
    }

    fun setAvatar(url: String?, name: String) {
        binding.logoImage.setAvatar(url, name)
    }

    fun setIcon(iconRes: Int?) {
        // Null hides the icon and returns early, leaving the old image in place.
        binding.icon.isVisible = iconRes != null
        if (iconRes == null) return

        // The calling drawable is set as the background and started as a frame animation. Any
        // other resource is loaded by Glide into the image with rounded corners.
        if (iconRes == R.drawable.ic_calling) {
            binding.icon.setBackgroundResource(iconRes)
            val drawable = binding.icon.background
            if (drawable is AnimationDrawable) {
                drawable.start()
            }
        } else {
            Glide.with(context).load(iconRes)
                .transform(RoundedCorners(getDP(15f).toInt()))
                .into(binding.icon)
        }
    }

    override fun snapToEdge(fixedY: Float) {
        // Passes the parent height minus snapHeightBias as fixedY; a parent 2000 tall with a bias
        // of 300 gives 1700. The parent must be a View.
        super.snapToEdge((parent as View).height - snapHeightBias)
    }

    override fun setMargin(horizontalMargin: Float, verticalMargin: Float) {
        // Stored here as well, because the base class keeps its copies private and applies them
        // only in a later posted message.
        this.snapWidthBias = horizontalMargin
        this.snapHeightBias = verticalMargin
        super.setMargin(horizontalMargin, verticalMargin)
    }

}
