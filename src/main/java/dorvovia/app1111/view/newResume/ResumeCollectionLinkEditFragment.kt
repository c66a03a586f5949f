/*
 * Adds one work link to a resume's collection: the user enters a link name and address, and saving
 * sends them as a new link attachment (action 20205). A successful save hands a refresh request
 * back to ResumeCollectionFragment under "fragment_request_key" and closes this page.
 */
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ExhibitEditResponse
import com.lorderel.api.data.JobData.LinkAttachmentItem
import com.lorderel.function.connect.ResultHttpData
import core_lib.R
import dorvovia.app1111.databinding.ResumeCollectionsLinkEditLayoutBinding

/**
 * The page keeps no link state of its own: both fields are read only when save is tapped, and its
 * one output is the fragment result set after a successful save.
 */
class ResumeCollectionLinkEditFragment : ResumeBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through the nullable
     * binding getter, so a call made after the view is gone touches no views.
     */
    private var _binding: ResumeCollectionsLinkEditLayoutBinding? = null
    private val binding get() = _binding

    /**
     * Read from the arguments on each access; a missing argument gives an empty string, which is
     * then sent with the request as it is.
     */
    private val resumeGuid: String
        get() = arguments?.getString(RESUME_GUID, "") ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ResumeCollectionsLinkEditLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            title.text = getTranslatedText(R.string.resume_newLink)
            requiredTitle.text = getTranslatedText(R.string.resume_requiredItems)
            linkName.setEditTitle(getTranslatedText(R.string.resume_titleName))
            linkName.setEditHint(getTranslatedText(R.string.g_pleaseEnter))
            // The field's limit and the "/25" counter label both come from LINK_NAME_MAX_LENGTH,
            // so changing the constant keeps them in step.
            linkName.setMaxCount(LINK_NAME_MAX_LENGTH)
            linkNameTotalCount.text = "/$LINK_NAME_MAX_LENGTH"
            linkAddress.setEditTitle(getTranslatedText(R.string.resume_portfolioUrl))
            linkAddress.setEditHint(getTranslatedText(R.string.resume_portfolioUrlFormat))
            titleBack.setOnClickListener { gotoBack() }
            bottomLayout.saveButton.setOnClickListener { saveLink() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A blank name or address shows that field's error and sends nothing.
     */
    private fun saveLink() {
        // If the view is already destroyed, both values read as empty, the blank check below
        // returns early, and nothing is sent.
        val name = binding?.linkName?.text ?: ""
        val address = binding?.linkAddress?.text ?: ""
        // The name is checked first, so when both fields are blank only the name error shows. A
        // name of spaces only counts as blank. The address is checked only once the name passes.
        if (name.isBlank()) {
            binding?.linkName?.setErrText(getTranslatedText(R.string.resume_pleaseFillTitleName1to25))
            binding?.linkName?.setEditBackgroundError()
            return
        }
        if (address.isBlank()) {
            binding?.linkAddress?.setErrText(getTranslatedText(R.string.resume_portfolioUrlFormat))
            binding?.linkAddress?.setEditBackgroundError()
            return
        }
        // Only the name and address are filled in on the new item; its other fields keep whatever
        // the LinkAttachmentItem constructor gives them.
        val item = LinkAttachmentItem().apply {
            exhibitName = name
            fileUrl = address
        }
        // Dismissed at the start of onResult for any result, before the tag check.
        showProgressView()
        ApiManager.getInstance().updateResumeLinkAttachmentData(
            20205,
            getUserData()?.guidNo,
            talentNo,
            resumeGuid,
            item,
            this
        )
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        dismissProgressView()
        // Results with another tag, or with a code other than 200, are dropped without a message.
        // The fields keep their text, so the user can tap save again.
        if (data?.tag != 20205 || data.rtnCode != 200) return
        val response = data.rtnData as? ExhibitEditResponse ?: return
        // Only a true status refreshes the opener and closes the page; otherwise the server's
        // message is shown in a dialog and the page stays open with its input.
        if (response.result.status) {
            // The bundle carries only the refresh_data flag, not the new link, so the receiver has
            // to reload the list to show it.
            setFragmentResult("fragment_request_key", bundleOf("refresh_data" to true))
            gotoBack()
        } else {
            showCustomDialog(getTranslatedText(R.string.g_systemMessage), response.result.message, null)
        }
    }

    companion object {
        private const val RESUME_GUID = "RESUME_GUID"
        private const val LINK_NAME_MAX_LENGTH = 25

        /**
         * linkList is the resume's current link list; the new link is saved on its own.
         */
        fun newInstance(resumeGuid: String, linkList: List<LinkAttachmentItem>) =
            ResumeCollectionLinkEditFragment().apply {
                // Only the guid goes into the arguments, and resumeGuid reads it back from there.
                arguments = bundleOf(RESUME_GUID to resumeGuid)
            }
    }
}
