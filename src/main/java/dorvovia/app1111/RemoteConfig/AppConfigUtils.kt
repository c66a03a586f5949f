/*
 * Reads the remote-config values that AppConfigClient caches in DataManager and turns them into
 * display strings and feature flags. The cached job acts are three parallel lists of ids, ctrls
 * and msgs, matched by index, while the spec tables map those values to text. Missing or mistyped
 * cache entries count as absent, so results fall back to empty strings or false.
 */
package dorvovia.app1111.RemoteConfig

import android.content.Context

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.function.utils.Utils

import dorvovia.app1111.Utils.DataManagerKey

class AppConfigUtils {
    companion object {
        @JvmStatic
        val INSTANCE: AppConfigUtils by lazy { createInstance() }

        // 建立實例
        private fun createInstance(): AppConfigUtils {
            return AppConfigUtils()
        }
    }

    private fun getMapValueByKey(list: List<Map<String, String>>?, key: String): String {
        // Returns the value from the first map that has the key; a null list, no matching map or a
        // null value all give "".
        val find = list?.firstOrNull { it.containsKey(key) }
        return find?.get(key) ?: ""
    }

    /**
     * 取得可在 Remote Config 中設定的文字。
     *
     * - 使用 [id] 比對：Ids、Ctrls、Msg 等對應表
     * - 同時回傳：Ids 文字、Msg 內容、Ctrl 文字（方便做條件判斷或顯示）
     *
     * @param context Context 取用 DataManager
     * @param id Remote Config 定義的 ID（用於對應到要顯示的文字/訊息）
     */
    fun configMsg(context: Context, id: Int): ArrayList<String> {
        // The result always holds exactly three strings, in the order ids text, msg content, ctrl
        // text, each left empty when not found.
        val result = arrayListOf<String>()

        val jobActs = DataManager.getInstance(context).getData(DataManagerKey.ANDROID_JOB_ACTS_ID) as? List<*>
        val jobActsCtrl = DataManager.getInstance(context).getData(DataManagerKey.ANDROID_JOB_ACTS_CTRL) as? List<*>
        val jobActsMsg = DataManager.getInstance(context).getData(DataManagerKey.ANDROID_JOB_ACTS_MSG) as? List<*>
        val appConfigIds = DataManager.getInstance(context).getData(DataManagerKey.APP_CONFIG_IDS) as? List<Map<String, String>>
        val appConfigCtrls = DataManager.getInstance(context).getData(DataManagerKey.APP_CONFIG_CTRLS) as? List<Map<String, String>>
        val appConfigMsgs = DataManager.getInstance(context).getData(DataManagerKey.APP_CONFIG_MSGS) as? List<ConfigData.Msg>

        var stringIds = ""
        var stringMsg = ""
        var stringCtrl = ""

        if (jobActs != null && jobActsCtrl != null && jobActsMsg != null) {
            // The loop does not stop at a match, so with duplicate ids the last matching index
            // wins. For example, with ids [108, 104], ctrls [1, 0], msgs [2, 3] and id 104, index
            // 1 is used: key "104" is looked up in the ids table, key "0" in the ctrls table, and
            // the Msg with id 3 supplies the content.
            for ((index, actId) in jobActs.withIndex()) {
                // 找到對應 id 才進一步取出 ctrl/msg 與對應字串
                if (actId != id) continue

                // Guards against ctrl or msg lists shorter than the id list; such an index adds
                // nothing.
                if (jobActsCtrl.size > index && jobActsMsg.size > index) {
                    val idValue = (actId as? Int)?.toString().orEmpty()
                    val ctrlValue = (jobActsCtrl[index] as? Int)?.toString().orEmpty()
                    val msgIdValue = jobActsMsg[index] as? Int

                    // 依設定值取得對應文字
                    stringIds = getMapValueByKey(appConfigIds, idValue)
                    stringCtrl = getMapValueByKey(appConfigCtrls, ctrlValue)
                    stringMsg = appConfigMsgs?.firstOrNull { msgIdValue == it.id }?.content ?: ""
                }
            }
        }
        // 將對應文字依序加入回傳集合
        result.add(stringIds)
        result.add(stringMsg)
        result.add(stringCtrl)

        return result
    }

    /**
     * 是否隱藏「建立履歷 / 匯入履歷」功能
     *
     * @param context Context 取用 DataManager 以讀取遠端控制清單
     */
    fun isHideResumeImport(context: Context): Boolean {
        // While Utils.isTestFileExist() is true, the feature is never hidden, whatever the cache
        // holds.
        if (Utils.isTestFileExist())
            return false

        // With no cached id list, or one of another type, the feature stays visible.
        val jobActs =
            (DataManager.getInstance(context).getData(DataManagerKey.ANDROID_JOB_ACTS_ID) as? List<*>)
                ?: return false

        // 若遠端設定包含 108，表示隱藏匯入履歷功能
        return jobActs.contains(AppConfigClient.HIDE_RESUME_IMPORT)
    }

    /**
     * 職缺頁是否可顯示「與人資聊一聊」功能
     *
     * @param context Context 取用 DataManager 以讀取遠端控制清單
     */
    fun isJobCanChat(context: Context): Boolean {
        // With no cached list this returns false; otherwise it is true only when the cached ids
        // contain OPEN_JOB_TO_CHAT.
        val jobActs =
            (DataManager.getInstance(context).getData(DataManagerKey.ANDROID_JOB_ACTS_ID) as? List<*>)
                ?: return false

        return jobActs.contains(AppConfigClient.OPEN_JOB_TO_CHAT)
    }
}
