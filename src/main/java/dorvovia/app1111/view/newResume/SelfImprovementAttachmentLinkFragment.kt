/*
 * Shows a form for a work link with a title and a URL. On save it validates both fields, returns
 * them to the caller as a fragment result, then navigates back. The result uses request key
 * FRAGMENT_REQUEST_LEY and bundle keys LINK_TITLE and LINK. The binding exists only between
 * onCreateView and onDestroyView, so every view access goes through the nullable binding and does
 * nothing once the view is gone.
 */
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import core_lib.R
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.UtilsView.widget.ErrorRule
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.FragmentSelfImprovementAttachmentLinkBinding

class SelfImprovementAttachmentLinkFragment : JobBaseFragment() {
    /**
     * Set in onCreateView and reset in onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var _binding: FragmentSelfImprovementAttachmentLinkBinding? = null
    private val binding get() = _binding

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_CLIP_TOP_RESIZE_IME

    /**
     * The view parameter is there only so the function fits the click-listener signature when
     * passed as a method reference.
     */
    @Suppress("unused")
    private fun onBackClicked(view: View) {
        gotoBack()
    }

    @Suppress("unused")
    private fun onSaveClicked(view: View) {
        // When validation fails, no result is set and the screen stays open with the field errors
        // shown.
        if (isRequiredFieldsValid()) {
            setFragmentResult(
                FRAGMENT_REQUEST_LEY,
                bundleOf(
                    LINK_TITLE to binding?.etLinkTitle?.text,
                    LINK to binding?.etLink?.text
                )
            )
            // The result is set before navigating back, so the caller's result listener receives
            // it.
            gotoBack()
        }
    }

    private fun isRequiredFieldsValid(): Boolean {
        // Validate every field so that each one shows its own error
        return binding?.run {
            // Returns false when the binding is null. map calls isValid on both fields before all
            // combines the booleans.
            listOf(
                etLinkTitle,
                etLink
            ).map { editText ->
                editText.isValid()
            }.all { it }
        } == true
    }

    private fun initView() = binding?.apply {
        ivBack.setOnClickListener(::onBackClicked)

        etLinkTitle.run {
            // Caps the title at 25 characters, the upper bound that the blank-title error message
            // refers to.
            maxLength = LINK_TITLE_MAX_LENGTH
            // isBlankText returns true for empty or whitespace-only input, the case this rule's
            // message covers.
            setValidationRules(
                listOf(
                    ErrorRule(
                        condition = ::isBlankText,
                        message = getTranslatedText(R.string.resume_pleaseFillTitleName1to25)
                    )
                )
            )
        }

        etLink.run {
            setValidationRules(
                listOf(
                    ErrorRule(
                        condition = ::isBlankOrInvalidUrl,
                        message = getTranslatedText(R.string.resume_portfolioUrlFormat)
                    )
                )
            )
        }

        tvSave.setOnClickListener(::onSaveClicked)
    }

    private fun translatedTextOnView() = binding?.apply {
        title.text = getTranslatedText(R.string.resume_workLinks)
        tvRequired.text = getTranslatedText(R.string.resume_requiredItems)

        etLinkTitle.run {
            setTitle(getTranslatedText(R.string.resume_titleName))
            hint = getTranslatedText(R.string.g_pleaseEnter)
        }
        etLink.run {
            setTitle(getTranslatedText(R.string.resume_portfolioUrl))
            hint = getTranslatedText(R.string.resume_portfolioUrlFormat)
        }

        tvReminderTitle.text = getTranslatedText(R.string.resume_littleReminder)
        tvReminder.text = TextMethod.buildStyledIndentedList(
            listOf(
                getTranslatedText(R.string.resume_externalLinkFormatTip),
                getTranslatedText(R.string.resume_filePurposeTip)
            ),
            tvReminder
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSelfImprovementAttachmentLinkBinding.inflate(inflater, container, false)
        .also {
            // The binding is stored before root is returned, so onViewCreated can already use it.
            _binding = it
        }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super so that later calls through binding become no-ops.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Texts are set before validation rules and listeners are wired.
        translatedTextOnView()
        initView()
    }

    companion object {
        /**
         * Callers must register for this exact key and read LINK_TITLE and LINK from the bundle.
         */
        const val FRAGMENT_REQUEST_LEY = "SELF_IMPROVEMENT_ATTACHMENT_LINK_FRAGMENT_REQUEST_LEY"
        const val LINK_TITLE = "LINK_TITLE"
        const val LINK = "LINK"

        private const val LINK_TITLE_MAX_LENGTH = 25

        fun newInstance(): SelfImprovementAttachmentLinkFragment {
            return SelfImprovementAttachmentLinkFragment()
        }

        private fun isBlankText(text: String) = text.isBlank()
        private fun isBlankOrInvalidUrl(url: String) = url.isBlank() || !URLUtil.isValidUrl(url)
    }
}
