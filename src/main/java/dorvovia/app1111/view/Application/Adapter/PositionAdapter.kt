/*
 * Lists DeliveryData items as cards that are shown either as a collapsed, stacked pile or as a
 * plain list. ListAdapter diffs submitted lists with DiffCallback. Each ViewHolder.bind styles its
 * card from the shared isExpanded flag and from the item's distance to the end of the list.
 * toggleExpand flips the flag and rebinds every row, so all cards switch layout together.
 */
package dorvovia.app1111.view.Application.Adapter

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.databinding.PositionItemBinding
import kotlin.math.max
import kotlin.math.min

class PositionAdapter(private var isExpanded: Boolean = false) :
    ListAdapter<DeliveryData, PositionAdapter.ViewHolder>(DiffCallback()) {


    inner class ViewHolder(private val binding: PositionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val rootView = binding.root
        private var animator: ValueAnimator? = null
        val context = binding.root.context
        /**
         * Joins workplace and salary with " | " and colours only the salary part. For workplace
         * "A" and salary "30K" the text is "A | 30K" and the span covers indexes 4 to 7.
         */
        private fun getSalaryText(context: Context, jobData: DeliveryData): CharSequence {
            val list = mutableListOf<String>()
            val salary = jobData.salary
            list.add(jobData.workplace)
            list.add(salary)
            val joinToString = list.joinToString(" | ")
            val i = joinToString.indexOf(salary)
            val spannableString = SpannableString(joinToString)
            spannableString.setSpan(
                ForegroundColorSpan(context.getColor(R.color.blue_color)),
                i,
                i + jobData.salary.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

        /**
         * The result depends on itemCount and bindingAdapterPosition, so a row's look changes when
         * items are added or removed, even if its own data is unchanged.
         */
        fun bind(data: DeliveryData) {
            // Position counted from the end of the list, so the last item is 1
            val reverIndex = itemCount - bindingAdapterPosition


            binding.apply {
                positionText.text = data.jobName

                companyText.text = data.companyName
                workLocation.text = getSalaryText(context, data)
                val params = root.layoutParams as ViewGroup.MarginLayoutParams
                if (this@PositionAdapter.isExpanded) {
                    binding.root.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                } else {
                    // Depths above 4 get no colour here because those rows are hidden further
                    // down.
                    when (reverIndex) {
                        1 -> root.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )

                        2 -> root.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.blue_color
                            )
                        )

                        3 -> root.setCardBackgroundColor(Color.parseColor("#a6dbda"))
                        4 -> root.setCardBackgroundColor(Color.parseColor("#d9eceb"))
                    }
                }


                if (this@PositionAdapter.isExpanded) {
                    params.topMargin = 10
                    root.layoutParams = params
                } else {
                    // Negative top margin stacks the cards on top of each other
                    // The first visible row keeps a zero top margin so the pile starts at the
                    // top. Every later card overlaps the one above by 95 dp.
                    params.topMargin =
                        if (bindingAdapterPosition > 0 && reverIndex < 4) -Utils.dpToPx(95) else 0
                    root.layoutParams = params
                }

                if (this@PositionAdapter.isExpanded) {
                    itemView.visibility = View.VISIBLE
                    params.marginStart = 0
                    params.marginEnd = 0
                    rootView.cardElevation = 8f
                } else {
                    if (reverIndex <= 4) {
                        itemView.visibility = View.VISIBLE
                        // Side margins grow with depth, so deeper cards look narrower: reverIndex
                        // 1 gives 5 dp per side and reverIndex 4 gives 20 dp.
                        val marginCard = Utils.dpToPx(min(reverIndex, 4) * 5)
                        params.marginStart = marginCard
                        params.marginEnd = marginCard
                        // Elevation falls as depth grows, so nearer cards draw above deeper ones:
                        // 10 for reverIndex 1, 5 for 2, and 2.5 for 4.
                        rootView.cardElevation = 10f / max(reverIndex, 1)
                    } else {
                        // With six items, positions 0 and 1 have reverIndex 6 and 5 and are
                        // hidden, which leaves a pile of four.
                        itemView.visibility = View.GONE
                    }
                }


            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            PositionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCurrentListChanged(
        previousList: MutableList<DeliveryData>,
        currentList: MutableList<DeliveryData>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        if (previousList.size != currentList.size) {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    fun toggleExpand() {
        isExpanded = !isExpanded
        // Every row is rebound because the flag changes the colour, margins, elevation and
        // visibility of all of them.
        notifyItemRangeChanged(0, itemCount)
    }

    class DiffCallback : DiffUtil.ItemCallback<DeliveryData>() {
        override fun areItemsTheSame(oldItem: DeliveryData, newItem: DeliveryData): Boolean {
            // jobId decides identity, so an item that keeps its jobId is updated in place rather
            // than removed and inserted.
            return oldItem.jobId == newItem.jobId
        }

        override fun areContentsTheSame(oldItem: DeliveryData, newItem: DeliveryData): Boolean {
            return oldItem == newItem

        }

    }
}
