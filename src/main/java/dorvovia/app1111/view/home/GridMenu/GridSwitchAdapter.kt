/*
 * Shows home menu entries in a RecyclerView grid, each with an icon, a translated title and an
 * optional badge or hint. The adapter keeps its own copy of the entries, which setDataList
 * replaces in full. It passes each entry and the shared onItemClick callback to
 * GridSwitchViewHolder.bind. The title resource picks which extra view appears. That view is
 * driven by preference flags and counts and by the saved job and company collections, all read at
 * bind time, so changes show only when rows are rebound.
 */
package dorvovia.app1111.view.home.GridMenu

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core_lib.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.ItemGridSwitchBinding
import dorvovia.app1111.helper.CompanyCollectHelper
import dorvovia.app1111.helper.JobCollectHelper

class GridSwitchAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changed only through setDataList, and onBindViewHolder indexes straight into it by position.
     */
    private val dataList = arrayListOf<GridMenuData>()
    /**
     * Each row captures this value when it is bound, so a callback set later reaches only rows
     * bound after that.
     */
    var onItemClick: ((GridMenuData) -> Unit)? = null

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        // onCreateViewHolder only ever creates a GridSwitchViewHolder, so this branch always
        // matches.
        when (holder) {
            is GridSwitchViewHolder -> holder.bind(data, onItemClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GridSwitchViewHolder.from(parent)
    }

    /**
     * Copies the entries instead of keeping the caller's list, so later edits to that list have no
     * effect until this is called again, and then every row is redrawn.
     */
    fun setDataList(dataList: List<GridMenuData>){
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    class GridSwitchViewHolder(private val binding: ItemGridSwitchBinding) : RecyclerView.ViewHolder(binding.root)
    {
        companion object{
            fun from(parent: ViewGroup): GridSwitchViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemGridSwitchBinding.inflate(layoutInflater,parent,false)
                return GridSwitchViewHolder(binding)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: GridMenuData, onItemClick: ((GridMenuData) -> Unit)?) {
            binding.imgGridMenu.setImageResource(item.drawableRes)
            // The plain title is set first, so favorites with nothing collected, and every other
            // entry, show it unchanged.
            binding.tvGridMenu.text = LanguageHelper.INSTANCE.getTranslatedText(item.titleRes)
            binding.tvNowExperience.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.home_experienceNow)
            binding.imgNotify.visibility = View.GONE
            binding.tvNowExperience.visibility = View.GONE

            // Entries are matched by titleRes, not id, so an entry gets a badge or hint only if it
            // uses one of these string resources.
            when (item.titleRes) {
                R.string.home_jobAlert -> {
                    binding.imgNotify.visibility = if(PreferenceHelper.newJobMatchNotify) View.VISIBLE else View.GONE
                }
                R.string.home_eventNotifications -> {
                    binding.imgNotify.visibility = if(PreferenceHelper.newActBadgeCount > 0) View.VISIBLE else View.GONE
                }
                R.string.home_systemAnnouncements -> {
                    binding.imgNotify.visibility = if(PreferenceHelper.newSystemBadgeCount > 0) View.VISIBLE else View.GONE
                }
                R.string.home_quickMatch -> {
                    // The hint stays visible only while no quick job search has been saved.
                    binding.tvNowExperience.visibility = if(PreferenceHelper.getQuickJobSearch().isEmpty()) View.VISIBLE else View.GONE
                }
                R.string.home_myInterviews -> {
                    binding.imgNotify.visibility = if(PreferenceHelper.newInterviewNotify) View.VISIBLE else View.GONE
                }
                R.string.home_myFavorites -> {
                    // Saved jobs and saved companies are added together; for example, 3 jobs and 2
                    // companies give 5, shown as "Title (5)".
                    val collectJobCount = JobCollectHelper.INSTANCE.collectJobIds.size + CompanyCollectHelper.INSTANCE.collectCompanyIds.size
                    if (collectJobCount > 0) {
                        val str = SpannableStringBuilder()
                        str.append(LanguageHelper.INSTANCE.getTranslatedText(item.titleRes))
                        val start = str.length
                        // The number is capped only in the text: 1000 shows "999+", while 999
                        // still shows "999".
                        val numText = if (collectJobCount >= 1000) "999+" else collectJobCount

                        str.append(" (${numText})")
                        // Bold only the appended count
                        str.setSpan(StyleSpan(Typeface.BOLD), start, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        binding.tvGridMenu.text = SpannedString(str)
                    }
                }
                else ->{
                    binding.imgNotify.visibility = View.GONE
                    binding.tvNowExperience.visibility = View.GONE
                }
            }
            // The whole entry is passed back, so the caller can tell entries apart by id or
            // titleRes.
            binding.root.setOnClickListener { onItemClick?.invoke(item) }
        }
    }
}
