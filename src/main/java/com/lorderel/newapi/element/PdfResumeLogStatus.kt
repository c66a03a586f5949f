/*
 * Maps integer status codes to PDF resume import states, which find resolves.
 */
package com.lorderel.newapi.element

enum class PdfResumeLogStatus(val value: Int){
    UNKNOWN(-1),
    UPLOADING(0), //pdf上傳中
    CONVERTED(1), //pdf轉換成功
    CREATED(2), //resumeId 建立履歷

    //底下都是失敗狀態
    PARSE_FAILED(3), //pdf 轉換失敗
    CREATE_FAILED(4), //resume_id 建立失敗
    CREATE_FAILED_OVER_LIMIT(5), //到達使用履歷數上限
    ;
    companion object {
        /**
         * Rebuilds the lookup map on each call, and an unmatched code such as 9 gives UNKNOWN.
         */
        fun find(value: Int): PdfResumeLogStatus = entries.associateBy { it.value }[value] ?: UNKNOWN
    }
}
