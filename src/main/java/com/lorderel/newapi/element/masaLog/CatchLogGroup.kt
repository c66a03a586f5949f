/*
 * Names the groups a log entry can belong to, and each value holds Chinese text, so code needing
 * the stored string must read value rather than name.
 */
package com.lorderel.newapi.element.masaLog

/**
 * Log 群組定義：
 * [CatchLogGroup.FULL_TIME]: 全職
 * [CatchLogGroup.PART_TIME]: 兼差打工
 * [CatchLogGroup.FAST_ON_JOB]: 立即上工
 * [CatchLogGroup.EVENT]: 活動
 * [CatchLogGroup.AI_SECRETARY]: AI 秘書操作中
 * [CatchLogGroup.AI_ASSISTANT_CONNECTION]: 小精靈連線中
 * [CatchLogGroup.FAVORITE_GROUP]: 收藏夾
 * [CatchLogGroup.NOT_LOGIN_RESUME_IMPORT]: 未登入，履歷匯入
 */
enum class CatchLogGroup(val value: String) {
    FULL_TIME("全職"),
    PART_TIME("兼差打工"),
    FAST_ON_JOB("立即上工"),
    EVENT("活動"),
    AI_SECRETARY("AI秘書"),
    AI_ASSISTANT_CONNECTION("小精靈連線"),
    FAVORITE_GROUP("收藏"),
    NOT_LOGIN_RESUME_IMPORT("未登入匯入")
}
