/*
 * Maps the hint code strings "1" to "11" to resume sections or follow-up actions; find needs an
 * exact string match, so "01" or " 1" gives ERROR.
 */
package dorvovia.app1111.DataEnum

enum class ResumeHintCodeType(val code: String?) {

    VIEW_ID_1_USER_PHOTO                   ("1")  , // 個人照片

    VIEW_ID_2_USER_BASIC_INFORMATION       ("2")  , // 基本資料

    VIEW_ID_3_USER_EDUCATIONAL             ("3")  , // 學歷

    VIEW_ID_4_USER_APPLY_CONDITION         ("4")  , // 應徵條件

    VIEW_ID_5_USER_RESUME_STATUS           ("5")  , // 可應徵狀態

    VIEW_ID_6_USER_RESUME_STATUS_EDUCATIONAL("6") , // 實習經歷

    VIEW_ID_7_USER_RESUME_STATUS_EDUCATIONAL("7") , // 設定專長

    VIEW_ID_8_USER_RESUME_STATUS_EDUCATIONAL("8") , // 最佳工作能力與學歷

    VIEW_ID_9_USER_EDUCATIONAL_STATUS       ("9") , // 大學生狀態

    VIEW_ID_10_USER_AGE_STATUS              ("10"), // 未滿 20歲 45歲 以上的年齡

    VIEW_ID_11_OPEN_PAIR_PAGE               ("11"), // 返回後跳到配對設定頁面

    /**
     * find takes a non-null String and so never matches this null code; ERROR is returned only as
     * the fallback.
     */
    ERROR(code = null)
    ;

    companion object {
        fun find(type : String) : ResumeHintCodeType {
            return entries.find { it.code == type } ?: ERROR
        }
    }
}
