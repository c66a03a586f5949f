/*
 * Shows a list of similar-job cards in a RecyclerView and reports taps on a card, its collect
 * (heart) icon and its application-box button through the callbacks given to the constructor. Each
 * submitted list is diffed by job id in DiffItemCallback. When only the collect or application-box
 * flag of an item changes, the diff emits a string payload. onBindViewHolder then uses that
 * payload to redraw just that icon through the matching ViewHolder method. Any other change leads
 * to a full bind. Colours follow the current AppModeHelper.appMode: FAST_ON_JOB uses fixed
 * resource colours, and every other mode uses primaryColor.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.Data.SimilarJobViewData
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.databinding.ViewSimilarJobItemBinding
import dorvovia.app1111.helper.AppModeHelper

/**
 * primaryColor tints the location icon, the salary text and the selected application-box icon.
 * readBackgroundColor is used only for items marked read; when it is null, read cards stay white
 * like unread ones.
 */
class SimilarJobAdapter(
    @ColorInt
    private val primaryColor: Int,
    private val readBackgroundColor: Int? = null,
    private val onItemClick: (similarJobPosition: Int, jobId: String) -> Unit,
    private val onJobCollectIconClickListener: OnJobCollectIconClickListener? = null,
    private val onApplicationBoxButtonClickListener: OnApplicationBoxButtonClickListener? = null,
) :
    ListAdapter<SimilarJobViewData, SimilarJobAdapter.ViewHolder>(DiffItemCallback()) {
    /**
     * Called with the bind-time position and the item when the heart icon is tapped; when no
     * listener is supplied, taps do nothing.
     */
    interface OnJobCollectIconClickListener {
        fun onJobCollectIconClick(
            similarJobPosition: Int,
            similarJobViewData: SimilarJobViewData,
        )
    }

    /**
     * Called with the holder's bindingAdapterPosition at click time and the item bound with the
     * button.
     */
    interface OnApplicationBoxButtonClickListener {
        fun onApplicationBoxButtonClick(
            similarJobPosition: Int,
            similarJobViewData: SimilarJobViewData,
        )
    }

    /**
     * Payload tokens shared between getChangePayload, which produces them, and the payload-aware
     * onBindViewHolder, which matches them.
     */
    companion object {
        private const val UPDATE_COLLECT_ICON = "update_collect_icon"
        private const val UPDATE_APPLICATION_BOX_BUTTON = "update_application_box"
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(
            ViewSimilarJobItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Full bind path, used whenever no partial-update payload applies.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(position)
    }

    /**
     * The base implementation called with payloads forwards to the two-argument bind above.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Only the first payload is checked, and a value matching neither token changes nothing
        // further.
        when (payloads[0]) {
            UPDATE_COLLECT_ICON -> {
                holder.bindCollectIcon(getItem(position).isCollect)
            }

            UPDATE_APPLICATION_BOX_BUTTON -> {
                holder.bindApplicationBoxButton(
                    getItem(position).isAddToApplicationBox, getItem(position)
                )
            }
        }
    }

    /**
     * Inner so it can read the adapter's items, colours and callbacks directly.
     */
    inner class ViewHolder(val binding: ViewSimilarJobItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills every view of the card from the item at position and wires the card-level and
         * heart click handlers.
         */
        @SuppressLint("DrawableAccess")
        fun bind(position: Int) {
            with(binding) {
                val similarJobViewData = getItem(position)
                val similarJobData = similarJobViewData.similarJobData
                jobName.text = similarJobData.job_name
                companyName.text = similarJobData.corp_name
                // Tints only the first relative (start) compound drawable to primaryColor with
                // SRC_IN. Re-setting the drawables passes null for the top, end and bottom slots,
                // so only the start slot remains. If there is no start drawable, the view keeps
                // its current drawables.
                workLocation.run {
                    text = similarJobData.area
                    compoundDrawablesRelative.getOrNull(0)?.let {
                        it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            primaryColor, BlendModeCompat.SRC_IN
                        )
                        setCompoundDrawablesRelative(it, null, null, null)
                    }
                }
                workTreatment.run {
                    text = similarJobData.salary
                    setTextColor(
                        when (AppModeHelper.appMode) {
                            AppMode.FULL_TIME -> {
                                primaryColor
                            }

                            AppMode.FAST_ON_JOB -> {
                                ContextCompat.getColor(
                                    context,
                                    R.color.core_job_card_work_treatment_text,
                                )
                            }

                            AppMode.PART_TIME -> {
                                primaryColor
                            }

                            AppMode.NONE -> {
                                primaryColor
                            }
                        },
                    )
                }
                // Reuses the same methods the partial-update path calls, so a full bind and a
                // payload bind draw the icons identically.
                bindCollectIcon(similarJobViewData.isCollect)
                bindApplicationBoxButton(similarJobViewData.isAddToApplicationBox, similarJobViewData)
                // Both listeners capture the position passed to bind, not the holder's position at
                // click time.
                root.setOnClickListener {
                    onItemClick.invoke(position, similarJobData.job_id)
                }
                binding.collectButton.setOnClickListener {
                    onJobCollectIconClickListener?.onJobCollectIconClick(position, similarJobViewData)
                }
                // A read item whose readBackgroundColor is 12345 gets that colour. An unread item,
                // or any item when readBackgroundColor is null, gets R.color.white.
                root.setCardBackgroundColor(
                    if (similarJobViewData.isRead && readBackgroundColor != null) {
                        readBackgroundColor
                    } else {
                        ContextCompat.getColor(root.context, R.color.white)
                    },
                )
            }
        }

        /**
         * Selected heart when collected, outline heart otherwise.
         */
        fun bindCollectIcon(isCollect: Boolean) {
            binding.collectButton.setImageResource(
                if (isCollect) {
                    R.drawable.list_heart_selected
                } else {
                    R.drawable.list_heart
                },
            )
        }

        /**
         * Selected icon tinted by app mode when the item is in the application box; otherwise the
         * plain icon with its tint cleared. The item is passed in so the click handler reports the
         * item it was bound with.
         */
        fun bindApplicationBoxButton(isAddToApplicationBox: Boolean, similarJobViewData: SimilarJobViewData) {
            binding.applicationBoxButton.run {
                if (isAddToApplicationBox) {
                    setImageResource(R.drawable.icon_list_application_box_selected)
                    imageTintList = ColorStateList.valueOf(
                        when (AppModeHelper.appMode) {
                            AppMode.FULL_TIME -> {
                                primaryColor
                            }

                            AppMode.FAST_ON_JOB -> {
                                ContextCompat.getColor(context, R.color.core_job_card_application_box_icon)
                            }

                            AppMode.PART_TIME -> {
                                primaryColor
                            }

                            AppMode.NONE -> {
                                primaryColor
                            }
                        },
                    )
                } else {
                    setImageResource(R.drawable.icon_list_application_box)
                    imageTintList = null
                }
                // Replaced on every call, so a payload update also refreshes the item the click
                // reports.
                setOnClickListener {
                    onApplicationBoxButtonClickListener?.onApplicationBoxButtonClick(
                        bindingAdapterPosition, similarJobViewData
                    )
                }
            }
        }
    }

    /**
     * Diff rules used by ListAdapter to match old and new lists.
     */
    class DiffItemCallback : DiffUtil.ItemCallback<SimilarJobViewData>() {
        override fun areItemsTheSame(
            oldItem: SimilarJobViewData,
            newItem: SimilarJobViewData,
        ): Boolean {
            // Items are the same job when their job_id values match, even if other fields changed.
            return oldItem.similarJobData.job_id == newItem.similarJobData.job_id
        }

        override fun areContentsTheSame(
            oldItem: SimilarJobViewData,
            newItem: SimilarJobViewData,
        ): Boolean {
            // Relies on SimilarJobViewData equality; any difference marks the item as changed.
            return oldItem == newItem
        }

        /**
         * Collect changes win: if isCollect and isAddToApplicationBox both flip, only
         * UPDATE_COLLECT_ICON is sent. A null result, for changes elsewhere, makes the item rebind
         * without a payload, which is a full bind.
         */
        override fun getChangePayload(
            oldItem: SimilarJobViewData,
            newItem: SimilarJobViewData,
        ): Any? {
            return if (oldItem.isCollect != newItem.isCollect) {
                UPDATE_COLLECT_ICON
            } else if (oldItem.isAddToApplicationBox != newItem.isAddToApplicationBox) {
                UPDATE_APPLICATION_BOX_BUTTON
            } else {
                null
            }
        }

    }
}
