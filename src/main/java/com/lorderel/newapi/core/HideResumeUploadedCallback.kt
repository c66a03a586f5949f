/*
 * Passes an already formatted hide-resume-upload result straight to the caller's listener,
 * synchronously on the calling thread.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * Callback function for handling resume upload hidden request result.
 * 履歷上傳隱藏請求結果回調函數
 *
 * Generic callback for returning processed API results for resume upload hidden request.
 * 返回履歷上傳隱藏請求處理後 API 結果的通用回調
 *
 * @param listener Callback listener for returning API results 返回 API 結果的回調監聽器
 * @param data Formatted result for return data 返回資料的格式化結果
 */
fun hideResumeUploadedCallback(
    listener: ConnectListener,
    data: ResultHttpData
) {
    // Nothing is checked or transformed here, so any error state must already be encoded in data.
    listener.onResult(data)
}
