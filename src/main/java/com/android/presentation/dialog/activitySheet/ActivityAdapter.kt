/*
 * Shows activity items in a RecyclerView that wraps around endlessly when there are two or more
 * items. The real item count is the size of currentList, and with two or more items the reported
 * count is Int.MAX_VALUE, so any virtual position is mapped back to a real item by taking it modulo
 * that count. Each view holder fills the title, content, banner and buttons from one item,
 * replacing the {{NAME}} placeholder with the adapter's username. Taps go to the adapter's
 * callback properties, which are read when a row is bound.
 */
package com.android.presentation.dialog.activitySheet

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.data.memoryDataSource.models.ActivityModel.ActivityItem
import com.android.designsystem.extension.getDP
import com.android.designsystem.extension.inflateBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import core.presentation.databinding.ItemActivityBinding

class ActivityAdapter(
    private val username: String
) : ListAdapter<ActivityItem, RecyclerView.ViewHolder>(diff) {

    /**
     * A callback assigned later reaches rows already on screen only after they are bound again. A
     * null callback makes the tap do nothing.
     */
    var onCloseClick: (() -> Unit)? = null
    var onLeftArrowClick: (() -> Unit)? = null
    var onRightArrowClick: (() -> Unit)? = null
    var onLeftButtonClick: (() -> Unit)? = null
    var onRightButtonClick: ((ActivityItem) -> Unit)? = null
    var onBlankAreaTouchListener: ((MotionEvent) -> Unit)? = null

    /**
     * This is the size of currentList, so it changes only when a submitted list has been diffed
     * and applied. Position mapping divides by it, so the zero case is guarded before each
     * division.
     */
    private val actualItemCount get() = currentList.size
    /**
     * True only for two or more items. A single item or an empty list reports exactly
     * actualItemCount rows with no wrap-around.
     */
    private val isInfiniteScrollEnabled get() = actualItemCount > 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ActivityViewHolder.from(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val actualItem = getActualItem(position)
        // Binding is skipped when there is no item, as with an empty list, or when the holder is
        // of another type.
        if (actualItem != null && holder is ActivityViewHolder) {
            holder.bind(actualItem, actualItemCount, username, onCloseClick, onLeftArrowClick, onRightArrowClick, onLeftButtonClick, onRightButtonClick, onBlankAreaTouchListener)
        }
    }

    override fun getItemCount(): Int {
        // With wrap-around on, three items make position 7 show item 7 % 3 = 1.
        return if (isInfiniteScrollEnabled) {
            Int.MAX_VALUE
        } else {
            actualItemCount
        }
    }

    fun getActualItem(position: Int): ActivityItem? {
        if (actualItemCount == 0) return null
        // position % actualItemCount is always an index of currentList, whose size it is.
        return currentList.getOrNull(position % actualItemCount)
    }

    /**
     * For example, virtual position 10 with 4 items gives 2. It returns 0 when empty, so it never
     * divides by zero.
     */
    fun getActualPosition(virtualPosition: Int): Int {
        if (actualItemCount == 0) return 0
        return virtualPosition % actualItemCount
    }

    companion object {
        /**
         * Rows are matched by id, and a matched row is rebound only when the old and new items are
         * not equal.
         */
        private val diff = object : DiffUtil.ItemCallback<ActivityItem>() {
            override fun areItemsTheSame(oldItem: ActivityItem, newItem: ActivityItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ActivityItem, newItem: ActivityItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ActivityViewHolder(
        private val binding: ItemActivityBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ActivityItem,
            itemCount: Int,
            username: String,
            onCloseClick: (() -> Unit)?,
            onLeftArrowClick: (() -> Unit)?,
            onRightArrowClick: (() -> Unit)?,
            onLeftButtonClick: (() -> Unit)?,
            onRightButtonClick: ((ActivityItem) -> Unit)?,
            onBlankAreaTouchListener: ((MotionEvent) -> Unit)?
        ) {
            val singleItem = itemCount == 1

            // Set title and content with username replacement
            binding.tvTitle.text = replaceName(item.title, username)
            // Visibility is decided on the raw text before replacement, so a title that is only
            // {{NAME}} stays visible even when username is empty.
            binding.tvTitle.isVisible = item.title.isNotBlank()
            binding.tvContent.text = replaceName(item.content, username)
            binding.tvContent.isVisible = item.content.isNotBlank()

            // Load image
            binding.imgBanner.loadOrHide(item.image.url)
            // With exactly one item there is nothing to move to, so both arrows are hidden.
            binding.imgLeftArrow.isVisible = !singleItem
            binding.imgRightArrow.isVisible = !singleItem

            // Set buttons with username replacement
            binding.tvLeftButton.text = replaceName(item.leftButton, username)
            binding.tvLeftButton.isVisible = item.leftButton.isNotBlank()
            binding.tvRightButton.text = replaceName(item.rightButton, username)
            binding.tvRightButton.isVisible = item.rightButton.isNotBlank()
            // The gap between the buttons is shown only when both buttons are shown.
            binding.spaceButton.isVisible = binding.tvRightButton.isVisible && binding.tvLeftButton.isVisible

            // Limit leftButton width when rightButton is visible
            binding.tvLeftButton.maxWidth = if (binding.tvRightButton.isVisible)
                // Int.MAX_VALUE lifts the cap again, since a recycled view may still carry the
                // limit from an earlier item.
                200.getDP() else Int.MAX_VALUE

            // Set click listeners
            binding.imgClose.setOnClickListener { onCloseClick?.invoke() }
            binding.imgLeftArrow.setOnClickListener { onLeftArrowClick?.invoke() }
            binding.imgRightArrow.setOnClickListener { onRightArrowClick?.invoke() }
            binding.tvLeftButton.setOnClickListener { onLeftButtonClick?.invoke() }
            binding.tvRightButton.setOnClickListener { onRightButtonClick?.invoke(item) }

            // Set blank area touch listener
            binding.root.onBlankAreaTouchListener = { event ->
                onBlankAreaTouchListener?.invoke(event)
            }
        }

        fun clearImage() {
            // This cancels any request Glide holds for the banner view.
            Glide.with(binding.imgBanner.context).clear(binding.imgBanner)
        }

        /**
         * A null or blank URL hides the view without starting a request, and clears any request
         * still loading an earlier item's image into it.
         */
        private fun ImageView.loadOrHide(url: String?) {
            if (url.isNullOrBlank()) {
                Glide.with(this).clear(this)
                isVisible = false
                return
            }

            // Configure Glide options
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .downsample(DownsampleStrategy.AT_MOST)
                .override(Target.SIZE_ORIGINAL)
                .dontAnimate()
                .timeout(10000)

            // Because the size is fixed to SIZE_ORIGINAL, Glide does not wait for the view to be
            // laid out, so a banner hidden by an earlier item can still load. The timeout is 10000
            // ms, after which onLoadFailed runs.
            Glide.with(this)
                .load(url)
                .apply(options)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hide the image view when loading fails
                        isVisible = false
                        // Return false to let Glide pass the failure on to the target
                        return false
                    }

                    // The view is made visible only here, so a recycled banner that an earlier
                    // item had hidden reappears once the new image arrives.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Show the image view when loading succeeds
                        isVisible = true
                        // Return false to allow Glide to set the resource
                        return false
                    }
                })
                .into(this)
        }

        /**
         * Every occurrence of the literal {{NAME}} is replaced. For example, "Hi {{NAME}},
         * {{NAME}}" with username "user1" becomes "Hi user1, user1".
         */
        private fun replaceName(text: String, username: String): String =
            text.replace("{{NAME}}", username)

        companion object {
            // Builds a holder around a newly inflated item layout for parent.
            fun from(parent: ViewGroup): ActivityViewHolder {
                return ActivityViewHolder(parent.inflateBinding(ItemActivityBinding::inflate))
            }
        }
    }
}
