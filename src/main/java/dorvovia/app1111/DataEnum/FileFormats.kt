/*
 * Holds upper-case format name constants and three fixed sets built from them, which
 * FileConstraint returns as allowed formats, so any check against these sets must use the same
 * upper-case spelling.
 */
package dorvovia.app1111.DataEnum

/**
 * FileFormats - 集中管理文件格式常數
 *
 * 將所有格式字串集中管理：若格式有調整，只改這裡
 */

object FileFormats {
    /**
     * 單一格式常數
     */

    const val JPG = "JPG"
    const val PNG = "PNG"
    const val GIF = "GIF"
    /**
     * BMP is in the image and attachment sets but not in COMMON_DOC_FORMATS.
     */
    const val BMP = "BMP"
    const val PDF = "PDF"
    const val DOC = "DOC"
    const val DOCX = "DOCX"
    const val PPT = "PPT"
    const val PPTX = "PPTX"
    /**
     * ZIP and RAR appear only in the attachment set.
     */
    const val ZIP = "ZIP"
    const val RAR = "RAR"
    const val XLS = "XLS"
    const val XLSX= "XLSX"


    /**
     * 常用文件格式集合
     */
    val COMMON_DOC_FORMATS = setOf(
        JPG, PNG, PDF, GIF, DOCX, DOC, PPTX, PPT
    )

    /**
     * 僅支援圖片格式
     */
    val IMAGE_ONLY_FORMATS = setOf(
        JPG, GIF, PNG, BMP
    )

    /**
     * 附件：允許常用文件與影像(含zip/rar)
     */
    val ATTACHMENT_FORMATS = setOf(
        JPG, GIF, PNG, BMP,
        ZIP, RAR,
        DOC, DOCX, XLS, XLSX, PPT, PPTX, PDF,
    )
}
