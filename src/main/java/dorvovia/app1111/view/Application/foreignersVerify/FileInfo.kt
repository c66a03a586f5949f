package dorvovia.app1111.view.Application.foreignersVerify

import android.net.Uri
import java.io.File

/**
 * 封裝檔案資訊
 * @property file 已複製到快取目錄的檔案
 * @property uri 原始檔案 URI
 * @property fileName 檔案名稱
 * @property fileSize 檔案大小
 */
data class FileInfo(
    val file: File,
    val uri: Uri,
    val fileName: String,
    val  fileSize: Long
)
