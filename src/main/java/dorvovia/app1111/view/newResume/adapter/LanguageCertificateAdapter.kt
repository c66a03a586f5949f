/*
 * Shows language certificates as rows with a name and an optional score, in one of two modes:
 * browse, where a tap opens the certificate, or delete, where a tap removes it. The adapter keeps
 * a single isDelete flag that every row reads. edit() changes that flag and rebinds all rows, so
 * the icons and click behaviour always match the current mode. DiffCallback treats rows as the
 * same certificate when certify matches, and redraws a row when the objects are not equal.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.newapi.model.LangCertify
import core_lib.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.LanguageCertificateLayoutBinding

class LanguageCertificateAdapter(
    private val onCertificateClick: (LangCertify) -> Unit,
    private val onCertificateDelete: (LangCertify) -> Unit,
) : ListAdapter<LangCertify, LanguageCertificateAdapter.ViewHolder>(DiffCallback) {

    /**
     * Starts false, so rows show the arrow and open on tap until edit(true) is called.
     */
    private var isDelete = false

    fun edit(isDelete: Boolean) {
        // Returning early skips a needless rebind of every row when the mode is unchanged. If
        // there are no items, itemCount 0 makes the range empty.
        if (this.isDelete == isDelete) return
        this.isDelete = isDelete
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LanguageCertificateLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            bind(
                getItem(position),
                isDelete,
                onCertificateClick,
                onCertificateDelete
            )
        }
    }

    class ViewHolder(
        private val binding: LanguageCertificateLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: LangCertify,
            isDelete: Boolean,
            onCertificateClick: (LangCertify) -> Unit,
            onCertificateDelete: (LangCertify) -> Unit,
        ) {
            binding.tvCertificateName.text = item.certifyN

            // A null score becomes "". A blank score hides the score view and clears its text, so
            // a recycled row never shows the score it had before.
            val score = item.certifyScore.orEmpty()
            binding.tvCertificateScore.isVisible = score.isNotBlank()
            binding.tvCertificateScore.text = if (score.isNotBlank()) {
                LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_scoreUnit, score)
            } else {
                ""
            }

            // Exactly one of the delete icon and the arrow is visible, depending on the mode.
            binding.ivDelete.isVisible = isDelete
            binding.ivArrow.isVisible = !isDelete

            binding.ivDelete.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION when the holder no longer stands for an
                // adapter item, so taps on such a row are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onCertificateDelete.invoke(item)
                }
            }
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // isDelete is the value captured at bind time. edit() rebinds every row, which
                // replaces this listener with one that uses the new mode.
                if (isDelete) {
                    onCertificateDelete.invoke(item)
                } else {
                    onCertificateClick.invoke(item)
                }

            }
        }

    }

    private companion object {
        val DiffCallback = object : DiffUtil.ItemCallback<LangCertify>() {
            override fun areItemsTheSame(
                oldItem: LangCertify,
                newItem: LangCertify
            ): Boolean {
                // A certificate keeps its identity while its name or score changes, so DiffUtil
                // updates the row in place instead of removing it and adding a new one.
                return oldItem.certify == newItem.certify
            }

            override fun areContentsTheSame(oldItem: LangCertify, newItem: LangCertify): Boolean {
                return oldItem == newItem
            }
        }
    }

}
