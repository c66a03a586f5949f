/*
 * Shows a mixed list of WorkInformationData entries in a RecyclerView, picking one of four card
 * layouts for each entry by its subtype. getItemViewType maps each subtype to an int constant,
 * onCreateViewHolder inflates the matching holder for that int, and onBindViewHolder gives that
 * holder the entry's ContentItemNew and the click callbacks. DiffCallback hands identity and
 * content checks to WorkInformationData helpers, so submitList rebinds only the rows that changed.
 * Each holder captures the callback values at bind time, so rows bound before a callback is
 * assigned keep the earlier value until they are bound again.
 */
package dorvovia.app1111.view.home.workInformation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import com.lorderel.api.data.JobData.ContentItemNew
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import dorvovia.app1111.Data.WorkInformationData
import dorvovia.app1111.R
import dorvovia.app1111.databinding.ItemWorkInfoNewsBinding
import dorvovia.app1111.databinding.ItemWorkplaceExperienceBinding
import dorvovia.app1111.databinding.ItemWorkplaceLaborPlatformBinding
import dorvovia.app1111.databinding.ItemWorkplaceVideoBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WorkInformationAdapter :
    ListAdapter<WorkInformationData, RecyclerView.ViewHolder>(DiffCallback()) {

    // 點擊回呼
    var onItemClick: ((ContentItemNew) -> Unit)? = null
    /**
     * Has a ContentItemNew receiver rather than a parameter; only video cards whose item has a
     * non-blank video call it, and every other click goes to onItemClick.
     */
    var onVideoClick: (ContentItemNew.() -> Unit)? = null
    /**
     * The when has no else yet still compiles, so WorkInformationData is sealed with exactly these
     * subtypes; a new subtype needs a constant, a branch here and in onCreateViewHolder, and its
     * own holder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is WorkInformationData.WorkInfoNews -> WORK_INFO_NEWS
            is WorkInformationData.WorkplaceExperience -> WORKPLACE_EXPERIENCE
            is WorkInformationData.WorkplaceLaborPlatform -> WORKPLACE_LABOR_PLATFORM
            is WorkInformationData.WorkplaceVideo -> WORKPLACE_VIDEO
        }
    }

    /**
     * Dispatches on the holder's class instead of the item's subtype; this holds because
     * RecyclerView built the holder from this position's view type, and every subtype exposes its
     * content as data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is WorkInfoNewsViewHolder -> holder.bind(item.data, onItemClick)
            is WorkplaceExperienceViewHolder -> holder.bind(item.data, onItemClick)
            is WorkplaceLaborPlatformViewHolder -> holder.bind(item.data, onItemClick)
            is WorkplaceVideoViewHolder -> holder.bind(
                item.data,
                onItemClick,
                onVideoClick
            )

            else -> throw IllegalArgumentException("Invalid view holder type")
        }
    }

    /**
     * viewType only ever comes from getItemViewType, so the else branch is reached only if the
     * constants and the mapping above disagree.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            WORK_INFO_NEWS -> WorkInfoNewsViewHolder.from(parent)
            WORKPLACE_EXPERIENCE -> WorkplaceExperienceViewHolder.from(parent)
            WORKPLACE_LABOR_PLATFORM -> WorkplaceLaborPlatformViewHolder.from(parent)
            WORKPLACE_VIDEO -> WorkplaceVideoViewHolder.from(parent)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<WorkInformationData>() {
        override fun areItemsTheSame(
            oldItem: WorkInformationData,
            newItem: WorkInformationData,
        ): Boolean {
            // Decides whether old and new entries are the same row, so DiffUtil can animate a move
            // or change instead of a remove and insert.
            return with(WorkInformationData) { oldItem.compareKey(newItem) }
        }

        /**
         * Suppresses the lint warning about equality checks on this type; content equality is
         * decided entirely by compareItem.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: WorkInformationData,
            newItem: WorkInformationData,
        ): Boolean {
            return with(WorkInformationData) { oldItem.compareItem(newItem) }
        }
    }

    /**
     * 職場資訊快報
     */
    class WorkInfoNewsViewHolder(private val binding: ItemWorkInfoNewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentItemNew, onItemClick: ((ContentItemNew) -> Unit)?) {
            // Visibility is set on every bind because holders are reused, so a view shown for a
            // previous item would otherwise stay shown for one with a blank title or content.
            binding.tvNewsTitle.isVisible = !item.title.isNullOrBlank()
            binding.tvNewsContent.isVisible = !item.content.isNullOrBlank()
            binding.tvNewsTitle.text = item.title
            binding.tvNewsContent.text = item.content
            // A null or blank URL sets the gray drawable explicitly, so a recycled holder never
            // keeps the picture of the item it showed before.
            item.image?.takeIf { it.isNotBlank() }?.let {
                Glide.with(binding.root.context)
                    .load(it)
                    .into(binding.imgNews)
            } ?: run {
                binding.imgNews.setImageResource(R.drawable.background_gray)
            }
            binding.root.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the item view to the parent itself;
             * the parent is passed only so the layout params are resolved.
             */
            fun from(parent: ViewGroup): WorkInfoNewsViewHolder {
                val binding = ItemWorkInfoNewsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return WorkInfoNewsViewHolder(binding)
            }
        }
    }

    /**
     * 職場經驗分享
     */
    class WorkplaceExperienceViewHolder(private val binding: ItemWorkplaceExperienceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ContentItemNew, onItemClick: ((ContentItemNew) -> Unit)?) {
            binding.tvTitle.text = item.title
            // Negative counts show as 0, so -1 shows "0" while 25 shows "25"; the same rule covers
            // discussCount and viewedCount.
            binding.tvGoodCount.text = (item.pressCount.takeIf { it>=0 } ?: 0).toString()
            binding.tvChatCount.text = (item.discussCount.takeIf { it>=0 } ?: 0).toString()
            binding.tvWatchCunt.text = (item.viewedCount.takeIf { it>=0 } ?: 0).toString()
            binding.root.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): WorkplaceExperienceViewHolder {
                val binding = ItemWorkplaceExperienceBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return WorkplaceExperienceViewHolder(binding)
            }
        }
    }

    /**
     * 職場勞權平台
     */
    class WorkplaceLaborPlatformViewHolder(private val binding: ItemWorkplaceLaborPlatformBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentItemNew, onItemClick: ((ContentItemNew) -> Unit)?) {
            binding.tvTitle.text = item.title
            // dateChangeLast is read as seconds and multiplied by 1000L into milliseconds as a
            // Long, so 1,500,000,000 becomes 1,500,000,000,000; the result is formatted in the
            // device time zone as year.month.day-hour.minute.
            binding.tvDate.text = SimpleDateFormat("yyyy.MM.dd-HH.mm", Locale.getDefault())
                .format(Date(item.dateChangeLast * 1000L))

            // Glide applies CenterCrop first and RoundedCorners second, so the corners are cut on
            // the already cropped bitmap, with the radius taken from getDP(12).
            item.image?.takeIf { it.isNotBlank() }?.let {
                Glide.with(binding.root.context)
                    .load(it)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(getDP(12))
                    )
                    .into(binding.imgLabor)
            } ?: run {
                binding.imgLabor.setImageResource(R.drawable.background_gray)
            }

            binding.root.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): WorkplaceLaborPlatformViewHolder {
                val binding = ItemWorkplaceLaborPlatformBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return WorkplaceLaborPlatformViewHolder(binding)
            }
        }
    }

    /**
     * 勞工影片
     */
    class WorkplaceVideoViewHolder(private val binding: ItemWorkplaceVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentItemNew,
                  onItemClick: ((ContentItemNew) -> Unit)?,
                 onVideoClick: (ContentItemNew.() -> Unit)?
        ) {
            binding.tvInfo.text = item.title

            // Same loading rule as the labor card, but with a corner radius from getDP(16).
            item.image?.takeIf { it.isNotBlank() }?.let {
                Glide.with(binding.root.context)
                    .load(it)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(getDP(16))
                    )
                    .into(binding.imgCover)
            } ?: run {
                binding.imgCover.setImageResource(R.drawable.background_gray)
            }
            // The play icon is hidden exactly when the video URL is null or blank, which matches
            // the click routing below.
            binding.imgPlayIcon.isGone = item.video.isNullOrBlank()
            binding.root.setOnClickListener {
                // The URL is checked again at click time instead of being captured as a flag;
                // items without a video open as normal items, and items with one go to
                // onVideoClick.
                if (item.video.isNullOrBlank()) {
                    onItemClick?.invoke(item)
                } else {
                    onVideoClick?.invoke(item)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): WorkplaceVideoViewHolder {
                val binding = ItemWorkplaceVideoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return WorkplaceVideoViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * These are the view type ids shared by getItemViewType and onCreateViewHolder; they only
         * need to be distinct.
         */
        private const val WORK_INFO_NEWS = 0
        private const val WORKPLACE_EXPERIENCE = 1
        private const val WORKPLACE_LABOR_PLATFORM = 2
        private const val WORKPLACE_VIDEO = 3
    }
}
