/*
 * Shows a list of resume tip entries, each with a translated prompt, a translated action label and
 * a divider line. DiffUtil matches entries by viewID and redraws a row only when its prompt,
 * behavior or viewData differs. Each bind connects the detail button to the adapter's onItemClick
 * callback.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.CheckIsPointData

import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.UnfinishResumeTipItemBinding

class ResumeTipAdapter: ListAdapter<CheckIsPointData.Result.Data, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * The holder captures this value when a row is bound. A row bound while it is null keeps a
     * listener that does nothing when tapped, until the row is bound again.
     */
    var onItemClick: ((CheckIsPointData.Result.Data) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ResumeTipViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ResumeTipViewHolder){
            // The last-item flag is recomputed from the current item count on every bind. With
            // three items, only position 2 gets true, so only its divider is hidden.
            holder.bind(item, position == itemCount -1, onItemClick)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CheckIsPointData.Result.Data>(){
        override fun areItemsTheSame(
            oldItem: CheckIsPointData.Result.Data,
            newItem: CheckIsPointData.Result.Data
        ): Boolean {
            // viewID is the identity key. Two entries with the same viewID count as the same row,
            // so a new prompt shows up as a change in place rather than a removal and an
            // insertion.
            return oldItem.viewID == newItem.viewID
        }

        override fun areContentsTheSame(
            oldItem: CheckIsPointData.Result.Data,
            newItem: CheckIsPointData.Result.Data
        ): Boolean {
            return oldItem.prompt == newItem.prompt && oldItem.behavior == newItem.behavior
                    && oldItem.viewData == newItem.viewData
        }

    }

    class ResumeTipViewHolder(private val binding: UnfinishResumeTipItemBinding): RecyclerView.ViewHolder(binding.root){
        companion object{
            fun from(parent: ViewGroup): ResumeTipViewHolder{
                return ResumeTipViewHolder(
                    UnfinishResumeTipItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

        fun bind(item: CheckIsPointData.Result.Data, isLastItem: Boolean, onItemClick: ((CheckIsPointData.Result.Data) -> Unit)?){
            binding.resumeName.text = LanguageHelper.INSTANCE.getTranslatedText(item.prompt)
            binding.taskButton.text = LanguageHelper.INSTANCE.getTranslatedText(item.behavior)
            binding.goDetail.setOnClickListener {
                onItemClick?.invoke(item)
            }
            // The divider is hidden under the last item
            binding.line.isVisible = !isLastItem
        }
    }
}
