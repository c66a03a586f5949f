/*
 * Shows a list of job rows in a RecyclerView, each with a check box, a heart button and an
 * application-box button. Every click goes back to the caller through the four constructor
 * lambdas, and the adapter never changes the data itself. The caller submits new ApplyMoreItemData
 * lists, and DiffUtil matches rows by jobID and rebinds only the changed ones. The main tint comes
 * from the constructor's appMode, while some icon and text colours are chosen from the global
 * AppModeHelper.appMode at bind time.
 */
package dorvovia.app1111.view.Application.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.Data.ApplyMoreItemData
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.databinding.ViewJobItemBinding
import dorvovia.app1111.helper.AppModeHelper

class ApplyMoreAdapter(
    private val appMode: AppMode,
    private val onItemClickedListener: (Int) -> Unit,
    private val onItemCheckedListener: (Int, Boolean) -> Unit,
    private val onCollectButtonClickedListener: (Int, Boolean) -> Unit,
    private val onAddToApplicationBoxButtonClickedListener: (Int, Boolean) -> Unit
) : ListAdapter<ApplyMoreItemData, ApplyMoreAdapter.JobViewHolder>(diffCallback) {

    /**
     * Resolved once per adapter from the constructor's appMode. For example, PART_TIME gives
     * part_time_blue_color, which is then used for the check box, the location drawables and most
     * tints.
     */
    private val primaryColorRes = when (appMode) {
        AppMode.FULL_TIME, AppMode.NONE -> R.color.blue_color
        AppMode.PART_TIME -> R.color.part_time_blue_color
        AppMode.FAST_ON_JOB -> R.color.core_fast_on_job_primary
    }

    inner class JobViewHolder(
        private val binding: ViewJobItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context = itemView.context

        /**
         * Every view state is set on each call, including the else branches, because holders are
         * recycled and would otherwise keep values from a previously bound job.
         */
        fun bind(item: ApplyMoreItemData) {
            binding.checkBox.run {
                // A checked box uses the mode colour and an unchecked box uses
                // checkbox_gray_color.
                buttonTintList = ResourceMethod.generateCheckedColorStateList(
                    checkedColor = ContextCompat.getColor(context, primaryColorRes),
                    uncheckedColor = ContextCompat.getColor(context, R.color.checkbox_gray_color)
                )
                visibility = View.VISIBLE
            }
            binding.jobName.text = item.jobName
            binding.companyName.text = item.companyName
            binding.workTreatment.setWorkTreatmentView(item.jobSalary)
            binding.workLocation.setWorkLocationView(item.jobLocation)
            // checkBox
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = item.isAdded
            // bindingAdapterPosition is read when the box changes, not when it is bound, so the
            // reported index follows later inserts or removals. It is RecyclerView.NO_POSITION
            // while the row is being removed.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                onItemCheckedListener(bindingAdapterPosition, isChecked)
            }
            // collectButton
            binding.collectButton.run {
                setImageResource(if (item.isCollected) R.drawable.list_heart_selected else R.drawable.list_heart)
                setOnClickListener {
                    // Passes the state as it was bound, not the toggled value, so the listener
                    // decides the new value and submits an updated list.
                    onCollectButtonClickedListener(bindingAdapterPosition, item.isCollected)
                }
            }
            // applicationBoxButton
            binding.applicationBoxButton.run {
                if (item.isAddToApplicationBox) {
                    setImageResource(R.drawable.icon_list_application_box_selected)
                    imageTintList = ContextCompat.getColorStateList(
                        context,
                        when (AppModeHelper.appMode) {
                            AppMode.FULL_TIME, AppMode.PART_TIME, AppMode.NONE -> primaryColorRes
                            AppMode.FAST_ON_JOB -> R.color.core_job_card_application_box_icon
                        }
                    )
                } else {
                    setImageResource(R.drawable.icon_list_application_box)
                    // Clears any tint left on a recycled view by a previously selected row.
                    imageTintList = null
                }
                setOnClickListener {
                    onAddToApplicationBoxButtonClickedListener(bindingAdapterPosition, item.isAddToApplicationBox)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobViewHolder {
        val viewBinding =
            ViewJobItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JobViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        holder.also {
            it.bind(getItem(position))
            // Like the buttons, the row click reads the position when it is tapped.
            it.itemView.setOnClickListener { onItemClickedListener(holder.bindingAdapterPosition) }
        }
    }

    /**
     * Tints the TextView's compound drawables with the mode colour before setting the text.
     */
    private fun TextView.setWorkLocationView(text: String) {
        this.run {
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ContextCompat.getColorStateList(context, primaryColorRes)
            )
            setText(text)
        }
    }

    /**
     * The text colour follows the global mode: FAST_ON_JOB uses core_job_card_work_treatment_text,
     * and every other mode uses primaryColorRes.
     */
    private fun TextView.setWorkTreatmentView(text: String) {
        this.run {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    when (AppModeHelper.appMode) {
                        AppMode.FULL_TIME, AppMode.NONE, AppMode.PART_TIME -> primaryColorRes
                        AppMode.FAST_ON_JOB -> R.color.core_job_card_work_treatment_text
                    }
                )
            )
            setText(text)
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ApplyMoreItemData>() {
            // Identity is jobID, so a row whose flags change is treated as the same item and
            // updated in place.
            override fun areItemsTheSame(oldItem: ApplyMoreItemData, newItem: ApplyMoreItemData): Boolean {
                return oldItem.jobID == newItem.jobID
            }

            override fun areContentsTheSame(oldItem: ApplyMoreItemData, newItem: ApplyMoreItemData): Boolean {
                // Relies on the equality of ApplyMoreItemData, so any differing field, such as
                // isCollected, triggers a rebind of that row.
                return oldItem == newItem
            }
        }
    }
}
