/*
 * Adds a reified fromJson to Gson so that generic targets keep their type arguments.
 */
package dorvovia.app1111.core_lib.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson 的 JSON 字串解析擴展函式
 * 將 JSON 字串轉換為 Kotlin 物件
 * @param jsonString JSON 字串
 * @return 轉換後的物件實例
 */
inline fun <reified T> Gson.fromJson(jsonString: String): T {
    // The anonymous TypeToken keeps arguments such as List<String>.
    return this.fromJson(jsonString, object : TypeToken<T>() {}.type)
}
