package dorvovia.app1111.Data

/**
 * 職缺通用 view 資料類別
 */
data class JobViewData(

    /**
     *  工作編號
     */
    val jobId: String,

    /**
     *  此職缺名稱
     */
    val jobName: String,

    /**
     *  企業名稱
     */
    val companyName: String,

    /**
     *  上班地點
     */
    val workplace: String,

    /**
     *  薪資
     */
    val salary: String,

    /**
     *  急徵
     */
    val urgent: Boolean,

    /**
     *  回應天數
     */
    val replyDays: Int,

    /**
     *  是否有收藏
     */
    val isCollect: Boolean,

    /**
     *  是否有已讀
     */
    val isRead: Boolean,

    /**
     *  是否已被加入應徵夾
     */
    val isAddToApplicationBox: Boolean,

    /**
     *  編輯精選
     */
    val handpickedUrl: String?,

    /**
     *  以薪留任 已達成標籤
     */
    val salaryCommit: String? = null,

    /**
     *  應徵狀態
     */
    val role: Int,

    /**
     * 快速上工預計日期
     */
    val fastOnJobTime: String? = null

)
