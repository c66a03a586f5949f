/*
 * Shows an administrator's announcement: an optional picture, the title, and the content, which is
 * either HTML text or, when it is a link, a web page. The announcement's actions become the
 * buttons: none gives one "I know" button, one gives a single button, two give cancel and confirm.
 * An action whose data is a link is handed to onHandleDeepLink, any other non-blank data to
 * onJumpToPage; then the button's own callback runs and the dialog closes. For a repeating
 * announcement that needs no disclosure a "don't remind again" box is offered; ticked, it stores
 * today as the declaration hide time when the dialog closes.
 */
package dorvovia.app1111.UtilsView.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.android.presentation.base.BaseDialogFragment
import com.bumptech.glide.Glide
import com.lorderel.api.data.JobData.DeclarationData
import com.lorderel.api.data.JobData.UserData
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.DialogDeclarationBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DeclarationDialog : BaseDialogFragment<DialogDeclarationBinding>(DialogDeclarationBinding::inflate) {

    interface DeclarationCallback {
        fun onConfirm()
        fun onClose()
        fun onCancel()
        fun onHandleDeepLink(link: String)
        fun onJumpToPage(data: String)
        fun onSingleAction()
        fun onDismiss()
    }

    companion object {
        private const val ARG_DECLARATION = "arg_declaration"
        private const val ARG_IS_COLD_START = "arg_is_cold_start"
        private const val ARG_NEED_DISCLOSURE = "arg_need_disclosure"
        private const val ARG_SUPPORT_OFF_BY_RECRUITER = "arg_support_off_by_recruiter"

        /**
         * userData is kept in memory only; it is needed to log a login-only web page in.
         * isColdStart and supportOffByRecruiter are kept in the arguments for the caller; the
         * dialog shows the same in either case.
         */
        @JvmStatic
        fun newInstance(
            userData: UserData?,
            declarationData: DeclarationData,
            isColdStart: Boolean,
            needDisclosure: Boolean,
            supportOffByRecruiter: Boolean,
        ) = DeclarationDialog().apply {
            this.userData = userData
            arguments = bundleOf(
                ARG_DECLARATION to declarationData,
                ARG_IS_COLD_START to isColdStart,
                ARG_NEED_DISCLOSURE to needDisclosure,
                ARG_SUPPORT_OFF_BY_RECRUITER to supportOffByRecruiter,
            )
        }
    }

    override val screenWidthPercent = 0.9f

    private var userData: UserData? = null
    private var callback: DeclarationCallback? = null

    private val declaration: DeclarationData? by lazy {
        arguments?.let { BundleCompat.getSerializable(it, ARG_DECLARATION, DeclarationData::class.java) }
    }

    fun setCallback(callback: DeclarationCallback) = apply { this.callback = callback }

    override fun initialize(binding: DialogDeclarationBinding, view: View, savedInstanceState: Bundle?) {
        val data = declaration ?: run { dismissAllowingStateLoss(); return }

        binding.tvAlertTitle.text = data.title.orEmpty()
        binding.tvAlertTitle.isVisible = !data.title.isNullOrBlank()
        showContent(binding, data)

        val image = data.image
        binding.imgAlert.isVisible = !image.isNullOrBlank()
        binding.imgDefaultAlert.isVisible = image.isNullOrBlank()
        if (!image.isNullOrBlank()) Glide.with(this).load(image).into(binding.imgAlert)

        val needDisclosure = arguments?.getBoolean(ARG_NEED_DISCLOSURE) ?: false
        binding.ckbRemindAgain.isVisible = data.isRepeat && !needDisclosure

        binding.tvCloseText.text = getTranslatedText(core_lib.R.string.g_close)
        binding.llCloseBtn.setOnClickListener { finish { onClose() } }
        showActions(binding, data.actions.orEmpty())
    }

    private fun showContent(binding: DialogDeclarationBinding, data: DeclarationData) {
        val content = data.content.orEmpty()
        val isLink = content.startsWith("http://") || content.startsWith("https://")
        binding.dialogWebView.isVisible = isLink
        binding.scrollView.isVisible = !isLink
        if (isLink) {
            binding.dialogWebView.settings.javaScriptEnabled = true
            // A login-only page is opened through the auto-login address of the user.
            val url = if (data.isLogin) {
                Utils.getUtils(requireContext()).getAutoLoginUrl(content, userData, requireContext())
            } else {
                content
            }
            binding.dialogWebView.loadUrl(url)
        } else {
            binding.tvAlertContent.text = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
        }
    }

    private fun showActions(binding: DialogDeclarationBinding, actions: List<DeclarationData.action>) {
        val isPair = actions.size >= 2
        binding.tvSingleAction.isVisible = !isPair
        binding.tvCancelAction.isVisible = isPair
        binding.tvConfirmAction.isVisible = isPair
        if (isPair) {
            val cancel = actions[0]
            val confirm = actions[1]
            binding.tvCancelAction.text = cancel.name
            binding.tvConfirmAction.text = confirm.name
            binding.tvCancelAction.setOnClickListener { finish(cancel) { onCancel() } }
            binding.tvConfirmAction.setOnClickListener { finish(confirm) { onConfirm() } }
        } else {
            val single = actions.firstOrNull()
            binding.tvSingleAction.text = single?.name ?: getTranslatedText(core_lib.R.string.g_iKnow)
            binding.tvSingleAction.setOnClickListener { finish(single) { onSingleAction() } }
        }
    }

    /**
     * Runs the action, then the button's callback, then closes.
     */
    private fun finish(action: DeclarationData.action? = null, buttonCallback: DeclarationCallback.() -> Unit) {
        val link = action?.data
        if (!link.isNullOrBlank()) {
            if (link.contains("://") || link.startsWith("www.")) {
                callback?.onHandleDeepLink(link)
            } else {
                callback?.onJumpToPage(link)
            }
        }
        callback?.buttonCallback()
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
    }

    override fun destroy(binding: DialogDeclarationBinding) {
        if (binding.ckbRemindAgain.isVisible && binding.ckbRemindAgain.isChecked) {
            // For example, 2026-08-01 is stored as 20260801.
            PreferenceHelper.setDeclarationHideTime(
                LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE).toInt()
            )
        }
        binding.dialogWebView.destroy()
    }
}
