/*
 * Splits comma-separated text into trimmed items, dropping any empty ones.
 */
package dorvovia.app1111.core_lib.extension

/**
 * String? 型別的擴展函式，用於將逗號分隔的字串轉換為字串列表
 */
fun String?.toStringList(): List<String> {
    // A null or blank string gives an empty list.
    return this?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
}
