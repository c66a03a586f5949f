/*
 * Keeps a shared map of per-key flags saying whether a home tab should reload its data. Keys never
 * set read as true, so a tab refreshes until someone stores false for it.
 */
package dorvovia.app1111.holder

/**
 * 首頁資料
 *
 */
class HomeDataHolder private constructor() {

    /**
     * Boolean:true:需要重新取得資料，false:不需要重新取得資料
     */
    private val homeTabNewAutoRefresh: MutableMap<String, Boolean>

    init {
        homeTabNewAutoRefresh = LinkedHashMap<String, Boolean>()
    }

    fun getHomeTabNewAutoRefresh(keyName: String): Boolean {
        return homeTabNewAutoRefresh.getOrDefault(keyName, true)
    }

    fun setHomeTabNewAutoRefresh(keyName: String, autoRefresh: Boolean) {
        homeTabNewAutoRefresh[keyName] = autoRefresh
    }

    companion object {
        @JvmStatic
        val INSTANCE: HomeDataHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeDataHolder()
        }
    }
}
