/*
 * Shows a RecyclerView of job-category rows, each with a category field, a years-in-position field
 * and a delete button, using a DiffUtil-backed ListAdapter. Callers pass immutable
 * JobCategoryModel lists to submitData. It records whether more than one row exists and, once the
 * diff is applied, can rebind every row so the numbered titles and the extra controls stay in
 * step. The click callbacks are read at bind time, so set them before rows are bound. Take ids
 * from getNewId, because the diff callback matches rows by id.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import core_lib.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ItemJobPositionTypeBinding
import java.util.Locale

class JobCategoryAdapter : ListAdapter<JobCategoryAdapter.JobCategoryModel, RecyclerView.ViewHolder>(diffItemCallback) {
    /**
     * Whether the row title, delete button and time field are shown. It is changed only inside the
     * submitList commit callback, so it follows the list that was actually committed.
     */
    private var showControls = false
    var onJobCategoryClick: ((item: JobCategoryModel) -> Unit)? = null
    var onJobTimeClick: ((item: JobCategoryModel) -> Unit)? = null
    var onDeleteClick: ((item: JobCategoryModel) -> Unit)? = null
    /**
     * Starts at 1 and only grows, so ids from getNewId never repeat within one adapter and never
     * match the model's default of 0.
     */
    private var nextId = 1

    fun getNewId(): Int {
        return nextId++
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is JobPositionTypeViewHolder -> holder.bind(
                item = item,
                isOverOneItem = showControls,
                onJobCategoryClick = onJobCategoryClick,
                onJobTimeClick = onJobTimeClick,
                onDeleteClick = onDeleteClick,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return JobPositionTypeViewHolder.from(parent)
    }

    /**
     * Sizes are compared before the diff runs. Removing the first of three rows leaves the old
     * second row titled with 2 until it is rebound, because its contents did not change. Going
     * from one row to two flips showControls, so the existing row must gain its controls. Growth
     * without a toggle is left to the diff.
     */
    fun submitData(list: List<JobCategoryModel>) {
        val oldItemCount = itemCount
        val newItemCount = list.size
        val showControlsNew = newItemCount > 1
        // Rebind all rows when items were removed or controls visibility toggles, so titles and controls refresh
        val changed = newItemCount < oldItemCount || showControls != showControlsNew
        // Inside this callback, itemCount already counts the new list.
        submitList(list, Runnable {
            showControls = showControlsNew
            if (changed && itemCount > 0)
                notifyItemRangeChanged(0, itemCount)
        })
    }

    class JobPositionTypeViewHolder(private val binding: ItemJobPositionTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: JobCategoryModel,
            isOverOneItem: Boolean,
            onJobCategoryClick: ((item: JobCategoryModel) -> Unit)? = null,
            onJobTimeClick: ((item: JobCategoryModel) -> Unit)? = null,
            onDeleteClick: ((item: JobCategoryModel) -> Unit)? = null,
        ) = with(binding) {
            // The number comes from the row's position at bind time, not from the model. That is
            // why submitData forces a rebind after removals.
            tvJobCategoryTitle.text = String.format(
                Locale.getDefault(),
                "%s %d",
                getTranslatedText(R.string.resume_position),
                bindingAdapterPosition + 1
            )
            inputJobCategory.editText.setText(getTranslatedText(item.dutyN))
            // month holds a total month count as text. For example, "27" shows as 2 plus the year
            // label and 3 plus the month label. Non-numeric or empty text clears the field.
            val totalMonths = item.month.toIntOrNull()
            if (totalMonths != null) {
                val years = totalMonths / 12
                val months = totalMonths % 12
                inputJobTime.editText.setText("$years${getTranslatedText(R.string.resume_year)}$months${getTranslatedText(R.string.resume_months)}")
            } else {
                inputJobTime.editText.setText("")
            }
            inputJobCategory.setEditTitle(getTranslatedText(R.string.resume_jobCategory))
            inputJobCategory.setEditHint(getTranslatedText(R.string.g_pleaseSelect))
            inputJobCategory.setErrText(item.dutyInputErrorStr)
            inputJobTime.setEditTitle(getTranslatedText(R.string.resume_positionYears))
            inputJobTime.setEditHint(getTranslatedText(R.string.g_pleaseSelect))
            inputJobTime.setErrText(item.monthInputErrorStr)
            // With a single row, the title, delete button and time field are all hidden.
            tvJobCategoryTitle.isVisible = isOverOneItem
            imgDeleteBtn.isVisible = isOverOneItem
            inputJobTime.isVisible = isOverOneItem
            // An empty error string means the field is valid and gets the normal background.
            if (item.dutyInputErrorStr.isNotEmpty())
                inputJobCategory.setEditBackgroundError()
            else
                inputJobCategory.setEditBackgroundNormal()
            if (item.monthInputErrorStr.isNotEmpty())
                inputJobTime.setEditBackgroundError()
            else
                inputJobTime.setEditBackgroundNormal()
            // These listeners capture the model from the last bind, so clicks report that
            // snapshot.
            inputJobCategory.setOnClickListener {
                onJobCategoryClick?.invoke(item)
            }
            inputJobTime.setOnClickListener {
                onJobTimeClick?.invoke(item)
            }
            imgDeleteBtn.setOnClickListener {
                onDeleteClick?.invoke(item)
            }
        }

        private fun getTranslatedText(text: String) = LanguageHelper.INSTANCE.getTranslatedText(text)

        private fun getTranslatedText(id: Int) = LanguageHelper.INSTANCE.getTranslatedText(id)

        companion object {
            fun from(parent: ViewGroup): JobPositionTypeViewHolder {
                val binding = ItemJobPositionTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return JobPositionTypeViewHolder(binding)
            }
        }
    }

    data class JobCategoryModel(
        val id: Int = 0,
        val duty: String,
        val dutyN: String,
        val month: String,
        val dutyInputErrorStr: String,
        val monthInputErrorStr: String,
    )

    companion object {
        private val diffItemCallback =
            object : DiffUtil.ItemCallback<JobCategoryModel>() {
                override fun areItemsTheSame(
                    oldItem: JobCategoryModel,
                    newItem: JobCategoryModel,
                ): Boolean {
                    // Rows are matched only by id. Content uses data-class equality, so a change
                    // in any field, including the error strings, rebinds that row.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: JobCategoryModel,
                    newItem: JobCategoryModel,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
