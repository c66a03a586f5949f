/*
 * Shows read-only self-improvement entries in a resume preview: course name, date range,
 * organization, an optional result and a list of attachment cards. Each holder sets its translated
 * titles and the divider spacing once, in init. bind fills in the entry's data and rebuilds its
 * attachment cards from scratch each time. The cards reuse the attachment item layout with the
 * delete icon hidden, and a tap on a card passes that attachment to onAttachmentItemClick. Rows
 * are matched by no.
 */
package dorvovia.app1111.view.newResume.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import com.lorderel.newapi.element.ImprovementAttachmentType
import com.lorderel.newapi.model.ImproveAttachment
import com.lorderel.newapi.model.Improvement
import core_lib.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.databinding.ViewResumePreviewSelfImprovementBinding
import dorvovia.app1111.databinding.ViewSelfImprovementAttachmentItemBinding
import dorvovia.app1111.helper.ResumeHelper

/**
 * RecyclerView Adapter for displaying self-improvement list in resume preview
 * 在履歷預覽中顯示自我進修列表的 RecyclerView Adapter
 */
class ResumePreviewSelfImprovementAdapter(
    private val onAttachmentItemClick : (attachment: ImproveAttachment) -> Unit
) :
    ListAdapter<Improvement, ResumePreviewSelfImprovementAdapter.ViewHolder>(DiffItemCallback()) {

    inner class ViewHolder(private val binding : ViewResumePreviewSelfImprovementBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder, because the titles and divider do not depend on the bound item.
         */
        init
        {
            binding.organNameTitle.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_trainingOrganizationOrInstitution)
            binding.resultTitle.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_trainingResult)
            binding.attachmentTitle.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_attachment)

            binding.attachmentLayout.apply {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                // A transparent spacer drawable built from 0 and 8 dp is drawn only between
                // children, so attachment cards are spaced apart with no extra gap before the
                // first or after the last.
                dividerDrawable = ResourceMethod.createSpaceDrawable(Color.TRANSPARENT, 0.getDP(), 8.getDP())
            }
        }

        fun bind(data : Improvement)
        {
            binding.courseName.text = data.name
            binding.dateRange.text = ResumeHelper.getSelfImprovementDateRangeText(data.startDate, data.endDate)
            binding.organName.text = data.organ

            setupResult(data.result)

            setupAttachments(data.attachmentList)
        }

        private fun setupResult(resultText : String)
        {
            // An empty result hides both the title and the value. The text is still assigned so a
            // recycled holder does not keep the previous entry's text.
            val hasResult = resultText.isNotEmpty()
            binding.resultTitle.isVisible = hasResult
            binding.result.isVisible = hasResult
            binding.result.text = resultText
        }

        private fun setupAttachments(attachmentList : List<ImproveAttachment>)
        {
            // Holders are recycled, so without clearing first, the cards from earlier binds would
            // pile up. An empty list hides the title and leaves the layout empty.
            binding.attachmentLayout.removeAllViews()
            binding.attachmentTitle.isVisible = attachmentList.isNotEmpty()

            attachmentList.forEach { attachment ->
                val attachmentView = createAttachmentView(attachment)
                binding.attachmentLayout.addView(attachmentView)
            }
        }

        private fun createAttachmentView(attachment : ImproveAttachment) : View
        {
            // This local binding shadows the holder's binding, so this.binding means the holder's
            // own. The card is inflated against attachmentLayout for its layout params but is not
            // attached until addView.
            val binding = ViewSelfImprovementAttachmentItemBinding.inflate(
                LayoutInflater.from(this.binding.root.context), this.binding.attachmentLayout, false
            )

            binding.setupCardStyle(binding.root.context)
            binding.setupAttachmentContent(attachment)
            // Each card's listener captures its own attachment, so a tap reports that exact
            // object.
            binding.root.setOnClickListener { onAttachmentItemClick(attachment) }

            return binding.root
        }

        private fun ViewSelfImprovementAttachmentItemBinding.setupCardStyle(context : Context)
        {
            // The root is a card view. The delete icon is hidden because the preview is read-only.
            root.setCardBackgroundColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.core_self_improvement_preview_attachment_background))
            tvLink.setTextColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.core_text_on_primary))
            ivDelete.isVisible = false
        }

        private fun ViewSelfImprovementAttachmentItemBinding.setupAttachmentContent(attachment : ImproveAttachment)
        {
            tvTitle.text = attachment.title

            // A FILE attachment gets an icon chosen by its extension, with a null extension passed
            // as "". Any other type, including a code that does not match FILE, gets the link
            // icon.
            val iconRes = if (ImprovementAttachmentType.fromCode(attachment.type) == ImprovementAttachmentType.FILE) {
                ResumeHelper.getFileIconResIdByExtension(attachment.fileExtension.orEmpty())
            } else dorvovia.app1111.R.drawable.icon_16_link

            ivIcon.setImageResource(iconRes)

            // Only non-file attachments show their data as link text. File cards hide the link
            // view.
            if (ImprovementAttachmentType.fromCode(attachment.type) == ImprovementAttachmentType.FILE) {
                tvLink.isVisible = false
            } else {
                tvLink.isVisible = true
                tvLink.text = attachment.data
            }
        }

    }

    class DiffItemCallback : DiffUtil.ItemCallback<Improvement>()
    {
        /**
         * Two entries are the same item when no matches. Their content is equal when the objects
         * are equal, and only then does DiffUtil skip the rebind.
         */
        override fun areItemsTheSame(oldItem : Improvement, newItem : Improvement) : Boolean = oldItem.no == newItem.no
        override fun areContentsTheSame(oldItem : Improvement, newItem : Improvement) : Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ViewHolder {
        val binding = ViewResumePreviewSelfImprovementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * getItem reads from the list most recently passed to submitList.
     */
    override fun onBindViewHolder(holder : ViewHolder, position : Int) { holder.bind(getItem(position)) }

}
