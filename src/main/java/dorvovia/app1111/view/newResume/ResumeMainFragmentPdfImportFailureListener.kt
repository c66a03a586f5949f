/*
 * Handles the two buttons on a failed PDF or image resume import item, acting through the owning
 * ResumeMainFragment. Both paths ask the server to hide the failed upload by its import GUID. Only
 * inside that call's completion do they refresh the resume list, so the list is reloaded after the
 * hide is done. Reimport then reopens the matching import entry point, while discard asks for
 * confirmation first. Any other creation method is ignored.
 */
package dorvovia.app1111.view.newResume

import androidx.core.content.ContextCompat
import core_lib.R
import dorvovia.app1111.Data.ResumeImportFailureItemData
import dorvovia.app1111.DataEnum.ResumeCreationMethod
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.view.newResume.adapter.OnPdfImportFailureItemClickListener
import dorvovia.app1111.view.newResume.dialog.AddResumeBottomSheetDialog

class ResumeMainFragmentPdfImportFailureListener(private val fragment: ResumeMainFragment) :
    OnPdfImportFailureItemClickListener {

    /**
     * Hiding comes before reopening so the failed item is removed before a new import starts. The
     * list refresh and the new screen run only in the completion callback.
     */
    override fun onReimportButtonClick(data: ResumeImportFailureItemData) {
        when (data.resumeCreationMethod) {
            ResumeCreationMethod.PDF_IMPORT -> {
                fragment.callApiHideResumeUploaded(data.importResumeGuid.orEmpty()) {
                    fragment.getResumeListFromApi()
                    fragment.showImportPdfBottomSheet()
                }
            }

            ResumeCreationMethod.IMAGE_IMPORT -> {
                fragment.callApiHideResumeUploaded(data.importResumeGuid.orEmpty()) {
                    fragment.getResumeListFromApi()
                    fragment.showAIImportImageResumeFragment(AddResumeBottomSheetDialog.FromPage.ResumeMain)

                }
            }

            else -> {}
        }
    }

    /**
     * Only the dialog's confirm path hides the upload; cancelling closes the dialog with no server
     * call. The title and the confirm label share the error colour, and the message is filled with
     * the item's resume name.
     */
    override fun onDiscardButtonClick(data: ResumeImportFailureItemData) {
        when (data.resumeCreationMethod) {
            ResumeCreationMethod.PDF_IMPORT, ResumeCreationMethod.IMAGE_IMPORT -> {
                PromptMessageDialog.newInstance(
                    TextMethod.changeColorFromText(
                        fragment.getTranslatedText(R.string.resume_discardResume),
                        ContextCompat.getColor(
                            fragment.baseActivity,
                            dorvovia.app1111.R.color.core_resume_list_error
                        )
                    ),
                    fragment.getTranslatedText(
                        R.string.resume_confirmDiscardResume,
                        data.resumeName
                    ),
                    "",
                    TextMethod.changeColorFromText(
                        fragment.getTranslatedText(R.string.g_cancel),
                        ContextCompat.getColor(
                            fragment.baseActivity,
                            dorvovia.app1111.R.color.core_resume_list_cancel_button
                        )
                    ),
                    TextMethod.changeColorFromText(
                        fragment.getTranslatedText(R.string.resume_discard),
                        ContextCompat.getColor(
                            fragment.baseActivity,
                            dorvovia.app1111.R.color.core_resume_list_error
                        )
                    ),
                    false
                ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                    // Hides the failed upload and refreshes the list once the server call
                    // completes; the checkbox value is not used.
                    override fun onConfirm(checked: Boolean) {
                        fragment.callApiHideResumeUploaded(data.importResumeGuid.orEmpty()) {
                            fragment.getResumeListFromApi()
                        }
                    }

                }).show(fragment.childFragmentManager)
            }

            else -> {
            }
        }
    }
}
