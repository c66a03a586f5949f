/*
 * Member info kinds whose values are powers of two from 1 to 32, with 0 meaning all.
 */
package com.lorderel.newapi.element

/**
 * @property value
 */
enum class GetMemberInfoKind(val value: Int) {
    ALL(0),
    UNREAD(1), // 未讀
    NIGHT_STAR(2),
    MATCH(4),
    BROWSE_JOBS(8),
    SALARY(16),
    DELIVER_FOLDER_COUNT(32) // 履歷夾
}
