/*
 * Uploads a PDF file as a resume import tagged ResumeImportFrom.PDF. The callback then dismisses
 * the progress view and passes the status check through handler.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.ResumeImportFrom
import com.lorderel.newapi.model.UploadResumePDFResponse
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.getNcAccessToken
import java.io.File

suspend fun ResumeMainFragment.uploadResumePdfCoroutine(pdfFile: File) {
    // A null user or token still sends the upload, with an empty token.
    apiRepository.uploadResumePdf(
        userData?.getNcAccessToken()
            ?: "",
        ResumeImportFrom.PDF,
        pdfFile,
        { handleUploadResumePdfResponse(it) }
    )
}

internal fun ResumeMainFragment.handleUploadResumePdfResponse(data: ResultHttpData) {
    this.dismissProgressView()
    data.handler(baseActivity, { checkUploadResumePdfResult(data, this) })
}

internal fun checkUploadResumePdfResult(result: ResultHttpData, fragment: ResumeMainFragment) {
    // Status 1 reloads the resume list from the API, and any other status shows the server
    // message. A payload of another type shows an empty ERROR snackbar.
    when (val data = result.rtnData) {
        is UploadResumePDFResponse -> {
            if (data.status == 1) {
                fragment.getResumeListFromApi()
            } else {
                fragment.showBaseSnackBar(
                    data.message ?: "", SnackBarType.ERROR
                )
            }
        }

        else -> {
            //error handling
            fragment.showBaseSnackBar("", SnackBarType.ERROR)
        }
    }
}
