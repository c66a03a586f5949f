/*
 * Shows work or internship entries as a list whose rows switch between a preview mode and an edit
 * mode. Callers fill the list and set the mode together with setDataList, or flip the mode alone
 * with setEditMode, and both redraw every row. Each row gets the current mode and both callbacks
 * when it is bound, and its click handlers capture them. A change to onItemClick or onDeleteClick
 * is only seen by rows bound after that change.
 */
package dorvovia.app1111.view.newResume.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobPost.WorkDetailInfo
import dorvovia.app1111.R
import dorvovia.app1111.databinding.ItemWorkexperienceBinding
import dorvovia.app1111.helper.ResumeHelper

/**
 * 工作經驗 / 實習經驗
 */
class ExperienceAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //region member
    private val dataList = mutableListOf<WorkDetailInfo>()

    /** 是否處於編輯狀態 */
    var isEditMode = false
        /**
         * The mode can only be changed through setDataList or setEditMode, which always redraw
         * every row, so rows never keep an old mode.
         */
        private set

    /** 刪除icon點擊(僅編輯狀態才有作用) */
    var onDeleteClick: ((info: WorkDetailInfo) -> Unit)? = null

    /** 單位簡歷點擊(僅預覽狀態才有作用) */
    var onItemClick: ((info: WorkDetailInfo) -> Unit)? = null
    //endregion

    //region override
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        if (holder is ExperienceViewHolder) {
            // The mode and callbacks are passed by value, so the click lambdas created in bind
            // keep the values from this bind.
            holder.bind(item, isEditMode, onItemClick, onDeleteClick)
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ExperienceViewHolder.from(parent)
    //endregion

    //region function
    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(dataList: List<WorkDetailInfo>, isEditMode: Boolean) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        this.isEditMode = isEditMode
        // The whole list is redrawn because the icon and click behaviour of every row depend on
        // isEditMode.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        notifyDataSetChanged()
    }
    //endregion

    class ExperienceViewHolder(
        private val binding: ItemWorkexperienceBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: WorkDetailInfo,
            isEditMode: Boolean,
            onItemClick: ((info: WorkDetailInfo) -> Unit)?,
            onDeleteClick: ((info: WorkDetailInfo) -> Unit)?,
        ) {
            binding.tvCompanyName.text = item.corp_organ
            binding.tvPositionName.text = item.corp_position
            val dateText = ResumeHelper.getWorkExperienceDateRangeText(item)//日期
            binding.tvDate.text = dateText

            // Empty company or position text and an empty date range hide their views instead of
            // leaving blank lines.
            binding.tvCompanyName.isVisible = item.corp_organ.isNotEmpty()
            binding.tvPositionName.isVisible = item.corp_position.isNotEmpty()
            binding.tvDate.isVisible = dateText.isNotEmpty()

            if (isEditMode) {
                binding.imgIcon.setImageResource(R.drawable.icon_control_16_trash)
                // Clearing the tint lets the trash icon show its own colours, and preview mode
                // then applies the gray arrow tint.
                binding.imgIcon.imageTintList = null//解除原icon顏色
            } else {
                binding.imgIcon.setImageResource(R.drawable.icon_16_arrow_gray_right)
                binding.imgIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.core_resume_work_experience_item_arrow_icon
                    )
                )
            }

            // In edit mode the icon deletes the entry, and in preview mode it opens the entry like
            // the row itself.
            binding.imgIcon.setOnClickListener {
                if (isEditMode) {
                    if (onDeleteClick != null) {
                        onDeleteClick(item)
                    }
                } else {
                    if (onItemClick != null) onItemClick(item)
                }
            }

            // Tapping the row does nothing in edit mode, so only the icon can act there.
            itemView.setOnClickListener {
                if (!isEditMode && onItemClick != null) {
                    onItemClick.invoke(item)
                }
            }
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the row itself.
             */
            fun from(parent: ViewGroup): ExperienceViewHolder = ExperienceViewHolder(
                ItemWorkexperienceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
