/*
 * Request body that pairs an upload source code with PDF content of any type.
 */
package com.lorderel.newapi.model

data class UploadResumePDFBody(
    val uploadFrom: Int, // 上傳來源
    val uploadPDF: Any // PDF檔案內容
)
