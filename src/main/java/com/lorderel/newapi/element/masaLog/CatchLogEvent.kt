/*
 * Maps each log event kind to the lowercase string carried in value.
 */
package com.lorderel.newapi.element.masaLog

/**
 * [CatchLogEvent.CLICK]: 點擊事件
 * [CatchLogEvent.SCREEN_VIEW]: 畫面觀看
 * [CatchLogEvent.API]: 紀錄事件之 API 資訊
 * */
enum class CatchLogEvent(val value: String) {
    CLICK("click"),
    SCREEN_VIEW("screen_view"),
    API("api")
}
