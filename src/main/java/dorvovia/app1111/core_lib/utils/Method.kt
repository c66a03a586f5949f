/*
 * Stateless helpers for Android UI code: two date-list filters measured against a midnight cutoff
 * some days back, browser launching, a decimal-megabyte size check, copying and naming a picked
 * document, a language code from the first locale, and tolerant color and date parsing.
 * getPdfSelectionIntent, getFileFromUri and getFileNameWithExtension work as a chain: a content
 * Uri returned by the picker can be copied into the cache and given a display name. No method
 * keeps state between calls.
 */
package dorvovia.app1111.core_lib.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.OpenableColumns
import android.text.TextUtils
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import timber.log.Timber

object Method {

    /**
     * Keeps strings whose parsed time is strictly before midnight at the start of the day `day`
     * days ago. For example, day = 7 at any hour today puts the cutoff at 00:00 seven calendar
     * days back. Strings that fail to parse are logged and dropped.
     */
    fun filterDatesOlderThanDays(timeStrings: List<String>, format: String, day: Int): List<String> {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.DAY_OF_YEAR, -day)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val cutoffDate = cal.time
        return timeStrings.filter { timeStr ->
            try {
                sdf.parse(timeStr)?.before(cutoffDate) ?: false
            } catch (e: ParseException) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Uses the same cutoff as filterDatesOlderThanDays but keeps strictly later times, so a time
     * exactly at that midnight is kept by neither filter. With day = 0 it keeps everything after
     * today's midnight.
     */
    fun filterDatesWithinDays(timeStrings: List<String>, format: String, day: Int): List<String> {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.DAY_OF_YEAR, -day)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val cutoffDate = cal.time
        return timeStrings.filter { timeStr ->
            try {
                sdf.parse(timeStr)?.after(cutoffDate) ?: false
            } catch (e: ParseException) {
                e.printStackTrace()
                false
            }
        }
    }

    fun launchBrowser(context: Context, url: String) {
        if (url.isBlank()) {
            Timber.w("launchBrowser skipped: blank url")
            return
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "launchBrowser failed for url=%s", url)
        }
    }

    /**
     * Returns true when the file is too large, measured in decimal megabytes. With maxSizeMb = 2f
     * the limit is 2,000,000 bytes, so 2,500,000 returns true and exactly 2,000,000 returns false.
     */
    fun checkFileSize(fileSize: Long, maxSizeMb: Float): Boolean {
        Timber.d(String.format("File size: %.2f MB", (fileSize / 1_000_000.0)))
        val maxAllowedSize = maxSizeMb * 1000f * 1000f
        return fileSize > maxAllowedSize
    }

    /**
     * 將 Uri 內容複製到 cache 目錄下的暫存 PDF 檔，失敗時回傳 null
     */
    fun getFileFromUri(context: Context, uri: Uri): File? {
        // Always writes to a new temp file with a "resume" prefix and a .pdf suffix in cacheDir,
        // whatever the Uri's type. If openInputStream yields null, an empty file is still
        // returned. Any exception returns null.
        var tempFile: File? = null
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
            inputStream.use {
                val file = File.createTempFile("resume", ".pdf", context.cacheDir).also { tempFile = it }
                
                FileOutputStream(file).use { outputStream ->
                    inputStream?.copyTo(outputStream)
                }
            }
            
            tempFile
        } catch (e: Exception) {
            e.printStackTrace()
            tempFile?.delete()
            null
        }
    }

    /**
     * 取得檔名（從 Uri metadata），無副檔名時以 MIME type 補齊
     */
    fun getFileNameWithExtension(context: Context, uri: Uri): String {
        // The extension comes from the Uri's MIME type, or "bin" when none maps. The name comes
        // from the first query row, or "file" when there is no row or column. Any dot counts as an
        // existing extension, so "report.v2" is returned unchanged.
        val mimeType = context.contentResolver.getType(uri)

        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"
        val result = context.contentResolver.query(uri, null, null, null, null)

        val nameFromMetadata = result?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (it.moveToFirst() && nameIndex != -1) {
                it.getString(nameIndex)
            } else null
        } ?: "file"

        // 若已經包含副檔名就直接使用
        return if (nameFromMetadata.contains(".")) {
            nameFromMetadata
        } else {
            "$nameFromMetadata.$extension"
        }
    }

    fun getLanguageCode(context: Context): String {
        val locale = context.resources.configuration.locales[0]
        // Only an English first locale gives "en"; every other language, and a null locale, gives
        // "tw".
        return if (locale != null && TextUtils.equals(locale.language, "en")) {
            "en"
        } else {
            "tw"
        }
    }

    /**
     * 將十六進位色碼字串安全轉換為 ARGB 整數，解析失敗時回傳 null 而非拋出例外。
     */
    @JvmStatic
    fun parseColorOrNull(colorString: String?): Int? {
        // A null string returns null without calling parseColor, and a parse exception is caught
        // and also turned into null.
        return try {
            colorString?.let { Color.parseColor(it) }
        } catch (e: Exception) {
            null
        }
    }

    fun getPdfSelectionIntent(isMultiple: Boolean = false): Intent {
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams, which
        // getFileFromUri relies on.
        return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)
        }
    }

    fun stringToCalendar(dateString: String?, dateFormat: SimpleDateFormat): Calendar? {
        // Null or empty input and parse failures all return null. The caller's dateFormat decides
        // the pattern and time zone behind the resulting Calendar.
        dateString?.takeIf { it.isNotEmpty() }?.let {
            return runCatching { dateFormat.parse(it) }.getOrNull()?.let { date ->
                Calendar.getInstance().apply { time = date }
            }
        }
        return null
    }
}
