/*
 * Maps integer mode codes to parcelable app modes, and falls back to NONE when a code matches no
 * entry.
 */
package dorvovia.app1111.core_lib.enumeration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
/**
 * 應用模式列舉
 * @param code 對應的模式代碼
 */
enum class AppMode(val code: Int) : Parcelable {
    /**
     * 默認模式
     */
    NONE(-1),

    /**
     * 全職模式
     */
    FULL_TIME(0),

    /**
     * 兼職模式
     */
    PART_TIME(1),

    /**
     * 快速上工模式
     */
    FAST_ON_JOB(2);

    /**
     * fromCode builds the code-to-entry map again on every call. For example, 1 gives PART_TIME,
     * while 5 gives NONE.
     */
    companion object {
        /**
         * 通過代碼獲取應用模式
         * @param code 模式代碼
         * @return 對應的模式，如果找不到則返回默認模式NONE
         */
        fun fromCode(code: Int) = AppMode.entries.associateBy { it.code }[code] ?: NONE
    }
}
