/*
 * Shows a banner on the login screen based on the resume-import status that
 * SignupImportingResumeHelper reports through its callback. While the resume is uploading, the
 * banner's button leads to registration. Once the resume is converted or parsing has failed, the
 * button just hides the banner. Any other status leaves the banner's visibility as it was.
 */
package dorvovia.app1111.view.Login

import android.view.View
import com.lorderel.newapi.element.PdfResumeLogStatus
import core_lib.R
import dorvovia.app1111.databinding.LayoutSignupResumeImportResultBinding
import dorvovia.app1111.helper.SignupImportingResumeHelper

/**
 *  依履歷匯入狀態顯示提示
 */
internal suspend fun LoginFragment.checkResumeImportResult(binding: LayoutSignupResumeImportResultBinding) {
    SignupImportingResumeHelper.INSTANCE.checkImportingResumeStatus(
        baseActivity
    ) { status ->
        when (status) {
            PdfResumeLogStatus.UPLOADING -> {
                binding.root.visibility = View.VISIBLE
                binding.tvMessage.text = getTranslatedText(R.string.resume_resumeTakesMinutes)
                binding.tvLoginBtn.text = getTranslatedText(R.string.resume_goRegister)
                binding.tvLoginBtn.setOnClickListener {
                    gotoRegisterOnClick()
                }
            }

            // Both CONVERTED and PARSE_FAILED show the same message and button, because either way
            // the file has been handled.
            PdfResumeLogStatus.CONVERTED, PdfResumeLogStatus.PARSE_FAILED -> {
                binding.root.visibility = View.VISIBLE
                binding.tvMessage.text = getTranslatedText(R.string.resume_fileParsed)
                binding.tvLoginBtn.text = getTranslatedText(R.string.resume_goRegisterLogin)
                binding.tvLoginBtn.setOnClickListener {
                    binding.closeResultButton()
                }
            }

            else -> {
                // do nothing
            }
        }
        // The close icon gets its listener for every status, including the else branch, where the
        // banner's visibility is not changed.
        binding.imgClose.setOnClickListener {
            binding.closeResultView()
        }
    }
}

/**
 * This and closeResultButton both only set GONE, which removes the banner from layout.
 */
fun LayoutSignupResumeImportResultBinding.closeResultView() {
    this.root.visibility = View.GONE
}

fun LayoutSignupResumeImportResultBinding.closeResultButton() {
    this.root.visibility = View.GONE
}

fun LoginFragment.gotoRegisterOnClick() {
    gotoRegisterPage()
}
