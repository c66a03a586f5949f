/*
 * Shows exactly one header row, whose hint text has a fixed character range coloured with the
 * primary colour for the app mode. The colour resource is picked once from appMode at
 * construction. Each bind resolves that colour and rebuilds the spanned string from the localized
 * resource.
 */
package dorvovia.app1111.view.Application.Adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.R
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.databinding.ItemApplyHeaderBinding

class ApplyHeaderAdapter (
    val appMode: AppMode
) : RecyclerView.Adapter<ApplyHeaderAdapter.HeaderViewHolder>() {

    private val primaryColorRes =
        when (appMode) {
            AppMode.FAST_ON_JOB -> R.color.core_fast_on_job_primary
            AppMode.PART_TIME -> R.color.part_time_blue_color
            AppMode.NONE, AppMode.FULL_TIME -> R.color.blue_color
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        return HeaderViewHolder(
            ItemApplyHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Always one row, so the bind ignores position.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val context = holder.itemView.context
        val grayColor = ContextCompat.getColor(context, primaryColorRes)
        holder.similarHintText.let { textView ->
            val text = context.getString(R.string.apply_selectInterestedJobsToApply)
            val spannableString = SpannableString(text)
            // Colours the characters at indices 14 through 17 of the localized string. A shorter
            // string colours only the part of that range it has. The INCLUSIVE flags only
            // control how the span grows if the text is edited later.
            spannableString.setSpan(
                ForegroundColorSpan(grayColor),
                minOf(14, text.length),
                minOf(18, text.length),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            textView.text = spannableString
        }
    }

    inner class HeaderViewHolder(binding: ItemApplyHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        val similarHintText: TextView = binding.similarHintText

    }

}
