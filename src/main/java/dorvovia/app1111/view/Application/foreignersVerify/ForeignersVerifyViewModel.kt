/*
 * Keeps the upload screen's state in a StateFlow: the agreement toggle, the chosen file, and that
 * file's validation or upload status. Choosing a file checks its extension first and then its
 * size, and sets fileState from that. uploadFile sends the selected file through ApiRepository on
 * the IO dispatcher. It moves fileState through UPLOADING to DONE or UPLOAD_FAILED. While the
 * state is UPLOADING, new file choices are ignored.
 */
package dorvovia.app1111.view.Application.foreignersVerify

import androidx.lifecycle.viewModelScope
import com.android.presentation.base.BaseViewModel
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.model.UploadApplyFileResponse
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dorvovia.app1111.core_lib.utils.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ForeignersVerifyViewModel(
    private val apiRepository: ApiRepository,
) : BaseViewModel() {

    /**
     * Only this view model writes the state; observers get the read-only view, and every change
     * goes through update with copy.
     */
    private val _state = MutableStateFlow(UIState())
    val state = _state.asStateFlow()

    /**
     * Returns `true` if the file size is within the 10 MB limit, `false` otherwise.
     */
    private fun isFileSizeValid(fileSize: Long): Boolean {
        // A true result from Method.checkFileSize counts as too large, so it is negated here.
        return !Method.checkFileSize(fileSize, 10.0f)
    }

    /**
     * Checks if the given file name has a valid image format.
     */
    private fun isValidImageFormat(fileName: String): Boolean {
        // Lowercasing makes the check case-insensitive, so "SCAN.JPG" passes; .pdf is accepted
        // along with the image extensions.
        val lowercaseName = fileName.lowercase()
        return lowercaseName.endsWith(".jpg") ||
                lowercaseName.endsWith(".jpeg") ||
                lowercaseName.endsWith(".png") ||
                lowercaseName.endsWith(".pdf")
    }

    fun checkIsUploading(): Boolean {
        return _state.value.fileState == FileState.UPLOADING
    }

    fun toggleAgreeState() {
        // make the state `isAgree` being toggled
        _state.update { it.copy(isAgree = !it.isAgree) }
    }

    fun updatedSelectedFile(fileInfo: FileInfo?) {
        // Choices made during an upload are dropped, so the file being sent and its status cannot
        // be replaced mid-flight.
        if (!checkIsUploading()) {
            _state.update {
                it.copy(
                    selectedFile = fileInfo,
                    fileState = when {
                        fileInfo == null -> FileState.DEFAULT
                        // Format is checked before size, so an oversized .gif reports
                        // FORMAT_ERROR, not SIZE_ERROR.
                        !isValidImageFormat(fileInfo.fileName) -> FileState.FORMAT_ERROR
                        !isFileSizeValid(fileInfo.fileSize) -> FileState.SIZE_ERROR
                        else -> FileState.DEFAULT
                    }
                )
            }
        }
    }

    fun uploadFile(accessToken: String) {
        // The file is read before launching; with nothing selected the call returns and the state
        // is unchanged.
        val selectedFile = _state.value.selectedFile ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // Any failure lands in onFailure and sets UPLOAD_FAILED. This includes a failed cast
            // of the result, a missing or mistyped rtnData, or a status that is not true.
            runCatching {
                _state.update {
                    it.copy(
                        fileState = FileState.UPLOADING,
                    )
                }
                val result = apiRepository.uploadApplyFile(accessToken, selectedFile.file)
                val response =
                    (result.rtnData as? UploadApplyFileResponse)
                        ?: error("Upload failed：$result")
                // Only a status of exactly true counts as success; a null data or a false status
                // falls through to error.
                if (response.data?.status == true) {
                    _state.update {
                        it.copy(
                            fileState = FileState.DONE
                        )
                    }
                } else error("Upload failed：$response")
            }.onFailure { e ->
                Timber.e(e)
                // The failure is also reported to Crashlytics before the state is updated.
                Firebase.crashlytics.recordException(e)
                _state.update {
                    it.copy(
                        fileState = FileState.UPLOAD_FAILED
                    )
                }
            }
        }
    }

    /**
     * fileState starts as DEFAULT, which means both no file and a valid file.
     */
    data class UIState(
        val isAgree: Boolean = false,
        val selectedFile: FileInfo? = null,
        val fileState: FileState = FileState.DEFAULT,
    )

    enum class FileState {
        DEFAULT,
        UPLOADING,
        DONE,
        UPLOAD_FAILED,
        FORMAT_ERROR,
        SIZE_ERROR
    }
}
