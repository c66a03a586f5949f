/*
 * Shows a user's resume list in a RecyclerView, where each row is either a finished resume or the
 * status of a resume import (in progress, failed or succeeded, from PDF, image or voice). The list
 * is submitted as ResumeItemData subclasses, and each item's viewType enum ordinal picks both the
 * inflated layout and the holder class that binds it. Holders only fill views and forward clicks
 * to one of three listener interfaces given to the constructor. They never change the list
 * themselves, so any visible state change has to come back as a newly submitted list. Shared
 * helpers translate labels, style the import-source tag and format the last-update date.
 */
package dorvovia.app1111.view.newResume.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import core_lib.R
import dorvovia.app1111.Data.ResumeImportFailureItemData
import dorvovia.app1111.Data.ResumeItemData
import dorvovia.app1111.Data.ResumeItemViewType
import dorvovia.app1111.Data.VoiceImportFailureItemData
import dorvovia.app1111.DataEnum.ResumeCreationMethod
import dorvovia.app1111.DataEnum.ResumeCreationMethod.IMAGE_IMPORT
import dorvovia.app1111.DataEnum.ResumeCreationMethod.PDF_IMPORT
import dorvovia.app1111.DataEnum.ResumeCreationMethod.VOICE
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.ResumeViewItemBinding
import dorvovia.app1111.databinding.ViewResumeImportFailureItemBinding
import dorvovia.app1111.databinding.ViewResumeImportSuccessItemBinding
import dorvovia.app1111.databinding.ViewResumeImportingItemBinding

class ResumeListAdapter(
    val onResumeItemClickListener: OnResumeItemClickListener,
    val onPdfImportFailureItemClickListener: OnPdfImportFailureItemClickListener,
    val onVoiceImportFailureItemClickListener: OnVoiceImportFailureItemClickListener
) : ListAdapter<ResumeItemData, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Two items count as the same row only when their view types match and they are equal. So
     * replacing one Resume entry with another Resume entry is reported as a remove plus insert, not
     * as a content change rebound in place. Contents are compared with equals, so only data-class
     * equality decides whether a row is rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<ResumeItemData>() {
        override fun areItemsTheSame(oldItem: ResumeItemData, newItem: ResumeItemData): Boolean {
            return oldItem.viewType == newItem.viewType && oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ResumeItemData, newItem: ResumeItemData): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the RecyclerView view type. onCreateViewHolder matches on the same
        // ordinals, so both ends stay consistent if the enum constants are reordered.
        return getItem(position).viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast depends on onCreateViewHolder having built the holder from the same item's
        // view type. An item whose viewType does not match its subclass throws ClassCastException
        // here.
        when (holder) {
            is ImportingViewHolder -> holder.bind(getItem(position) as ResumeItemData.Importing)
            is ImportFailureViewHolder -> holder.bind(getItem(position) as ResumeItemData.ImportFailure)
            is ImportSuccessViewHolder -> holder.bind(getItem(position) as ResumeItemData.ImportSuccess)
            is VoiceImportFailureViewHolder -> holder.bind(getItem(position) as ResumeItemData.VoiceImportFailure)
            is VoiceImportSuccessViewHolder -> holder.bind(getItem(position) as ResumeItemData.VoiceImportSuccess)
            is ResumeViewHolder -> holder.bind(getItem(position) as ResumeItemData.Resume)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ResumeItemViewType.IMPORTING.ordinal -> {
                ImportingViewHolder(
                    ViewResumeImportingItemBinding.inflate(inflater, parent, false)
                )
            }
            ResumeItemViewType.IMPORT_FAILURE.ordinal -> {
                ImportFailureViewHolder(
                    ViewResumeImportFailureItemBinding.inflate(inflater, parent, false)
                )
            }
            ResumeItemViewType.IMPORT_SUCCESS.ordinal -> {
                ImportSuccessViewHolder(
                    ViewResumeImportSuccessItemBinding.inflate(inflater, parent, false)
                )
            }
            // Voice failures reuse the generic failure layout but get their own holder, so clicks
            // go to the voice listener instead of the PDF one.
            ResumeItemViewType.VOICE_IMPORT_FAILURE.ordinal -> {
                VoiceImportFailureViewHolder(
                    ViewResumeImportFailureItemBinding.inflate(inflater, parent, false)
                )
            }
            // Voice successes likewise reuse the import-success layout, with a holder typed for
            // the voice item.
            ResumeItemViewType.VOICE_IMPORT_SUCCESS.ordinal -> {
                VoiceImportSuccessViewHolder(
                    ViewResumeImportSuccessItemBinding.inflate(inflater, parent, false)
                )
            }
            ResumeItemViewType.RESUME.ordinal -> {
                ResumeViewHolder(
                    ResumeViewItemBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                // Any unknown view type falls back to a plain resume row, so bind only works if
                // the item really is a Resume.
                ResumeViewHolder(
                    ResumeViewItemBinding.inflate(inflater, parent, false)
                )
            }
        }
    }

    inner class ResumeViewHolder(private val binding: ResumeViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemData: ResumeItemData.Resume) {
            with(binding) {
                val data = itemData.data
                watchMore.text = getTranslatedText(R.string.resume_viewResume)
                watchMore.setOnClickListener { onResumeItemClickListener.onViewResumeButtonClick(itemData) }
                // The switch's checked-change listener is cleared before isChecked is set, so that
                // setting the switch from code cannot trigger any listener left on a recycled
                // view.
                resumeSwitch.setOnCheckedChangeListener(null)
                // An opened resume always shows the switch, even if it has an error message. A
                // closed resume with a non-empty error shows the error block and hides the switch.
                // Otherwise the switch is shown unchecked.
                if (data.isResumeOpened) {
                    resumeSwitch.isChecked = true
                    itemResumefailed.visibility = View.GONE
                    resumeSwitch.visibility = View.VISIBLE
                } else {
                    if (data.resumeErrMsg.isNotEmpty()) {
                        itemResumefailed.visibility = View.VISIBLE
                        resumeText.text = data.resumeErrMsg
                        resumeSwitch.visibility = View.GONE
                    } else {
                        resumeSwitch.isChecked = false
                        itemResumefailed.visibility = View.GONE
                        resumeSwitch.visibility = View.VISIBLE
                    }
                }
                // The open/closed label is only refreshed when the switch is visible, and it
                // follows the checked state set just above.
                if (resumeSwitch.visibility == View.VISIBLE) {
                    switchText.text =
                        if (resumeSwitch.isChecked) getTranslatedText(R.string.resume_isOpen) else getTranslatedText(
                            R.string.resume_isClose
                        )
                }
                // A click flips the switch on screen, so it is put straight back to the stored
                // state and the requested state is passed on instead. For example, with
                // isResumeOpened true, a click resets the switch to checked and calls the listener
                // with false. The switch only changes once updated data is submitted.
                resumeSwitch.setOnClickListener {
                    val isChecked = !data.isResumeOpened
                    resumeSwitch.isChecked = data.isResumeOpened
                    onResumeItemClickListener.onSwitchButtonCheckedChanged(data, isChecked)
                }
                cardResumeName.text = data.resumeName
                // A null change date is formatted as an empty string rather than skipped.
                resumeChangeday.text = getDisplayedDate(data.dateChange ?: "")
                txtInspect.setOnClickListener { onResumeItemClickListener.onInspectButtonClick() }
                resumeClock.setOnClickListener { onResumeItemClickListener.onUpdateDateTipButtonClick() }
                txtPreviewed.setOnClickListener { onResumeItemClickListener.onPreviewButtonClick(data) }
                txtDownload.setOnClickListener { onResumeItemClickListener.onDownloadButtonClick(data) }
                txtMyPair.setOnClickListener { onResumeItemClickListener.onJobPairButtonClick(data) }
                val resumeTag = data.resume_type
                // Only resume_type 1 shows the simple-resume tag; every other value hides it.
                if (resumeTag == 1) {
                    simpleResumeTag.visibility = View.VISIBLE
                } else {
                    simpleResumeTag.visibility = View.GONE
                }
                val tipMessage = data.resumeTipMsg
                // TextUtils.isEmpty treats null and empty alike. In both cases the tip block is
                // hidden and its text cleared, so a recycled row does not show an old tip.
                if (!TextUtils.isEmpty(tipMessage)) {
                    resumeTipLayout.root.visibility = View.VISIBLE
                    resumeTipLayout.resumeTip.text = tipMessage
                } else {
                    resumeTipLayout.root.visibility = View.GONE
                    resumeTipLayout.resumeTip.text = ""
                }
                // Static labels are set again on every bind through the translation helper.
                resumeOpenStatus.text = getTranslatedText(R.string.resume_resumeIsOpenedStatus)
                txtMyPair.text = getTranslatedText(R.string.resume_jobMatch)
                txtPreviewed.text = getTranslatedText(R.string.resume_previewPrint)
                txtDownload.text = getTranslatedText(R.string.resume_download)
                txtInspect.text = getTranslatedText(R.string.resume_resumeHealthCheckup)
            }
        }
    }

    inner class ImportFailureViewHolder(private val binding: ViewResumeImportFailureItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Covers failed PDF and image imports, and also voice items of this type. Both buttons
         * always go to the PDF failure listener, whatever the creation method.
         */
        fun bind(itemData: ResumeItemData.ImportFailure) {
            with(binding) {
                val data = itemData.data
                setImportFromStyle(
                    itemView.context,
                    data.resumeCreationMethod,
                    resumeImportTag
                )
                resumeImportTag.text = getImportFromText(data.resumeCreationMethod)
                resumeName.text = data.resumeName
                message.text = getTranslatedText(data.importFailureMessage)
                discardButton.text = getTranslatedText(R.string.resume_discard)
                // The when covers all three creation methods. Voice gets a re-record label and the
                // two file imports get re-import.
                reimportButton.text = when (data.resumeCreationMethod) {
                    PDF_IMPORT, IMAGE_IMPORT -> getTranslatedText(R.string.resume_reimport)
                    VOICE -> getTranslatedText(R.string.resume_reRecord)
                }
                discardButton.setOnClickListener { onDiscardButtonClick(data) }
                reimportButton.setOnClickListener { onReimportButtonClick(data) }
            }
        }

        private fun onDiscardButtonClick(data: ResumeImportFailureItemData) {
            onPdfImportFailureItemClickListener.onDiscardButtonClick(data)
        }

        private fun onReimportButtonClick(data: ResumeImportFailureItemData) {
            onPdfImportFailureItemClickListener.onReimportButtonClick(data)
        }
    }

    inner class VoiceImportFailureViewHolder(private val binding: ViewResumeImportFailureItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The tag style and text are fixed to VOICE because the voice failure data carries no
         * creation method. The failure text comes from errorMessage, not importFailureMessage.
         */
        fun bind(itemData: ResumeItemData.VoiceImportFailure) {
            with(binding) {
                val data = itemData.data
                setImportFromStyle(
                    itemView.context,
                    VOICE,
                    resumeImportTag
                )
                resumeImportTag.text = getImportFromText(VOICE)
                resumeName.text = data.resumeName
                message.text = getTranslatedText(data.errorMessage)
                discardButton.text = getTranslatedText(R.string.resume_discard)
                reimportButton.text = getTranslatedText(R.string.resume_reRecord)
                discardButton.setOnClickListener { onDiscardButtonClick(data) }
                reimportButton.setOnClickListener { onRerecordButtonClick(data) }
            }
        }

        private fun onDiscardButtonClick(data: VoiceImportFailureItemData) {
            onVoiceImportFailureItemClickListener.onDiscardButtonClick(data)
        }

        private fun onRerecordButtonClick(data: VoiceImportFailureItemData) {
            onVoiceImportFailureItemClickListener.onRerecordButtonClick(data)
        }
    }

    inner class ImportingViewHolder(private val binding: ViewResumeImportingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows that are still importing have no click handlers. They only show the source tag, a
         * status text, the name and a translated progress message.
         */
        fun bind(itemData: ResumeItemData.Importing) {
            with(binding) {
                val data = itemData.data
                setImportFromStyle(
                    itemView.context,
                    data.resumeCreationMethod,
                    resumeImportTag
                )
                resumeImportTag.text = getImportFromText(data.resumeCreationMethod)
                importingText.text = data.statusText
                resumeName.text = data.resumeName
                importingMessage.text = getTranslatedText(data.importingMessage)
            }
        }
    }

    inner class ImportSuccessViewHolder(private val binding: ViewResumeImportSuccessItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The update date is read from the nested resumeData. Both buttons go to the resume
         * listener, and the whole ImportSuccess item is passed for viewing.
         */
        fun bind(itemData: ResumeItemData.ImportSuccess) {
            with(binding) {
                val data = itemData.data
                setImportFromStyle(
                    itemView.context,
                    data.resumeCreationMethod,
                    resumeImportTag
                )
                resumeImportTag.text = getImportFromText(data.resumeCreationMethod)
                resumeName.text = data.resumeName
                updateDateText.text = getDisplayedDate(data.resumeData.dateChange ?: "")
                message.text = getTranslatedText(data.message)
                viewResumeButton.text = getTranslatedText(R.string.resume_checkResume)
                updateDateTipIcon.setOnClickListener { onUpdateDateTipButtonClick() }
                viewResumeButton.setOnClickListener { onViewResumeButtonClick(itemData) }
            }
        }

        private fun onViewResumeButtonClick(data: ResumeItemData.ImportSuccess) {
            onResumeItemClickListener.onViewResumeButtonClick(data)
        }

        private fun onUpdateDateTipButtonClick() {
            onResumeItemClickListener.onUpdateDateTipButtonClick()
        }
    }

    inner class VoiceImportSuccessViewHolder(private val binding: ViewResumeImportSuccessItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same as the import-success binding, but the source tag is fixed to VOICE. The
         * VoiceImportSuccess item is passed to the same onViewResumeButtonClick used by the other
         * rows.
         */
        fun bind(itemData: ResumeItemData.VoiceImportSuccess) {
            with(binding) {
                val data = itemData.data
                setImportFromStyle(
                    itemView.context,
                    VOICE,
                    resumeImportTag
                )
                resumeImportTag.text = getImportFromText(VOICE)
                resumeName.text = data.resumeName
                updateDateText.text = getDisplayedDate(data.resumeData.dateChange ?: "")
                message.text = getTranslatedText(data.message)
                viewResumeButton.text = getTranslatedText(R.string.resume_checkResume)
                updateDateTipIcon.setOnClickListener { onUpdateDateTipButtonClick() }
                viewResumeButton.setOnClickListener { onViewResumeButtonClick(itemData) }
            }
        }

        private fun onViewResumeButtonClick(data: ResumeItemData.VoiceImportSuccess) {
            onResumeItemClickListener.onViewResumeButtonClick(data)
        }

        private fun onUpdateDateTipButtonClick() {
            onResumeItemClickListener.onUpdateDateTipButtonClick()
        }
    }

    private fun setImportFromStyle(
        context: Context,
        resumeFrom: ResumeCreationMethod,
        textView: TextView
    ) {
        // PDF and voice tags share the first color and background pair, and image imports use the
        // second.
        when (resumeFrom) {
            PDF_IMPORT, VOICE -> {
                textView.setTextColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.core_tag_border_1))
                textView.setBackgroundResource(dorvovia.app1111.R.drawable.resume_import_tag_background_1)
            }

            IMAGE_IMPORT -> {
                textView.setTextColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.core_tag_border_2))
                textView.setBackgroundResource(dorvovia.app1111.R.drawable.resume_import_tag_background_2)
            }
        }
    }

    private fun getImportFromText(resumeFrom: ResumeCreationMethod): String {
        // This is a when expression over the enum, so every creation method needs a branch, and a
        // new method will not compile until one is added.
        return when (resumeFrom) {
            PDF_IMPORT -> getTranslatedText(R.string.resume_PDFimport)
            IMAGE_IMPORT -> getTranslatedText(R.string.resume_photoImport)
            VOICE -> getTranslatedText(R.string.resume_aiVoice)
        }
    }

    /**
     * Translates text that is already a string, such as messages carried in the item data. The Int
     * overload below handles resource ids; which one is called depends on the argument's static
     * type.
     */
    private fun getTranslatedText(text: String): String {
        return LanguageHelper.INSTANCE.getTranslatedText(text)
    }

    private fun getTranslatedText(@StringRes resId: Int): String {
        return LanguageHelper.INSTANCE.getTranslatedText(resId)
    }

    /**
     * Builds the translated label, a full-width colon and the date. The date is reparsed from the
     * second-precision pattern and written back without seconds, so "yyyy-MM-dd HH:mm:ss" becomes
     * "yyyy-MM-dd HH:mm".
     */
    private fun getDisplayedDate(dateString: String): String {
        return getTranslatedText(R.string.resume_lastUpdateDate) +
            "：" +
            TextMethod.formatDateString(
                dateString,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm"
            )
    }
}
