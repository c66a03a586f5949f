/*
 * Turns a bitmap into a Base64 string so it can be uploaded as text.
 */
package com.lorderel.function.utils

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

class UploadUtils {
    companion object {
        /**
         * Base64.DEFAULT breaks the output into lines with newlines, so whoever receives the
         * string must accept those line breaks.
         */
        fun convertBitmapToBase64(imageBitmap: Bitmap?): String? {
            // 1. 準備一個 ByteArrayOutputStream 來儲存壓縮的結果
            val byteArrayOutputStream = ByteArrayOutputStream()
            // A null bitmap returns null before any compression is done.
            imageBitmap ?: return null
            // Re-encodes the image as JPEG at quality 60 of 100, so any transparency is lost and
            // some detail is dropped.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream)

            // 2. 將壓縮後的結果轉換為 ByteArray
            val byteArray: ByteArray = byteArrayOutputStream.toByteArray()

            // 3. 使用 Base64 將 ByteArray 編碼成 Base64 字串
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }
    }
}
