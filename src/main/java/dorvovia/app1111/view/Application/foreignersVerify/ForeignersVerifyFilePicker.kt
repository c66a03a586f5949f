/*
 * Lets a fragment pick an image or a PDF and hands the caller a FileInfo for a copy stored in the
 * app cache. register must run on the fragment before either pick method, because it creates the
 * two launchers that pickImage and pickPdf use. Calling either method earlier fails on an
 * uninitialized lateinit field. Each result goes through getFileInfo, which works out a file name,
 * copies the content into the cache directory and then calls onImagePicked or onPdfPicked. A
 * cancelled pick or a failed copy calls neither callback.
 */
package dorvovia.app1111.view.Application.foreignersVerify

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

class ForeignersVerifyFilePicker(
   private val context: Context,
    private val onImagePicked: (FileInfo) -> Unit,
    private val onPdfPicked: (FileInfo) -> Unit
) {

    private lateinit var imageLauncher: ActivityResultLauncher<String>
    private lateinit var pdfLauncher: ActivityResultLauncher<String>

    /**
     * 註冊檔案選擇器
     */
    fun register(fragment: Fragment) {
        // 註冊圖片選擇器
        imageLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) {uri ->
            ForeignersVerifyFilePicker.handleImageResult(this, uri)
        }

        // 註冊 PDF 選擇器
        pdfLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) {uri ->
            ForeignersVerifyFilePicker.handlePdfResult(this, uri)
        }
    }

    /**
     * 啟動圖片選擇器
     */
    fun pickImage() {
        // GetContent takes this argument as a MIME filter, so only images are offered.
        imageLauncher.launch("image/*")
    }

    /**
     * 啟動 PDF 選擇器
     */
    fun pickPdf() {
        pdfLauncher.launch("application/pdf")
    }

    companion object {
        /**
         * 處理圖片選擇結果
         */
        private fun handleImageResult(picker: ForeignersVerifyFilePicker, uri: Uri?) {
            // A null uri means the user left the picker without choosing anything, and no callback
            // runs.
            uri?.let {
                picker.getFileInfo(it)?.let { fileInfo ->
                    picker.onImagePicked(fileInfo)
                }
            }
        }

        /**
         * 處理 PDF 選擇結果
         */
        private fun handlePdfResult(picker: ForeignersVerifyFilePicker, uri: Uri?) {
            uri?.let {
                picker.getFileInfo(it)?.let { fileInfo ->
                    picker.onPdfPicked(fileInfo)
                }
            }
        }
    }

    /**
     * 取得檔案資訊
     */
    private fun getFileInfo(uri: Uri): FileInfo? {
        val fileName = getFileName(uri)
        // If copying fails, no FileInfo is built and the pick is dropped.
        val cacheFile = copyUriToCache(uri, fileName) ?: return null

        // fileSize is the length of the cached copy, not a size read from the original uri.
        return FileInfo(
            file = cacheFile,
            uri = uri,
            fileName = fileName,
            fileSize = cacheFile.length()
        )
    }




    /**
     * 複製 URI 到應用程式快取目錄
     */
   private  fun copyUriToCache(uri: Uri, fileName: String): File? {
        return runCatching {
            // Only the last path segment is used so the name cannot leave the cache directory
            val cacheFile = File(context.cacheDir, File(fileName).name)
            val inputStream = context.contentResolver.openInputStream(uri) ?: return@runCatching null
            inputStream.use { input ->
                FileOutputStream(cacheFile).use { output ->
                    input.copyTo(output)
                }
            }
            cacheFile
        }.onFailure {
            // The error is logged and reported, and getOrNull then turns it into a null result.
            Timber.e(it, "Failed to copy file from URI")
            Firebase.crashlytics.recordException(it)
        }.getOrNull()
    }

    /**
     * 從 URI 取得檔案名稱
     */
    private fun getFileName(uri: Uri): String {
        return runCatching {
            // Only content uris are queried for a display name. For other uris, or when the query
            // gives nothing, the last path segment is used, so "/docs/a.pdf" gives "a.pdf". With
            // no path at all, a timestamped name is used.
            when (uri.scheme) {
                "content" -> {
                    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            if (nameIndex >= 0) cursor.getString(nameIndex) else null
                        } else null
                    }
                }
                else -> null
            } ?: uri.path?.let {
                val lastSlash = it.lastIndexOf('/')
                if (lastSlash != -1) it.substring(lastSlash + 1) else it
            } ?: "temp_file_${System.currentTimeMillis()}"
        }.onFailure {
            // Any exception while resolving the name falls back to "unknown_file".
            Timber.e(it)
        }.getOrElse { "unknown_file" }
    }
}
