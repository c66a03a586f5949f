/*
 * Shows job cards in a RecyclerView list. Submitted lists are diffed by job id. Each card gets its
 * title, company, tinted location, salary text, tags, favourite and application-box icons, and a
 * background that depends on whether the job was read. The click callbacks are optional and
 * receive the item's JobViewData, so a null callback makes that tap do nothing. When only the
 * favourite or application-box flag of a job changes, the diff callback emits a string payload so
 * the bind path can refresh that one icon.
 */
package dorvovia.app1111.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.newapi.element.Role
import dorvovia.app1111.Data.JobViewData
import dorvovia.app1111.R
import dorvovia.app1111.databinding.ViewJobItemBinding
import dorvovia.app1111.helper.JobViewHelper

/**
 * workLocationMarkerColor and readBackgroundColor are color resource ids, not color ints, because
 * both are resolved through ContextCompat.getColor.
 */
class JobAdapter(
    private val workLocationMarkerColor: Int,
    private val workTreatmentTextColor: Int,
    private val readBackgroundColor: Int? = null,
    private val onItemClick: ((JobViewData) -> Unit)? = null,
    private val onJobCollectIconClick: ((JobViewData) -> Unit)? = null,
    private val onApplicationBoxButtonClick: ((JobViewData) -> Unit)? = null
) : ListAdapter<JobViewData, JobAdapter.ViewHolder>(DiffItemCallback()) {

    companion object {
        private const val UPDATE_COLLECT_ICON = "update_collect_icon"
        private const val UPDATE_APPLICATION_BOX_BUTTON = "update_application_box"
    }

    /**
     * The holder is inner so it can reach the adapter's colours, callbacks and getItem.
     */
    inner class ViewHolder(val binding: ViewJobItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The item is looked up by position through getItem. The click lambdas capture that
         * JobViewData at bind time, so a newly submitted item reaches them only after a rebind.
         */
        fun bind(position: Int) {
            binding.run {
                val context = root.context
                getItem(position).run {
                    binding.jobName.text = this.jobName
                    binding.companyName.text = this.companyName
                    //工作地點
                    workLocation.run {
                        text = workplace
                        // Only the start drawable is tinted, and only if one exists. SRC_IN keeps
                        // the drawable's alpha shape and replaces its colour. Setting it back with
                        // nulls leaves no top, end or bottom drawables.
                        compoundDrawablesRelative.getOrNull(0)?.let {
                            it.colorFilter = BlendModeColorFilterCompat
                                .createBlendModeColorFilterCompat(
                                    ContextCompat.getColor(
                                        context,
                                        workLocationMarkerColor
                                    ),
                                    BlendModeCompat.SRC_IN
                                )
                            setCompoundDrawablesRelative(it, null, null, null)
                        }
                    }
                    //薪資
                    workTreatment.text = JobViewHelper.buildSalaryText(
                        context,
                        salary,
                        salaryCommit,
                        workTreatmentTextColor
                    )
                    //標籤
                    JobViewHelper.setTagLayout(
                        tagLayout = tagLayout,
                        isRemind = urgent,
                        isRinitiative = replyDays,
                        isHandpicked = !handpickedUrl.isNullOrEmpty(),
                        isFastOnJob = Role.fromCode(role) == Role.FAST_ON_JOB,
                        fastOnJobTime = fastOnJobTime
                    )
                    bindCollectIcon(isCollect)
                    bindApplicationBoxButton(isAddToApplicationBox, this)
                }
                getItem(position).let { data ->
                    root.setOnClickListener {
                        onItemClick?.invoke(data)
                    }
                }
                getItem(position).let { data ->
                    collectButton.setOnClickListener {
                        onJobCollectIconClick?.invoke(data)
                    }
                }
                // A read job with readBackgroundColor set uses that resource. If the job is
                // unread, or the colour is null, the card falls back to R.color.list_background.
                root.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        getItem(position).run {
                            (if (isRead) readBackgroundColor else null)
                                ?: R.color.list_background
                        }
                    )
                )
            }
        }

        /**
         * Picks the filled heart for collected jobs and the outline heart otherwise.
         */
        fun bindCollectIcon(isCollect: Boolean) {
            binding.collectButton.setImageResource(
                if(isCollect) R.drawable.list_heart_selected else R.drawable.list_heart
            )
        }

        /**
         * The click listener is reinstalled here, not only in bind, so the payload path also hands
         * the callback the current item.
         */
        fun bindApplicationBoxButton(isAddToApplicationBox: Boolean, jobViewData: JobViewData) {
            if(isAddToApplicationBox) {
                binding.applicationBoxButton.setImageResource(R.drawable.icon_list_application_box_selected)
            } else {
                binding.applicationBoxButton.setImageResource(R.drawable.icon_list_application_box)
            }
            binding.applicationBoxButton.setOnClickListener {
                onApplicationBoxButtonClick?.invoke(jobViewData)
            }
        }
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewJobItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::ViewHolder)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else when (payloads[0]) {
            UPDATE_COLLECT_ICON -> holder.bindCollectIcon(getItem(position).isCollect)
            UPDATE_APPLICATION_BOX_BUTTON -> getItem(position).let {
                holder.bindApplicationBoxButton(it.isAddToApplicationBox, it)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * areItemsTheSame treats two entries as the same job when their jobId matches.
     * areContentsTheSame then relies on JobViewData's equals to decide whether a rebind is needed.
     */
    class DiffItemCallback : DiffUtil.ItemCallback<JobViewData>() {
        override fun areContentsTheSame(oldItem: JobViewData, newItem: JobViewData) =
            oldItem == newItem

        override fun areItemsTheSame(oldItem: JobViewData, newItem: JobViewData) =
            oldItem.jobId == newItem.jobId

        /**
         * The favourite flag takes precedence. If isCollect and isAddToApplicationBox both differ,
         * only UPDATE_COLLECT_ICON is returned. If neither differs, null is returned, so other
         * field changes get no payload.
         */
        override fun getChangePayload(oldItem: JobViewData, newItem: JobViewData) =
            when {
                oldItem.isCollect != newItem.isCollect -> UPDATE_COLLECT_ICON
                oldItem.isAddToApplicationBox != newItem.isAddToApplicationBox -> UPDATE_APPLICATION_BOX_BUTTON
                else -> null
            }
    }
}
