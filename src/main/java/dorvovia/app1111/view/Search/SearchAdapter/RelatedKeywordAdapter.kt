/*
 * Lists related-keyword suggestions with ListAdapter, diffing them by keyword, and colours the
 * first place the user's typed text appears inside each suggestion. The constructor options decide
 * whether a start icon shows and whether any highlighting happens; with no highlight colour, every
 * row shows plain text. Tapping a row passes that suggestion's keyword to onItemClick.
 */
package dorvovia.app1111.view.Search.SearchAdapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.Data.RelatedKeywordData
import dorvovia.app1111.databinding.ViewRelatedKeywordItemBinding

class RelatedKeywordAdapter(
    @DrawableRes private val startIconRes: Int? = null,
    @ColorRes private val textColorRes: Int,
    @ColorRes private val highlightTextColorRes: Int? = null,
    private val onItemClick: (String) -> Unit,
) : ListAdapter<RelatedKeywordData, RelatedKeywordAdapter.ViewHolder>(DiffItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewRelatedKeywordItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(getItem(position))
    }

    class DiffItemCallback : DiffUtil.ItemCallback<RelatedKeywordData>() {
        /**
         * Two rows count as the same item when their keywords match, even if other fields differ.
         */
        override fun areItemsTheSame(
            oldItem: RelatedKeywordData,
            newItem: RelatedKeywordData
        ): Boolean {
            return oldItem.keyword == newItem.keyword
        }

        override fun areContentsTheSame(
            oldItem: RelatedKeywordData,
            newItem: RelatedKeywordData
        ): Boolean {
            // Uses the item's equals, so which fields count as content depends on how
            // RelatedKeywordData defines equality.
            return oldItem == newItem
        }

    }

    inner class ViewHolder(private val binding: ViewRelatedKeywordItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bind(item: RelatedKeywordData) {
            // The icon view is shown only when an icon resource was given; otherwise it is GONE,
            // so it takes no space.
            val startIcon = startIconRes
            if (startIcon != null) {
                binding.searchIcon.visibility = View.VISIBLE
                binding.searchIcon.setImageResource(startIcon)
            } else {
                binding.searchIcon.visibility = View.GONE
            }
            binding.keyword.text = buildHighlightedText(item.keyword, item.inputKeyword)
            binding.root.setOnClickListener {
                onItemClick.invoke(item.keyword)
            }
        }

        /**
         * Also sets the base text colour on the view at every bind, so a recycled row does not
         * keep an earlier colour.
         */
        private fun buildHighlightedText(full: String, highlightWord: String): CharSequence {
            val textColor = ContextCompat.getColor(context, textColorRes)
            val highlightTextColor = highlightTextColorRes?.let {
                ContextCompat.getColor(context, it)
            }
            val textItemView = binding.keyword
            textItemView.setTextColor(textColor)
            // With no highlight colour, or empty typed text, the plain string is returned
            // unchanged.
            if (highlightTextColor == null || highlightWord.isEmpty()) {
                return full
            }
            // This is a case-sensitive search for the first match only. For example, full "android
            // engineer" with highlightWord "engineer" gives offset 8, so the span covers indices 8
            // up to 16.
            val startOffset = full.indexOf(highlightWord)
            if (startOffset == -1) {
                return full
            }
            val result = SpannableString(full)
            result.setSpan(
                ForegroundColorSpan(highlightTextColor),
                startOffset,
                startOffset + highlightWord.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            return result
        }
    }
}
