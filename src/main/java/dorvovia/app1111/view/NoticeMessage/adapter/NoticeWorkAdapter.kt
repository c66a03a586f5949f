/*
 * Lists SubscribeData notifications under sticky group headers. getGroupName maps type "AJNP" to
 * the new-job heading and any other type to the match heading. isItemHeader then marks a row as
 * the first of its group by comparing its group with the previous row's. Each row shows the title,
 * a date that reads "today" when getGapCount is below 1, a header when the row starts a group, and
 * a background for read or unread. A click marks the item read in place and passes it to
 * onItemClick.
 */
package dorvovia.app1111.view.NoticeMessage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.SubscribeData

import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.NoticeWordItemBinding
import dorvovia.app1111.view.Search.SearchAdapter.StickyViewAdapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoticeWorkAdapter(
    private val subscribeList: List<SubscribeData>,
    private val onItemClick: (SubscribeData) -> Unit
) : StickyViewAdapter() {

    override fun getItemCount(): Int {
        return subscribeList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            NoticeWordItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (viewHolder) {
            is ViewHolder -> {
                viewHolder.bind(subscribeList[position])
            }
        }
    }

    /**
     * Groups depend only on order, so for types ["AJNP", "AJNP", "X", "AJNP"] the new-job heading
     * appears twice, at positions 0 and 3.
     */
    override fun getGroupName(position: Int): String {
        return if (subscribeList[position].type == "AJNP") {
            LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.setting_newJobNotification)
        } else LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.setting_matchNotification)
    }

    /**
     * Positions outside the list return false instead of throwing, so callers may probe any index.
     */
    override fun isItemHeader(position: Int): Boolean {
        return if (position in subscribeList.indices) {
            when (position) {
                0 -> true
                else -> getGroupName(position - 1) != getGroupName(position)
            }
        } else false
    }

    inner class ViewHolder(val binding: NoticeWordItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SubscribeData): NoticeWordItemBinding = binding.apply {
                val context = root.context

                binding.context.text = data.title
                time.text = getTime(data.updateTime)

                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is
                // detached; isItemHeader then returns false and the header is hidden.
                if (bindingAdapterPosition == 0 ||
                    isItemHeader(bindingAdapterPosition)
                ){
                    titleView.visibility = View.VISIBLE
                    titleText.text = getGroupName(bindingAdapterPosition)
                }else {
                    titleView.visibility = View.GONE
                }



                // The colour is reset on every bind because holders are recycled; otherwise a
                // reused row would keep the previous item's background.
                binding.itemLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (data.isRead)  dorvovia.app1111.R.color.read_background
                        else dorvovia.app1111.R.color.white
                    )
                )

                binding.itemLayout.setOnClickListener {
                    // This changes the shared SubscribeData object, so a later rebind keeps the
                    // read colour. The view is recoloured directly because no notify call is made.
                    data.isRead = true
                    itemLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            dorvovia.app1111.R.color.read_background
                        )
                    )
                    onItemClick(data)
                }
        }

        // Shows the translated "today" text for dates less than a day ago, otherwise the raw date
        private fun getTime(time: String): String {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val nowDate = Date()
            // A parse failure of any kind becomes null, and null shows as an empty string instead
            // of crashing the bind.
            val parsedDate = try {
                format.parse(time)
            } catch (ex: Throwable) {
                null
            }
            return if (parsedDate == null) {
                ""
            } else {
                val daysPlus = getGapCount(parsedDate, nowDate)

                // For example, getGapCount returning 0 shows the translated "today" text, while 3
                // shows the original text such as "2023-05-01" unchanged.
                if (daysPlus <1) {
                    LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.g_today)
                } else {
                    time
                }
            }

        }
    }
}
