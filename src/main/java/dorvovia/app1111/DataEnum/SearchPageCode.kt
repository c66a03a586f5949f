package dorvovia.app1111.DataEnum

/**
 * SearchPageCode - 搜尋來源頁面碼
 *
 * 標記使用者從哪個入口進入搜尋。
 */
object SearchPageCode {

    /**
     * 工作搜尋：使用者在工作搜尋主頁正常進入
     */
    const val JOB_SEARCH = 1

    /**
     * 公司搜尋：從公司相關頁面進入
     */
    const val COM_SEARCH = 2

    /**
     * 職場搜尋：從職場相關頁面進入
     */
    const val WORK_SEARCH = 4

    /**
     * 由快速履歷編輯流程進入
     */
    const val IS_FROM_QUICK = 5

    /**
     * 由語音履歷編輯流程進入
     */
    const val IS_FROM_VOICE = 6

    /**
     * 由兼職主頁進入
     */
    const val PART_TIME_HOME_SEARCH = 7

    /**
     * 由履歷主頁配對入口進入
     */
    const val RESUME_MAIN_JOB_PAIR = 8

    /**
     * 由全職主頁進入
     */
    const val FULL_TIME_HOME_SEARCH = 9

    /**
     * 由快速應徵入口進入
     */
    const val FAST_ON_JOB_SEARCH = 10
}
