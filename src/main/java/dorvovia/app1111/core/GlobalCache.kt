/*
 * Keeps key-value pairs in one in-memory map held by a singleton object, so every caller in the
 * process reads and writes the same data; the deeplink helpers wrap the generic accessors with one
 * fixed key.
 */
package dorvovia.app1111.core

object GlobalCache {

    /**
     * 所有key-value的key如下：
     * [KEY_EXTERNAL_URL_DEEPLINK_KEY]
     */


    /**
     * 儲存期間至APP被完全關閉時
     */
    private val data = HashMap<String, Any?>()

    /**
     * 設置cache data, 儲存:String, Int, Long, Boolean,
     */
    fun setData(key: String, value: Any?) {
        data[key] = value
    }

    /**
     * 讀取cache data
     */
    fun getData(key: String): Any? {
        return data[key]
    }

    /**
     * 刪除指定key值
     */
    fun removeData(key: String) {
        data.remove(key)
    }

    /**
     * 刪除所有key值
     */
    fun removeAllData() {
        data.clear()
    }

    private const val KEY_EXTERNAL_URL_DEEPLINK_KEY = "external_url_deeplink_key"

    //region 外部Deeplink
    fun saveDeepLink(value: String) {
        setData(KEY_EXTERNAL_URL_DEEPLINK_KEY, value)
    }

    fun readDeeplink(): String? {
        // Returns null both when nothing is stored under the key and when the stored value is not
        // a String.
        return getData(KEY_EXTERNAL_URL_DEEPLINK_KEY) as? String
    }

    fun removeDeeplink() {
        removeData(KEY_EXTERNAL_URL_DEEPLINK_KEY)
    }
    //endregion

}
