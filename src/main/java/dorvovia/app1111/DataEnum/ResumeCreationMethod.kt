/*
 * Ways a resume can be created: PDF import, image import or voice.
 */
package dorvovia.app1111.DataEnum

enum class ResumeCreationMethod {
    PDF_IMPORT,    // PDF 匯入
    IMAGE_IMPORT,  // 圖片匯入
    VOICE        // 語音建立
}
