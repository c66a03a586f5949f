/*
 * Wraps the app's upload and company-blocklist HTTP calls in both suspend and callback entry
 * points. Each method passes a request lambda and a fixed request code to getResultHttpData. The
 * suspend variants wait for the ResultHttpData, then switch to Dispatchers.Main and hand it, with
 * the listener, to the matching Callback function. The ForJava variants and uploadAvatar do not
 * suspend; they pass the listener straight to getResultHttpData. uploadApplyFile is the only one
 * that returns the result to its caller.
 */
package com.lorderel.newapi.core

import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.ResumeImportFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * API 資料存取庫類別。
 *
 * 提供 Kotlin 協程（suspend function）與 Java 相容的回呼（callback）兩種呼叫方式。
 */
@Suppress("UNUSED")
class ApiRepository {

    /**
     * 上傳應徵檔案。
     *
     * @param accessToken 使用者認證 token
     * @param file        要上傳的檔案
     * @return            API 回應資料
     */
    suspend fun uploadApplyFile(accessToken: String, file: File): ResultHttpData {
        // extension is the text after the last dot, so "cv.Final.PDF" gives "PDF". Lowercasing it
        // to "pdf" lets the MimeTypeMap lookup return "application/pdf".
        val fileExtension = file.extension
        // 無法辨識副檔名時以通用二進位類型上傳
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(fileExtension.lowercase())
            ?: "application/octet-stream"

        // asRequestBody streams the file's bytes when the request is written, so the file must
        // still exist then. toMediaTypeOrNull yields null for a string it cannot parse.
        val requestFile = file.asRequestBody(
            mimeType.toMediaTypeOrNull()
        )
        // The multipart part name is fixed as "uploadFile", and the part reuses the file's own
        // name as its filename.
        val body = MultipartBody.Part.createFormData(
            "uploadFile",
            file.name,
            requestFile
        )

        // Request code 90031 goes with this call. The IO dispatcher keeps the blocking upload off
        // the caller's thread.
        return getResultHttpData(
            requestCode = 90031,
            action = { withContext(Dispatchers.IO) { uploadApplyFileRequest(accessToken, body) } }
        )
    }

    /**
     * 上傳使用者大頭貼。
     *
     * @param accessToken 使用者認證 token
     * @param imageBitmap 要上傳的圖片
     * @param listener    回呼監聽器（Java 相容用）
     */
    fun uploadAvatar(accessToken: String, imageBitmap: Bitmap, listener: ConnectListener) {
        // This function does not suspend, so Java or non-coroutine code can call it. The caller
        // gets the result only through the listener.
        getResultHttpData(
            requestCode = 100000,
            action = {
                withContext(Dispatchers.IO) {
                    uploadAvatarRequest(accessToken, imageBitmap)
                }
            },
            listener = listener
        )
    }

    /**
     * 上傳履歷PDF。
     *
     * @param accessToken  使用者認證 token
     * @param importFrom   履歷匯入來源類型
     * @param file         履歷PDF 檔案
     * @param listener     回呼監聽器
     */
    suspend fun uploadResumePdf(
        accessToken: String,
        importFrom: ResumeImportFrom,
        file: File,
        listener: ConnectListener
    ) {
        // uploadResumePdfRequest receives the File itself, so any body construction happens inside
        // it rather than here.
        val data = getResultHttpData(
            requestCode = 90012,
            action = { uploadResumePdfRequest(accessToken, importFrom, file) }
        )
        // The listener is invoked on the main thread, and only after the request has finished. The
        // calling coroutine stays suspended until the callback returns.
        withContext(Dispatchers.Main) {
            uploadResumePdfCallback(listener, data)
        }
    }

    // -----------------------------------------------------------------------
    // 會員相關
    // -----------------------------------------------------------------------

    /**
     * 加入公司黑名單 Kotlin 協程版本。
     */
    suspend fun userBlockCompanyAdd(
        accessToken: String,
        keyword: String,
        listener: ConnectListener
    ) {
        // This uses request code 50052, the same as userBlockCompanyAddForJava. The two differ
        // only in how the result reaches the listener.
        val data = getResultHttpData(
            requestCode = 50052,
            action = { withContext(Dispatchers.IO) { userBlockCompanyAddRequest(accessToken, keyword) } }
        )
        withContext(Dispatchers.Main) {
            userBlockCompanyAddCallback(listener, data)
        }
    }

    /**
     * 加入公司黑名單 Java 相容版本（以 callback 形式）。
     */
    fun userBlockCompanyAddForJava(
        accessToken: String,
        keyword: String,
        listener: ConnectListener
    ) {
        // getResultHttpData receives the listener directly, so userBlockCompanyAddCallback is not
        // called on this path.
        getResultHttpData(
            requestCode = 50052,
            action = {
                withContext(Dispatchers.IO) {
                    userBlockCompanyAddRequest(accessToken, keyword)
                }
            },
            listener = listener
        )
    }

    /**
     * 取得黑名單公司列表 Kotlin 協程版本。
     */
    suspend fun userBlockCompanyList(
        accessToken: String,
        page: Int,
        pageShow: Int,
        listener: ConnectListener
    ) {
        // page and pageShow are forwarded unchanged, with no range check here. Request code 50051
        // is shared with the ForJava variant.
        val data = getResultHttpData(
            requestCode = 50051,
            action = { userBlockCompanyListRequest(accessToken, page, pageShow) }
        )
        withContext(Dispatchers.Main) {
            userBlockCompanyListCallback(listener, data)
        }
    }

    /**
     * 取得黑名單公司列表 Java 相容版本（以 callback 形式）。
     */
    fun userBlockCompanyListForJava(
        accessToken: String,
        page: Int,
        pageShow: Int,
        listener: ConnectListener
    ) {
        // This mirrors userBlockCompanyList, but delivery goes through getResultHttpData's
        // listener path instead of userBlockCompanyListCallback.
        getResultHttpData(
            requestCode = 50051,
            action = {
                withContext(Dispatchers.IO) {
                    userBlockCompanyListRequest(accessToken, page, pageShow)
                }
            },
            listener = listener
        )
    }

    /**
     * 取消公司黑名單 Kotlin 協程版本。
     */
    suspend fun userBlockCompanyDel(
        accessToken: String,
        keyword: String,
        listener: ConnectListener
    ) {
        // Request code 50053 is shared with userBlockCompanyDelForJava. The result is passed to
        // userBlockCompanyDelCallback below.
        val data = getResultHttpData(
            requestCode = 50053,
            action = { userBlockCompanyDelRequest(accessToken, keyword) }
        )
        withContext(Dispatchers.Main) {
            userBlockCompanyDelCallback(listener, data)
        }
    }

    /**
     * 取消公司黑名單 Java 相容版本（以 callback 形式）。
     */
    fun userBlockCompanyDelForJava(
        accessToken: String,
        keyword: String,
        listener: ConnectListener
    ) {
        // This returns without waiting for the request, and removal results arrive only through
        // the listener.
        getResultHttpData(
            requestCode = 50053,
            action = {
                withContext(Dispatchers.IO) {
                    userBlockCompanyDelRequest(accessToken, keyword)
                }
            },
            listener = listener
        )
    }

}
