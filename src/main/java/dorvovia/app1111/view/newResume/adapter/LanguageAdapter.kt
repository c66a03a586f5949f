/*
 * Renders language-ability cards from LanguageItem values whose display texts are already
 * prepared. Edit, delete and certificate actions go to the constructor callbacks, each receiving
 * the row's LanguageInfo. One adapter-wide delete mode, switched through edit, swaps every card
 * between its action buttons and its delete icon. In that mode, a tap anywhere on the card also
 * deletes. Rows are diffed by LanguageInfo reference identity.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobPost.LanguageInfo
import core_lib.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ItemResumeLanguageCardBinding

class LanguageAdapter(
    private val onEditLanguage: (LanguageInfo) -> Unit,
    private val onLanguageDelete: (LanguageInfo) -> Unit,
    private val onManageCertificate: (LanguageInfo) -> Unit,
) : ListAdapter<LanguageItem, LanguageAdapter.MyHolder>(DiffCallback) {
    /**
     * Delete mode is kept here rather than in LanguageItem, so the diff never notices it changing.
     */
    private var isDelete = false

    /**
     * Does nothing when the mode is unchanged. Otherwise it rebinds every row, because no item's
     * contents changed and the diff alone would leave the old controls showing.
     */
    fun edit(isDelete: Boolean) {
        if (this.isDelete != isDelete) {
            this.isDelete = isDelete
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        getItem(position).let {
            holder.bind(
                item = it,
                isDelete = isDelete,
                onEditLanguage = onEditLanguage,
                onLanguageDelete = onLanguageDelete,
                onManageCertificate = onManageCertificate
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = ItemResumeLanguageCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyHolder(binding)
    }

    class MyHolder(val binding: ItemResumeLanguageCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: LanguageItem,
            isDelete: Boolean,
            onEditLanguage: (LanguageInfo) -> Unit,
            onLanguageDelete: (LanguageInfo) -> Unit,
            onManageCertificate: (LanguageInfo) -> Unit,
        ) = with(binding) {
            titleLanguage.text = item.title
            levelSummary.text = item.levelSummaryText
            tvCertificateSummary.text = item.certificateSummaryText
            tvCertificateCount.text = item.certificateCountText
            tvEditLanguage.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_editLanguageAbility)
            tvManageCertificate.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_manageLanguageCertificate)
            // The certificate row appears when either the summary or the count text has non-blank
            // content.
            certificateRow.isVisible =
                item.certificateSummaryText.isNotBlank() || item.certificateCountText.isNotBlank()
            // Action buttons and delete controls are mutually exclusive. The certificate button
            // also requires canManageCertificate.
            actionContainer.isVisible = !isDelete
            btnManageCertificate.isVisible = item.canManageCertificate
            iconContainer.isVisible = isDelete
            itemDelete.isVisible = isDelete
            // The NO_POSITION check drops taps on a row that is being removed or has not been laid
            // out yet.
            itemDelete.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onLanguageDelete(item.languageInfo)
                }
            }
            // In normal mode a tap on the card body does nothing. Only in delete mode does it act
            // like the delete icon.
            languageLayout.setOnClickListener {
                if (isDelete && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onLanguageDelete(item.languageInfo)
                }
            }
            btnEditLanguage.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onEditLanguage(item.languageInfo)
                }
            }
            btnManageCertificate.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onManageCertificate(item.languageInfo)
                }
            }
        }
    }

    private companion object {
        val DiffCallback: DiffUtil.ItemCallback<LanguageItem> = object : DiffUtil.ItemCallback<LanguageItem>() {
            override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
                // Identity is by reference. A LanguageInfo replaced with an equal copy counts as a
                // different item, so the row is removed and reinserted rather than updated in
                // place.
                return oldItem.languageInfo === newItem.languageInfo
            }

            // Content comparison relies on LanguageItem's equals, so any change in its display
            // texts rebinds the row.
            override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
