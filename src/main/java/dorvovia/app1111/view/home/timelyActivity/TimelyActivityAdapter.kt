/*
 * Lists activity entries from RecommendData with a title, content and a rounded image, and passes
 * the tapped position and item to onItemClick. setData swaps in a whole new list and redraws every
 * row, so there is no per-item diffing.
 */
package dorvovia.app1111.view.home.timelyActivity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import com.lorderel.api.data.JobData.RecommendData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import dorvovia.app1111.R
import dorvovia.app1111.databinding.ItemTimelyActivityBinding

class TimelyActivityAdapter
: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick : ((Int , RecommendData) -> Unit)? = null

    private val dataList: MutableList<RecommendData> = mutableListOf()

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val data = dataList[position]
        (holder as? ActivityViewHolder)?.bind(data,onItemClick)
    }

    class ActivityViewHolder(private val binding: ItemTimelyActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ActivityViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemTimelyActivityBinding.inflate(inflater, parent, false)
                return ActivityViewHolder(binding)
            }
        }

        fun bind(
            data: RecommendData,
            onItemClick: ((Int, RecommendData) -> Unit)?
        ) {
            binding.apply {
                tvActivityTitle.text = data.title
                tvActivityContent.text = data.content
                // A null or blank imageS shows the gray drawable instead, which also replaces
                // whatever image a recycled holder showed before.
                data.imageS?.takeIf { it.isNotBlank() }?.let {
                    Glide.with(root.context)
                        .load(data.imageS)
                        .transform(
                            RoundedCorners(18.getDP())
                        ).into(imgActivity)
                } ?: kotlin.run {
                    imgActivity.setImageResource(
                        R.drawable.background_gray
                    )
                }
                // bindingAdapterPosition is read at click time, so it reflects the holder's
                // current position and can be NO_POSITION while an update is pending.
                root.setOnClickListener {
                    onItemClick?.invoke(
                        bindingAdapterPosition,
                        data
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ActivityViewHolder.from(parent)
    }

    // The whole list is replaced, so a full refresh is used and the lint warning about it is
    // suppressed.
    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        data: List<RecommendData>
    ) {
        // The items are copied in, so later changes to the caller's list do not reach the adapter.
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

}
