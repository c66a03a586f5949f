/*
 * Turns each choice in the add-resume bottom sheet into work on the owning ResumeMainFragment: an
 * analytics event first, then a naming dialog, a page change or an API call. All state lives in
 * the fragment. The listener holds only that reference and clears the fragment's dialog field when
 * the sheet closes.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.data.JobData.FileData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.Gson
import dorvovia.app1111.Data.CreateSimplifiedResumeViewData
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.utils.Method
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment
import dorvovia.app1111.view.newResume.ai_import.VoiceResumeIntroFragment
import dorvovia.app1111.view.newResume.dialog.AddResumeBottomSheetDialog

class AddResumeBottomSheetItemClickListener(
    private val fragment: ResumeMainFragment,
): AddResumeBottomSheetDialog.AddResumeCallback {
    override fun onDismiss() {
        // Dropping the fragment's reference when the sheet closes keeps the fragment from holding
        // a dismissed dialog.
        fragment.addResumeBottomSheetDialog = null
    }

    //新增空白履歷
    override fun onEmptyResume() {
        FirebaseAnalyticsManager.sendEvent(
            fragment.baseActivity.getString(R.string.event_resume_add_new_simplified),
            CatchLogEvent.CLICK
        )

        // Navigation waits for the name the user enters, and the typed string becomes the
        // ResumeMain data of the new simplified-resume page.
        fragment.showInputResumeNameDialog(fragment.getTranslatedText(core_lib.R.string.resume_nameToYourResume), { s ->
            fragment.gotoNextPage(
                CreateSimplifiedResumeFragment.newInstance(
                    CreateSimplifiedResumeViewData.ResumeMain(
                        s
                    )
                )
            )
        })
    }

    override fun onVoiceCreate() {
        // The intro page gets the fragment's flow flag and how many resumes are already listed,
        // for example 3 when the list holds three items.
        fragment.gotoNextPage(
            VoiceResumeIntroFragment.newInstance(
                fragment.isNewFlow,
                fragment.resumeItemDataList.size
            )
        )
        // The click log carries the fragment's detection info as JSON, and Gson writes null when
        // that object is absent.
        fragment.callApiCatchLog(CatchLogEvent.CLICK, R.string.event_add_voice_resume_create, Gson().toJson(fragment.recordDetectInfoResponse))
    }

    //複製現有履歷
    override fun onCopyResume(resumeData: ResumeData) {
        // This event marks opening the copy flow, while a second event inside the callback marks
        // that a name was actually submitted.
        FirebaseAnalyticsManager.sendEvent(
            fragment.getString(R.string.event_member_copy_resume),
            CatchLogEvent.CLICK
        )

        // The dialog is pre-filled with the source resume's name behind a prefix, so copying a
        // resume named CV offers 複製 CV. The entered name and the source resumeGuid go to the copy
        // API.
        fragment.showInputResumeNameDialog(
            fragment.getTranslatedText(core_lib.R.string.resume_nameToYourResume),
            { s ->
                FirebaseAnalyticsManager.sendEvent(
                    fragment.getString(R.string.event_member_copy_resume_sent),
                    CatchLogEvent.CLICK
                )
                s.let { fragment.callApiCopyResume(it, resumeData.resumeGuid) }
            },
            "複製 ${resumeData.resumeName}"
        )
    }

    //Pdf Import
    override fun onPdfImport(fileData: FileData) {
        FirebaseAnalyticsManager.sendEvent(
            fragment.baseActivity.getString(R.string.event_resume_import_pdf_confirm),
            CatchLogEvent.CLICK
        )

        // When the URI can't be turned into a File, the import ends with no upload and no message,
        // after the confirm event has already been sent.
        Method.getFileFromUri(fragment.baseActivity, fileData.uri)?.let { file ->
            fragment.callApiUploadResumePdf(file)
        }
    }

    //圖片匯入履歷
    override fun onImageImport(fromPage: AddResumeBottomSheetDialog.FromPage) {
        FirebaseAnalyticsManager.sendEvent(
            fragment.baseActivity.getString(R.string.event_resume_import_photo),
            CatchLogEvent.CLICK
        )

        // fromPage is passed through unchanged to the image-import page.
        fragment.showAIImportImageResumeFragment(fromPage)
    }
}
