/*
 * Turns camera captures or picked images into cropped JPEGs and multi-page PDFs, all written to
 * the app cache directory. Every image is loaded through getCurrentRotationBitmap, which decodes a
 * content or file URI and applies its EXIF rotation. cropImage maps a preview-space rectangle onto
 * that bitmap and saves the crop. generatePdfWithImages first downscales oversized images into
 * cached JPEGs, then draws each one centred on a fixed-size page, retrying at lower JPEG quality
 * until a size check passes. Generated files share the camerax_ and pdf_ name prefixes, which is
 * how deleteAllCameraXAndPdfCachedFiles finds them; most bitmap helpers recycle the bitmap passed
 * in, so callers must use only the returned one.
 */
package dorvovia.app1111.helper

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.exifinterface.media.ExifInterface
import dorvovia.app1111.core_lib.utils.Method
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object AIResumeHelper {
    /**
     * Both prefixes are the only test deleteAllCameraXAndPdfCachedFiles uses to pick files, so
     * every file written here must start with one of them.
     */
    private const val CAMERAX_FILENAME_PREFIX = "camerax_"
    private const val PDF_FILENAME_PREFIX = "pdf_"
    private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    /**
     * These dimensions serve as the PDF page size and as the default target box for rescaleBitmap.
     */
    private const val PAGE_WIDTH = 1660
    private const val PAGE_HEIGHT = 2340

    /**
     * Names have millisecond resolution in the default locale, for example
     * 2024-01-31-09-05-07-123.jpeg before a prefix is added.
     */
    private fun createFileName(fileExt: String): String {
        val timeFormat = SimpleDateFormat(FILENAME_FORMAT, Locale.getDefault())
        val timeString = timeFormat.format(System.currentTimeMillis())
        return "$timeString.$fileExt"
    }

    /**
     * 獲取當前旋轉角度後的 Bitmap
     */
    private fun getCurrentRotationBitmap(context: Context, uri: Uri): Bitmap? = try {
        // Only content and file schemes, or a bare path with no scheme, are handled; any other
        // scheme yields null.
        when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                // The content stream is read twice: once here to decode pixels and again in
                // getOrientationRotate, because decoding consumes the stream.
                val inputStream = context.contentResolver.openInputStream(uri)
                val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) {
                    val orientation = getOrientationRotate(context, uri)
                    when (orientation) {
                        // rotateBitmap recycles the decoded bitmap and returns a new one; flip and
                        // transpose orientations fall to the else branch unrotated.
                        ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap, 90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap, 180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap, 270f)
                        else -> bitmap
                    }
                } else {
                    bitmap
                }
            }

            // The null case covers Uri.parse of a plain absolute path, which is what
            // saveBitmapToCache returns and cropImage and generatePdfWithImages parse back.
            ContentResolver.SCHEME_FILE, null -> {
                val file = File(uri.path!!)
                if (file.exists()) {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    // EXIF is read only for jpg or jpeg extensions; other files are returned as
                    // decoded, without rotation.
                    if (file.extension.equals("jpg", ignoreCase = true) || file.extension.equals(
                            "jpeg",
                            ignoreCase = true
                        )
                    ) {
                        val exif = ExifInterface(file.absolutePath)
                        val orientation = exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                        )
                        when (orientation) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap, 90f)
                            ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap, 180f)
                            ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap, 270f)
                            else -> bitmap
                        }
                    } else {
                        bitmap
                    }
                } else {
                    // A file URI whose file does not exist yields null instead of throwing.
                    null
                }
            }

            else -> null
        }

    } catch (e: OutOfMemoryError) {
        Timber.e("Bitmap 載入失敗，記憶體不足：${e.message}")
        null
    } catch (e: IOException) {
        Timber.e("Bitmap 載入失敗，IO 異常：${e.message}")
        null
    }

    /**
     * 獲取圖像的旋轉角度
     */
    private fun getOrientationRotate(context: Context, uri: Uri): Int {
        // Falls back to ORIENTATION_NORMAL when the stream cannot be opened, the tag is absent or
        // reading fails, so the image is then used unrotated.
        return try {
            context.contentResolver.openInputStream(uri).use { inputStream ->
                val exif = if (inputStream != null) {
                    ExifInterface(inputStream)
                } else {
                    null
                }
                val orientation = exif?.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                ) ?: ExifInterface.ORIENTATION_NORMAL
                inputStream?.close()
                orientation
            }
        } catch (e: IOException) {
            Timber.e("獲取 EXIF 訊息失敗：${e.message}")
            ExifInterface.ORIENTATION_NORMAL
        }
    }

    /**
     * 旋轉 Bitmap
     */
    private fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap {
        // Bitmap.createBitmap with a matrix sizes the result to the rotated bounds, so a 4000x3000
        // image rotated by 90 becomes 3000x4000.
        val matrix = android.graphics.Matrix().apply { postRotate(angle) }
        val rotatedBitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
        // The input is recycled, so callers must replace their reference with the returned bitmap.
        bitmap.recycle()
        return rotatedBitmap
    }

    /**
     * Bitmap 壓縮
     */
    private fun compressBitmap(bitmap: Bitmap, quality: Int): Bitmap? = try {
        // The bitmap is JPEG-encoded and decoded again, so the loss from the given quality ends up
        // in the returned pixels, while its dimensions stay the same.
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        val byteArray = outputStream.toByteArray()
        val compressedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        // The input is recycled even when decoding the bytes fails and null is returned.
        bitmap.recycle() // 回收原始 Bitmap
        Timber.d("Bitmap 壓縮完成，品質：$quality%")
        compressedBitmap
    } catch (e: OutOfMemoryError) {
        Timber.e("Bitmap 壓縮失敗：${e.message}")
        null
    }

    /**
     * 調整 Bitmap 解析度
     */
    private fun rescaleBitmap(bitmap: Bitmap, targetWidth: Float = PAGE_WIDTH.toFloat(), targetHeight: Float = PAGE_HEIGHT.toFloat()): Bitmap? = try {
        // 計算縮放比例，保持原始比例
        val widthRatio = targetWidth / bitmap.width
        // The smaller ratio makes the image fit inside both limits; for example 3320x2340 gives
        // ratios 0.5 and 1.0, so it becomes 1660x1170.
        val heightRatio = targetHeight / bitmap.height
        val scaleFactor = minOf(widthRatio, heightRatio)

        // 計算縮小後的寬高
        val scaledWidth = (bitmap.width * scaleFactor).toInt()
        val scaledHeight = (bitmap.height * scaleFactor).toInt()

        // 建立縮小後的 Bitmap
        val scaledBitmap =
            Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888).apply {
                // The scale matrix draws the whole source into the new ARGB_8888 bitmap in one
                // pass.
                val canvas = android.graphics.Canvas(this)
                val matrix = android.graphics.Matrix().apply {
                    setScale(scaleFactor, scaleFactor)
                }
                canvas.drawBitmap(bitmap, matrix, null)
            }
        // The source is recycled only after drawing, because drawBitmap reads it.
        bitmap.recycle() // 回收原始 Bitmap
        Timber.d("Bitmap 解析度縮小完成，寬度：$scaledWidth, 高度：$scaledHeight")
        scaledBitmap
    } catch (e: OutOfMemoryError) {
        Timber.e("Bitmap 縮小解析度失敗：${e.message}")
        null
    }

    /**
     * 將 Bitmap 儲存為檔案
     */
    private fun saveBitmapToCache(context: Context, bitmap: Bitmap): String? = try {
        val outputDir = context.cacheDir.absolutePath
        // Cropped and rescaled images get the camerax_ prefix, so the shared cleanup removes them
        // along with camera captures.
        val outputFile = File(outputDir, CAMERAX_FILENAME_PREFIX + createFileName("jpeg"))
        FileOutputStream(outputFile).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        }
        // A plain path is returned, not a URI string, so Uri.parse of it has no scheme and is
        // loaded through the file branch.
        outputFile.absolutePath
    } catch (e: Exception) {
        Timber.e(e, "儲存 Bitmap 到快取資料夾失敗")
        null
    }

    /**
     * CameraX writes the capture straight into the cache under the camerax_ prefix, so the shared
     * cleanup also covers raw captures.
     */
    fun createCameraXOutputOptions(context: Context): ImageCapture.OutputFileOptions {
        val outputDir = context.cacheDir.absolutePath
        val outputFile = File(
            outputDir, CAMERAX_FILENAME_PREFIX + createFileName("jpeg")
        )
        return ImageCapture.OutputFileOptions.Builder(outputFile).build()
    }

    fun cropImage(
        context: Context,
        originUri: Uri,
        cameraPreviewWidth: Int,
        cameraPreviewHeight: Int,
        cropRectF: RectF
    ): Uri? {
        return try {
            // Returns null when the image cannot be loaded; crop coordinates apply to the
            // EXIF-rotated bitmap.
            val original = getCurrentRotationBitmap(context, originUri) ?: return null

            // (1) 計算比例
            val originalWidth = original.width.toFloat()
            val originalHeight = original.height.toFloat()
            // Ratios convert preview coordinates to bitmap pixels; a 3000x4000 image shown in a
            // 1080x1920 preview gives about 2.78 and 2.08, so a left edge of 100 maps to pixel
            // 277.
            val widthRatio = originalWidth / cameraPreviewWidth
            val heightRatio = originalHeight / cameraPreviewHeight

            // (2) 映射到原始圖像座標
            val mappedCropRectF = RectF(
                cropRectF.left * widthRatio,
                cropRectF.top * heightRatio,
                cropRectF.right * widthRatio,
                cropRectF.bottom * heightRatio
            )

            // (3) 確保裁剪範圍在圖片邊界內
            val safeRect = Rect(
                mappedCropRectF.left.toInt().coerceIn(0, original.width),
                mappedCropRectF.top.toInt().coerceIn(0, original.height),
                mappedCropRectF.right.toInt().coerceIn(0, original.width),
                mappedCropRectF.bottom.toInt().coerceIn(0, original.height)
            )

            // (4) 裁剪圖像
            val croppedImage = Bitmap.createBitmap(
                original,
                safeRect.left,
                safeRect.top,
                safeRect.width(),
                safeRect.height()
            )

            // (5) 保存並返回 Uri
            val croppedUri = saveBitmapToCache(context, croppedImage)
            if (croppedUri != null) {
                Timber.d("裁切完成：$croppedUri")
                // Only a file directly in the cache directory with the same last path segment is
                // removed.
                if (deleteCachedFile(context, originUri)) { // (6) 刪除原始檔案
                    Timber.d("原始檔案已刪除：$originUri")
                }
                original.recycle()
                croppedImage.recycle()
                return Uri.parse(croppedUri)
            }

            original.recycle()
            croppedImage.recycle()
            // If saving the crop fails, the caller gets the original URI back with its file still
            // in place.
            return originUri // 回傳原始 Uri
        } catch (e: Exception) {
            Timber.e(e, "裁切圖片失敗")
            null
        }
    }

    /**
     * Returns true even when single deletions fail; false only if listing the cache or iterating
     * throws.
     */
    fun deleteAllCameraXAndPdfCachedFiles(context: Context): Boolean {
        try {
            val cacheDir = context.cacheDir
            // listFiles returns null when the directory is missing or unreadable; throwing routes
            // that case to the false result.
            val files = cacheDir.listFiles() ?: throw IllegalStateException("快取資料夾不存在")
            files.forEach { file ->
                if ((file.name.startsWith(CAMERAX_FILENAME_PREFIX) || file.name.startsWith(
                        PDF_FILENAME_PREFIX
                    ))
                ) {
                    if (file.delete()) {
                        Timber.d("已刪除檔案：${file.path}")
                    } else {
                        Timber.e("無法刪除檔案：${file.path}")
                    }
                }
            }
            return true
        } catch (e: Exception) {
            Timber.e(e, "刪除快取檔案失敗")
            return false
        }
    }

    /**
     * 刪除指定 URI 的快取檔案
     */
    private fun deleteCachedFile(context: Context, uri: Uri): Boolean = try {
        // Only the last path segment is used, resolved against cacheDir; when no such file exists
        // the result is false.
        val file = File(context.cacheDir, uri.lastPathSegment ?: "")
        if (file.exists()) file.delete() else false
    } catch (e: Exception) {
        Timber.e(e, "刪除快取檔案失敗")
        false
    }

    /**
     * All work runs on the IO dispatcher, while the callbacks are always invoked on the Main
     * dispatcher.
     */
    suspend fun generatePdfWithImages(
        context: Context,
        imageUris: List<Uri>,
        onStarted: () -> Unit = {},
        onSuccess: (File) -> Unit,
        onError: () -> Unit,
    ) = withContext(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            onStarted()
        }
        val pdfMaxSize = 20f
        // A copy lets oversized entries be swapped for cached, downscaled files without changing
        // the caller's list.
        val mutableImageUris = imageUris.toMutableList()
        mutableImageUris.forEachIndexed { index, uri ->
            val bitmap = getCurrentRotationBitmap(context, uri) ?: return@forEachIndexed
            // Only images larger than the page in either dimension are rescaled, JPEG
            // round-tripped at 100 and saved; their list entry then points at the cached file.
            if (bitmap.width > PAGE_WIDTH || bitmap.height > PAGE_HEIGHT) {
                rescaleBitmap(bitmap)?.also { rescaledBitmap ->
                    compressBitmap(rescaledBitmap, 100)?.also { compressedBitmap ->
                        saveBitmapToCache(context, compressedBitmap)?.also { cachedFilePath ->
                            Uri.parse(cachedFilePath)?.also { cachedUri ->
                                mutableImageUris[index] = cachedUri
                                compressedBitmap.recycle() // 回收記憶體
                            }
                        }
                    }
                }
            }
        }
        // Attempts run at quality 100, 80, 60, 40 and 20; after the fifth failure quality drops to
        // 10 but the loop has already ended.
        var retries = 5 // 最大重試次數
        var success = false
        var errorReported = false
        var quality = 100 // 初始品質
        while (!success && retries > 0) {
            // Each attempt writes a new timestamped file; oversized earlier attempts stay in the
            // cache under the pdf_ prefix.
            val outputPdfFile = File(
                context.cacheDir.absolutePath,
                PDF_FILENAME_PREFIX + createFileName("pdf")
            )
            val pdfDocument = PdfDocument()
            try {
                // Every attempt reloads, rotates and re-encodes each image at the current quality,
                // so only the quality changes between attempts.
                mutableImageUris.onEachIndexed { index, uri ->
                    val bitmap = getCurrentRotationBitmap(context, uri) ?: return@onEachIndexed
                    val compressedBitmap = compressBitmap(bitmap, quality)?: return@onEachIndexed
                    // 建立新頁面
                    val pageNumber = index + 1
                    val pageInfo =
                        PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber).create()
                    val page = pdfDocument.startPage(pageInfo)
                    // 繪製圖片
                    val canvas = page.canvas
                    val widthRatio = PAGE_WIDTH.toFloat() / compressedBitmap.width
                    val heightRatio = PAGE_HEIGHT.toFloat() / compressedBitmap.height
                    // Fitting by the smaller ratio also enlarges small images; a 1660x1170 bitmap
                    // keeps scale 1.0 and is drawn with a top offset of 585.
                    val scaleFactor = minOf(widthRatio, heightRatio) // 確保不變形

                    val scaledWidth = (compressedBitmap.width * scaleFactor).toInt()
                    val scaledHeight = (compressedBitmap.height * scaleFactor).toInt()

                    // 計算居中位置
                    val left = (PAGE_WIDTH - scaledWidth) / 2f
                    val top = (PAGE_HEIGHT - scaledHeight) / 2f

                    // A destination rectangle with a null source rectangle makes drawBitmap scale
                    // the whole bitmap into it.
                    val rect = Rect(left.toInt(), top.toInt(), (left + scaledWidth).toInt(), (top + scaledHeight).toInt())
                    canvas.drawBitmap(compressedBitmap, null, rect, null) // 繪製縮放後的圖片

                    // Each page must be finished before the next startPage, since PdfDocument
                    // allows one open page at a time.
                    pdfDocument.finishPage(page)
                    compressedBitmap.recycle() // 回收記憶體
                }

                // 將 PDF 寫入檔案
                FileOutputStream(outputPdfFile).use { outputStream ->
                    pdfDocument.writeTo(outputStream)
                }

                val fileSize = outputPdfFile.length()
                // Integer division by 1,000,000 logs whole megabytes only, so files under 1 MB
                // show as 0.
                Timber.d("生成 PDF 檔案成功，大小：${fileSize / 1000000L} MB")
                // A true result from Method.checkFileSize is treated as over the limit and
                // triggers a retry.
                if (!Method.checkFileSize(fileSize, pdfMaxSize)) {
                    success = true
                    withContext(Dispatchers.Main) {
                        onSuccess(outputPdfFile)
                    }
                } else {
                    retries-- // 減少重試次數
                    quality -= 20 // 降低品質
                    if (quality < 20) quality = 10 // 確保品質不低於 10
                    Timber.e("生成的 PDF 檔案超過 ${pdfMaxSize} MB，重新嘗試生成。品質降低為：$quality%")
                }
            } catch (exception: Exception) {
                Timber.e(exception, "生成 PDF 檔案失敗")
                withContext(Dispatchers.Main) {
                    onError()
                }
                // Any exception ends the retry loop instead of trying again at a lower quality.
                retries = 0
                errorReported = true
            } finally {
                // The document is closed on every path to release its resources, including after a
                // successful write.
                pdfDocument.close()
            }
        }
        // Reached when attempts run out without an exception having already reported the error.
        if (!success && !errorReported) {
            Timber.e("PDF 生成失敗：超過最大重試次數。")
            withContext(Dispatchers.Main) {
                onError()
            }
        }
    }
}
