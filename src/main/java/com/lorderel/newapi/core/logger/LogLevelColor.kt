/*
 * Maps each log level to a display color, stored both as a hex string and as an ARGB value with
 * full alpha.
 */
package com.lorderel.newapi.core.logger

enum class LogLevelColor(
    val hex: String,
    val rgb: Long
) {
    ERROR("#FF5252", 0xFFFF5252),   // 亮紅色
    WARN("#FFD700", 0xFFFFD700),    // 亮黃色
    INFO("#00E676", 0xFF00E676),    // 清新亮綠
    DEBUG("#40C4FF", 0xFF40C4FF),   // 天空藍（偏亮青藍）
    VERBOSE("#E0E0E0", 0xFFE0E0E0); // 淺灰白

    companion object {
        /**
         * Case-insensitive, so 'e' and 'E' both give ERROR; any other letter gives null.
         */
        fun fromLevel(level: Char): LogLevelColor? {
            return when (level.uppercaseChar()) {
                'E' -> ERROR
                'W' -> WARN
                'I' -> INFO
                'D' -> DEBUG
                'V' -> VERBOSE
                else -> null
            }
        }
    }
}
