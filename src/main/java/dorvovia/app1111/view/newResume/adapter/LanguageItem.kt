package dorvovia.app1111.view.newResume.adapter

import com.lorderel.api.data.JobPost.LanguageInfo

/**
 * 外語能力項目的 UI 模型
 *
 * @property languageInfo 基礎語言信息
 * @property title 顯示的標題
 * @property levelSummaryText 等級摘要文本
 * @property certificateSummaryText 證照摘要文本
 * @property certificateCountText 證照數量文本
 * @property canManageCertificate 是否可管理證照
 */
data class LanguageItem(
    val languageInfo : LanguageInfo,
    val title : String,
    val levelSummaryText : String,
    val certificateSummaryText : String,
    val certificateCountText : String,
    val canManageCertificate : Boolean,
)
