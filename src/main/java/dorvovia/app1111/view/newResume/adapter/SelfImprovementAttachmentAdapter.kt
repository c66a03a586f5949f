/*
 * Shows a list of self-improvement attachments, either uploaded files or web links, and reports
 * delete taps back to the owner through the constructor callback. The item's subclass picks the
 * view type, the view type picks which holder is created, and that holder's bind fills a shared
 * row layout. File rows hide the link text and take their icon from the file extension; link rows
 * show the URL under the title with a fixed link icon. List updates are diffed by
 * DiffItemCallback.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.Data.SelfImprovementAttachmentData
import dorvovia.app1111.R
import dorvovia.app1111.databinding.ViewSelfImprovementAttachmentItemBinding
import dorvovia.app1111.helper.ResumeHelper

class SelfImprovementAttachmentAdapter constructor(
    val onDeleteButtonClick: (attachmentData: SelfImprovementAttachmentData) -> Unit
) : ListAdapter<SelfImprovementAttachmentData, RecyclerView.ViewHolder>(DiffItemCallback()) {

    /**
     * The when has no else branch, so a new attachment subclass needs a branch here and a matching
     * one in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SelfImprovementAttachmentData.File -> TYPE_FILE
            is SelfImprovementAttachmentData.Link -> TYPE_LINK
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because getItemViewType and onCreateViewHolder pair each holder
        // class with the matching data subclass.
        when (holder) {
            is FileViewHolder -> holder.bind(data = getItem(position) as SelfImprovementAttachmentData.File)
            is LinkViewHolder -> holder.bind(data = getItem(position) as SelfImprovementAttachmentData.Link)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both view types inflate the same layout and differ only in which holder binds it. An
        // unexpected viewType throws instead of returning a blank row.
        return when (viewType) {
            TYPE_FILE -> {
                FileViewHolder(
                    ViewSelfImprovementAttachmentItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_LINK -> {
                LinkViewHolder(
                    ViewSelfImprovementAttachmentItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    inner class FileViewHolder constructor(val binding: ViewSelfImprovementAttachmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SelfImprovementAttachmentData.File) {
            binding.apply {
                // Link visibility is set on every bind, not in the layout, so one layout serves
                // both row kinds.
                tvLink.isGone = true
                ivIcon.setImageResource(
                    ResumeHelper.getFileIconResIdByExtension(data.fileExtension)
                )
                tvTitle.text = data.fileName
                // The listener is replaced on every bind, so a tap on a reused row deletes the
                // item bound now, not an earlier one.
                ivDelete.setOnClickListener {
                    onDeleteButtonClick(data)
                }
            }
        }

    }

    inner class LinkViewHolder constructor(val binding: ViewSelfImprovementAttachmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SelfImprovementAttachmentData.Link) {
            binding.apply {
                tvLink.isVisible = true
                ivIcon.setImageResource(R.drawable.icon_16_link)
                tvTitle.text = data.linkTitle
                tvLink.text = data.link
                ivDelete.setOnClickListener {
                    onDeleteButtonClick(data)
                }
            }
        }

    }

    class DiffItemCallback : DiffUtil.ItemCallback<SelfImprovementAttachmentData>() {

        override fun areItemsTheSame(
            oldItem: SelfImprovementAttachmentData,
            newItem: SelfImprovementAttachmentData
        ): Boolean {
            // Items match only if they are the same subclass with equal no and equal fileUri or
            // link. For example, two Files with the same no but different fileUri count as
            // different items and animate as a remove plus an insert.
            return if (oldItem is SelfImprovementAttachmentData.File && newItem is SelfImprovementAttachmentData.File) {
                oldItem.no == newItem.no && oldItem.fileUri == newItem.fileUri
            } else if (oldItem is SelfImprovementAttachmentData.Link && newItem is SelfImprovementAttachmentData.Link) {
                oldItem.no == newItem.no && oldItem.link == newItem.link
            } else {
                false
            }
        }

        override fun areContentsTheSame(
            oldItem: SelfImprovementAttachmentData,
            newItem: SelfImprovementAttachmentData
        ): Boolean {
            // Uses the item's equals, so any differing field counted by equals causes a rebind of
            // a matched row.
            return oldItem == newItem
        }

    }

    companion object {

        /**
         * These constants only need to be distinct from each other.
         */
        private const val TYPE_FILE = 0
        private const val TYPE_LINK = 1

    }

}
