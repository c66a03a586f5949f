/*
 * Enumerates page and flow identifiers for logging, each mapped to a lowercase string in value.
 * Most values put a job_ prefix before the words of the constant run together, while an underscore
 * marks a sub-level. Because of this, values cannot be derived mechanically from constant names,
 * and callers should read value.
 */
package com.lorderel.newapi.element.masaLog

/**
 * Log 辨別定義：
 * [CatchLogName.JOB_RESUME_LIST]: 履歷列表
 * [CatchLogName.JOB_VOICE_RESUME]: 語音履歷
 * [CatchLogName.JOB_HOME]: 就職主頁
 * [CatchLogName.JOB_RESUME_PAIR_SELECT]: AI履歷：正式履歷比對
 * [CatchLogName.JOB_RESUME_DETAIL_CONDITION]: AI履歷應徵：職務必要能力測試
 * [CatchLogName.JOB_NOTIFY]: 通知
 * [CatchLogName.JOB_NOTIFY_IM]: 通知(訊息)
 * [CatchLogName.JOB_NOTIFY_COMPANY_MESSAGE]: 通知(企業公告)
 * [CatchLogName.JOB_NOTIFY_COMPANY_WATCH]: 通知(應徵企業更新)
 * [CatchLogName.JOB_NOTIFY_NEW_JOB]: 通知(最新的心儀職缺)
 * [CatchLogName.JOB_SEARCH]: 搜尋職缺關鍵字
 * [CatchLogName.JOB_SEARCH_FULL_JOB]: 全職列表關鍵字搜尋
 * [CatchLogName.JOB_SEARCH_COMPANY]: 公司列表關鍵字搜尋
 * [CatchLogName.JOB_SEARCH_PART_TIME]: 兼差打工列表關鍵字搜尋
 * [CatchLogName.JOB_APPLICATION_BOX]: 應徵匣
 * [CatchLogName.JOB_APPLICATION_BOX_NO_QUESTION]: 應徵匣(一般應徵)
 * [CatchLogName.JOB_APPLICATION_BOX_QUESTION]: 應徵匣(AI應徵)
 * [CatchLogName.JOB_DETAIL]: 職缺頁
 * [CatchLogName.SEARCH_JOB_LIST]: 搜尋職缺列表
 * [CatchLogName.MEMBER_CENTER]: 會員中心
 * [CatchLogName.JOB_AI_REALTIME_MESSAGE]: AI即時問答
 * [CatchLogName.JOB_DETAIL_COMPANY]: 公司頁面
 * [CatchLogName.JOB_FAVORITE_COMPANY_LIST]: 收藏的企業列表頁面
 * [CatchLogName.JOB_SEARCH_RESULT_COMPANY]: 找企業搜尋結果頁面
 * [CatchLogName.JOB_REAL_TIME_DETAIL]: 小精靈分析結果頁
 * [CatchLogName.JOB_SEARCH_RESULT_JOBS]: 小精靈搜尋結果頁
 * [CatchLogName.APPLY_JOB_STEP]: 兼職立即應徵流程
 * [CatchLogName.RESUME_AI_APPLY]: AI一鍵應徵流程
 * [CatchLogName.APP_JOB]: 履歷
 * [CatchLogName.APP_RECRUIT]: 人資
 * [CatchLogName.APP_JOB_AI]: AI助手
 * [CatchLogName.APP_JOB_ERROR]: 求職問題
 */
enum class CatchLogName(val value: String) {
    JOB_RESUME_LIST("job_resumelist"),
    JOB_VOICE_RESUME("job_voiceresume"),
    JOB_HOME("job_home"),
    JOB_RESUME_PAIR_SELECT("job_resumepairselect"),
    JOB_RESUME_DETAIL_CONDITION("job_resumedetailcondition"),
    /**
     * The notify entries share the job_notify prefix and add each category after another
     * underscore, so JOB_NOTIFY_NEW_JOB becomes job_notify_newjob.
     */
    JOB_NOTIFY("job_notify"),
    JOB_NOTIFY_IM("job_notify_im"),
    JOB_NOTIFY_COMPANY_MESSAGE("job_notify_companymessage"),
    JOB_NOTIFY_COMPANY_WATCH("job_notify_companywatch"),
    JOB_NOTIFY_NEW_JOB("job_notify_newjob"),
    /**
     * The search entries follow the same scheme, job_search plus the list type, so
     * JOB_SEARCH_FULL_JOB maps to job_search_fulljob.
     */
    JOB_SEARCH("job_search"),
    JOB_SEARCH_FULL_JOB("job_search_fulljob"),
    JOB_SEARCH_COMPANY("job_search_company"),
    JOB_SEARCH_PART_TIME("job_search_parttime"),
    JOB_APPLICATION_BOX("job_applicationbox"),
    JOB_APPLICATION_BOX_NO_QUESTION("job_applicationbox_noquestion"),
    JOB_APPLICATION_BOX_QUESTION("job_applicationbox_question"),
    /**
     * This value does not follow from the name alone, because it repeats the word job and gives
     * job_jobdetail.
     */
    JOB_DETAIL("job_jobdetail"),
    SEARCH_JOB_LIST("job_searchjoblist"),
    MEMBER_CENTER("job_membercenter"),
    JOB_AI_REALTIME_MESSAGE("job_airealtimemessage"),
    JOB_DETAIL_COMPANY("job_detailcompany"),
    JOB_FAVORITE_COMPANY_LIST("job_favoritecompanylist"),
    JOB_SEARCH_RESULT_COMPANY("job_searchresultcompany"),
    JOB_REAL_TIME_DETAIL("job_realtimedetail"),
    JOB_SEARCH_RESULT_JOBS("job_searchresultjobs"),
    /**
     * These two flow entries keep every underscore from their names and carry no job_ prefix.
     */
    APPLY_JOB_STEP("apply_job_step"),
    RESUME_AI_APPLY("resume_ai_apply"),
    /**
     * The app_ entries form a separate prefix family, and the trailing comma after the last one is
     * legal Kotlin.
     */
    APP_JOB("app_job"),
    APP_RECRUIT("app_recruit"),
    APP_JOB_AI("app_job_ai"),
    APP_JOB_ERROR("app_job_error"),
}
