/*
 * Groups the enums of the online job inquiry flow: JobStateCode turns a backend status code and a
 * block flag into a job state, ProcessEvent names the follow-up check to run, and ButtonAction
 * names the page a button opens.
 */
package dorvovia.app1111.DataEnum

/**
 * JobOnlineAskMsgEventType - 類型安全的工作線上詢問事件狀態枚舉
 *
 * 表示後端工作狀態不同所需追加執行的事件
 * - CHECK_JOB_AND_USER_STATE -> 檢查工作和用戶的狀態
 * - CHECK_RESUME_STATE -> 檢查簡歷狀態
 * - CHECK_USER_AGE_STATE -> 檢查使用者年齡狀態
 * - ERROR → 工作信息不存在
 *
 * @property ProcessEvent 過程事件
 * @property ProcessEvent.CHECK_JOB_AND_USER_STATE 檢查工作和使用者的狀態
 * @property ProcessEvent.CHECK_RESUME_STATE 檢查履歷狀態
 * @property ProcessEvent.ERROR 過程事件錯誤
 */
class JobOnlineAskMsgEventType {

    enum class JobStateCode(val code : Int?){

        NORMAL_JOB_ONLINE_ASK  (code = 0) ,
        NO_OPEN_ONLINE_INQUIRY (code = 1) ,
        COMPANY_BLOCK_USER     (code = 2) ,
        NO_OPEN_AND_COMPANY_BLOCK_USER   (code = 3) ,
        COMPANY_ACCEPT_NO_RESUME_USER (code = 4),
        COMPANY_EXPIRED (code = 5),

        USER_BLOCK_COMPANY (code = -99) ,
        /**
         * ERROR is the only entry with a null code, so a null status code resolves to it.
         */
        ERROR              (code = null) ;

        companion object {
            fun find(code : Int?, isCompanyBlockUser : Boolean?) : JobStateCode {
                // A true flag maps to -99 so the first search below picks USER_BLOCK_COMPANY
                // whatever the code; false or null maps to -1, which matches no entry.
                val userBlockCode = when (isCompanyBlockUser == true) {
                    true -> -99
                    else -> -1
                }
                // Example: find(2, false) skips the -1 search and returns COMPANY_BLOCK_USER,
                // find(2, true) returns USER_BLOCK_COMPANY, and an unknown code such as 7 falls
                // through to ERROR.
                return entries.find {it.code != null && it.code == userBlockCode } ?:
                       entries.find {it.code == code} ?: ERROR
            }
        }
    }

    enum class ProcessEvent {
        CHECK_USER_AGE_STATE      ,
        CHECK_JOB_AND_USER_STATE  ,
        CHECK_RESUME_STATE        ,
        ERROR
    }

    /**
     * ButtonAction - 按鈕行為類型
     *
     * 定義過程中可執行的各種按鈕動作類型
     * - GO_TO_RESUME_MAIN -> 跳到履歷主頁面
     * - GO_TO_RESUME_MAIN_SHOW_DIALOG -> 跳到履歷主頁面然後顯示 dialog
     * - GO_TO_SET_MEMBER_MANAGEMENT -> 跳到設定會員管理頁
     * - GO_TO_IM_CHAT_PAGE -> 跳到聊天頁面
     */
    enum class ButtonAction {
        GO_TO_RESUME_MAIN  ,
        GO_TO_RESUME_MAIN_SHOW_DIALOG ,
        GO_TO_SET_MEMBER_MANAGEMENT     ,
        GO_TO_IM_CHAT_PAGE
    }
}
