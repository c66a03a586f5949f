/*
 * Converts between drawable resource IDs and their entry names through the context's Resources.
 * The name lookup searches only the drawable type in the app's own package.
 */
package dorvovia.app1111.core_lib.extension

import android.content.Context

/**
 * Drawable 資源 ID 的名稱獲取擴展函式
 * 根據 drawable 資源 ID 獲取對應的資源名稱
 * @param context 應用程式上下文，用於獲取資源資訊
 * @return drawable 資源的名稱
 */
fun Int.toDrawableName(context: Context): String {
    // 當前是一個 drawable 的 ID
    // 根據 resource ID 獲取到對應的 drawable name
    return context.resources.getResourceEntryName(this)
}

/**
 * String 的 Drawable 資源 ID 轉換擴展函式
 * 將 drawable 名稱轉換為資源 ID
 * @param context 應用程式上下文，用於獲取資源資訊
 * @return 如果找到對應的資源則返回資源 ID，否則返回 null
 */
fun String.toDrawableResId(context: Context): Int? {
    // 當前是一個 drawable 的名稱
    // 根據 name 獲取到對應的 resource ID
    val resId = context.resources.getIdentifier(
        this,
        "drawable",
        context.packageName
    )
    // getIdentifier returns 0 when nothing matches, so callers receive null instead of an unusable
    // ID.
    return if(resId == 0) {
        // 代表沒找到對應的 Drawable
        null
    } else {
        // 找到對應的 Drawable
        resId
    }
}
