/*
 * Shows dialect cards in a RecyclerView, each built from a ready-made DialectItem, and passes taps
 * on a card to three caller-supplied callbacks that receive that card's DialectInfo. One
 * adapter-wide delete-mode flag decides whether each card shows its edit and certificate actions
 * or its delete controls, and switching it through edit rebinds every row. Lists come in through
 * ListAdapter and are diffed by the identity of their DialectInfo.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobPost.DialectInfo
import core_lib.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ItemResumeLanguageCardBinding

class DialectAdapter(
    private val onEditDialect: (DialectInfo) -> Unit,
    private val onDialectDelete: (DialectInfo) -> Unit,
    private val onManageCertificate: (DialectInfo) -> Unit
) : ListAdapter<DialectItem, DialectAdapter.MyHolder>(DiffCallback) {

    /**
     * Shared by all rows: false shows the action buttons, while true shows the delete icon and
     * makes the whole card a delete target.
     */
    private var isDelete: Boolean = false

    /**
     * Returns early when the mode is unchanged, so repeated calls cause no redraw; otherwise every
     * current row is rebound, for example positions 0 to 3 when there are 4 items.
     */
    fun edit(isDelete: Boolean) {
        if (this.isDelete == isDelete) return
        this.isDelete = isDelete
        this.notifyItemRangeChanged(0, this.itemCount)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.bind(getItem(position), isDelete, onEditDialect, onDialectDelete, onManageCertificate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemResumeLanguageCardBinding.inflate(inflater, parent, false)
        return MyHolder(binding)
    }

    class MyHolder(private val binding: ItemResumeLanguageCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: DialectItem,
            isDelete: Boolean,
            onEditDialect: (DialectInfo) -> Unit,
            onDialectDelete: (DialectInfo) -> Unit,
            onManageCertificate: (DialectInfo) -> Unit
        ) {
            binding.titleLanguage.text = item.title
            binding.levelSummary.text = item.levelSummaryText
            binding.tvCertificateSummary.text = item.certificateSummaryText
            binding.tvCertificateCount.text = item.certificateCountText
            binding.tvEditLanguage.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_editLanguageAbility)
            binding.tvManageCertificate.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_manageLanguageCertificate)

            binding.btnManageCertificate.isVisible = item.canManageCertificate
            // The row is hidden only when both texts are blank, so a count text on its own still
            // shows it.
            binding.certificateRow.isVisible = item.certificateSummaryText.isNotBlank() || item.certificateCountText.isNotBlank()
            binding.actionContainer.isVisible = !isDelete
            binding.iconContainer.isVisible = isDelete
            binding.itemDelete.isVisible = isDelete

            // A position of -1 means the holder no longer stands for an adapter row, so taps
            // during removal are ignored.
            binding.itemDelete.setOnClickListener {
                if (bindingAdapterPosition != -1) onDialectDelete(item.dialectInfo)
            }
            // The card body deletes only in delete mode, using the flag captured at bind time,
            // which edit keeps current by rebinding.
            binding.languageLayout.setOnClickListener {
                if (isDelete && bindingAdapterPosition != -1) onDialectDelete(item.dialectInfo)
            }
            binding.btnEditLanguage.setOnClickListener {
                if (bindingAdapterPosition != -1) onEditDialect(item.dialectInfo)
            }
            binding.btnManageCertificate.setOnClickListener {
                if (bindingAdapterPosition != -1) onManageCertificate(item.dialectInfo)
            }
        }
    }

    private companion object {
        val DiffCallback = object : DiffUtil.ItemCallback<DialectItem>() {
            override fun areItemsTheSame(oldItem: DialectItem, newItem: DialectItem): Boolean {
                // Rows match only when they hold the very same DialectInfo instance, so a rebuilt
                // but equal DialectInfo counts as a new row.
                return oldItem.dialectInfo === newItem.dialectInfo
            }

            override fun areContentsTheSame(oldItem: DialectItem, newItem: DialectItem): Boolean {
                // Data class equality compares every field, including the DialectInfo through its
                // own equals.
                return oldItem == newItem
            }
        }
    }
}
