package com.lorderel.newapi.core.aiAssistant

/**
 * socket 連線事件記錄類
 */
interface ILogEventRecord {
    /** 開始連結 */
    fun onStartConnect()
    /** 連結成功 */
    fun onConnected()
    /** 重新連結事件 */
    fun onReconnect(times: Int)
    /** 重連到達最大次數 */
    fun onReachedMaxTimes()
    /** 關閉了 WS */
    fun onConnectClosed()
    /** 連結失敗了 */
    fun onConnectFailed(reasonMsg: String)
    /** 連接超時 */
    fun onConnectTimeout()
}
