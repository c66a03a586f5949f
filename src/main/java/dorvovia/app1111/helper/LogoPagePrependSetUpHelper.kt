/*
 * Gathers the start-up chores run before the logo page: showing a one-button config dialog, moving
 * old preference flags to new ones, recording the first launch date, and checking remote config
 * text. It also saves and reads cached language-package and option-data versions as JSON in
 * PreferenceHelper, and provides JSON and resource helpers. The helper holds its activity only
 * through a WeakReference. Each method that needs the activity checks whether it is still alive,
 * and most return null, an empty value or do nothing when it is gone. All persisted state lives in
 * PreferenceHelper.INSTANCE, so the class itself keeps no data between calls.
 */
package dorvovia.app1111.helper

import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNew
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.data.JobData.OptionsVersionData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.ResultHttpData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.Data.OptionsVersionTypeData
import dorvovia.app1111.DataEnum.OptionsVersionType
import dorvovia.app1111.RemoteConfig.AppConfigUtils
import dorvovia.app1111.Utils.JsonParserUtils
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import unnamed.fromJsonString

class LogoPagePrependSetUpHelper private constructor(private val context: WeakReference<FragmentActivity>) {

    companion object {
        /**
         * The constructor is private, so this factory is the only way to get an instance; each
         * call builds a new helper around a fresh weak reference.
         */
        fun init(activity: FragmentActivity) = LogoPagePrependSetUpHelper(WeakReference(activity))
    }

    fun showAppConfigDialog(
        title: String, contentText: String,
        btnText: String, finalBtnText: String,
        onclickEvent: (String) -> Unit
    ) {
        // context.get() may already be null here; newInstance receives it as-is.
        val cadn = CustomAlertDialogNew.newInstance(
            context.get(), title, contentText, btnText, object : CustomDialogCallBack {
                override fun dataCallBack(editstr: String) {

                }

                // Only the no-argument callback reacts. It hands finalBtnText, not btnText, to the
                // caller, so the caller sees which final action was chosen.
                override fun dataCallBack() {
                    onclickEvent.invoke(finalBtnText)
                }
            }, null, null
        )
        cadn.show()
        cadn.setSingleConfirmButton(true)
    }


    fun getBaseDataSource(data: ResultHttpData): String? {
        // If rtnData is not an ArrayList the method returns null; elements that are not
        // BaseOptionType are silently dropped, so a list holding only other types serializes as
        // "[]".
        val tmpArray = (data.rtnData as? ArrayList<*>)?.let {
            ArrayList<BaseOptionType>().also { rtnArray ->
                it.forEach { item ->
                    (item as? BaseOptionType)?.also { _tmpItem ->
                        rtnArray.add(_tmpItem)
                    }
                }
            }
        }

        return tmpArray?.let {
            Gson().toJson(it)
        }
    }

    ///////////////////////////////////////////////////////////////////
    //region Migration Method
    ///////////////////////////////////////////////////////////////////

    /**
     * 將舊的兼職模式設定轉為 appMode 後清除
     */
    fun migrateAppModeParams() {
        PreferenceHelper.run {
            // Runs only while the legacy flag is still stored; true maps to PART_TIME, false to
            // FULL_TIME, and appMode keeps the enum's code rather than the enum.
            this.isPartTimeMode?.let { partTimeMode ->
                this.appMode = when (partTimeMode) {
                    true -> AppMode.PART_TIME
                    else -> AppMode.FULL_TIME
                }.code

                // Clearing the legacy flag after writing appMode means later calls find null and
                // leave appMode alone, so the migration happens once.
                this.setPartTimeMode(null)
            }
        }
    }

    fun saveTodayInstallOpenDate() {
        PreferenceHelper.run {
            // 如果是新的device(解除安装新装)，且还未寫入timestamp 记录起来。
            if (this.isFirstToStartAppDate().isEmpty()) {
                // If the activity is already gone nothing is written, and the next call tries
                // again because the field stays empty.
                context.get()?.let {
                    this.setFirstToStartAppDate(Utils.getUtils(it)
                        .convertCurrentDateFormat("yyyy-MM-dd"))
                }
            }
        }
    }


    // endregion

    ///////////////////////////////////////////////////////////////////
    // region Configuration Method
    ///////////////////////////////////////////////////////////////////

    fun getConfigText(): ArrayList<String>? {
        return context.get()?.let {
            AppConfigUtils.INSTANCE.configMsg(it, 101)
        }
    }

    /**
     * A null list returns false, while an empty list returns true. Otherwise it checks indices 0,
     * 1 and 2, so a non-empty list is expected to hold at least three entries. For example, ["a",
     * "", "c"] gives true.
     */
    fun checkConfigArrayInAmongIsEmpty(configTextArray: ArrayList<String>?): Boolean {
        if (configTextArray != null && configTextArray.isEmpty())
            return true
        configTextArray?.also {
            if (it.isNotEmpty()) {
                (0 until 3).forEach { index ->
                    if (it[index].isEmpty()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    // endregion

    ///////////////////////////////////////////////////////////////////
    // region Local Save
    ///////////////////////////////////////////////////////////////////
    /**
     * 取的當前app在設定的語言別版本號
     */
    fun getLocalLanguageVersion(): String? {
        // The stored value is a JSON object that maps a language key, the second item of
        // getSystemLanguage(), to that language's package version.
        val languagePackageVersion = PreferenceHelper.languagePackageVersion
        if (languagePackageVersion.isEmpty()) {
            return null
        }
        val currentMap = Gson().fromJson<Map<String, String>>(
            languagePackageVersion,
            object : TypeToken<Map<String, String>>() {}.type
        ) ?: HashMap<String, String>()
        // Returns null when the current language has no entry, even if other languages do.
        return currentMap[PreferenceHelper.getSystemLanguage().second]
    }

    /**
     * 儲存當前app 在設定的語言別版本號
     */
    fun saveLocalLanguageVersion(timeString: String) {
        // Read-modify-write: entries already stored for other languages are copied into a mutable
        // map and kept, and only the current language's key is replaced.
        Gson().fromJson<Map<String, String>>(
            PreferenceHelper.languagePackageVersion,
            object : TypeToken<Map<String, String>>() {}.type
        ).run {
            (this ?: HashMap<String, String>()).toMutableMap().let {
                it[PreferenceHelper.getSystemLanguage().second] = timeString
                PreferenceHelper.languagePackageVersion = Gson().toJson(it)
            }
        }

        // Also records the app version under which the language package was saved, as a fixed
        // literal.
        PreferenceHelper.languagePackageAppVersion = "5.2606.4.0"
    }

    /**
     * 選項資料版本
     * 讀取本地快取的版本資料
     */
    fun getLocalOldData(): OptionsVersionData? =
        fromJsonString(
            PreferenceHelper.optionDataVersion,
            OptionsVersionData::class.java
        )


    /**
     * 儲存更新後的選項版本
     */
    fun saveLocalOptionDataVersion(response: OptionsVersionData) {
        // Overwrites the whole cached object; getLocalOldData reads it back from the same
        // preference.
        PreferenceHelper.optionDataVersion = Gson().toJson(response)
    }


    /**
     * Always returns the same 18 entries in a fixed order, one per OptionsVersionType. When data
     * is null, Kotlin's nullable toString makes every value the text "null", not an empty string.
     */
    fun getVersionList(data: OptionsVersionData?): ArrayList<OptionsVersionTypeData> {
        return ArrayList<OptionsVersionTypeData>().apply {
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.RESUME_ITEM_VERSION,
                    data?.arrayItemVersion.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.DUTY_VERSION,
                    data?.dutyVersion.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.TRADE_VERSION,
                    data?.tradeVersion.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.CITY_VERSION,
                    data?.cityVersion.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.MAJOR_VERSION,
                    data?.majorVersion.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.NATION_VERSION,
                    data?.nationVersion.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.CERTIFY_VERSION,
                    data?.certifyVersion.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.COMP_SKILL_VERSION,
                    data?.computerSkillVersion.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.SCHOOL_VERSION,
                    data?.schoolVersion.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.BENEFIT_VERSION,
                    data?.benefitVersion.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.SEARCH_VERSION,
                    data?.searchVersion.toString()
                )
            )
            this.add(OptionsVersionTypeData(OptionsVersionType.MRT_VERSION, data?.mrtVision.toString()))
            this.add(OptionsVersionTypeData(OptionsVersionType.TRA_VERSION, data?.traVision.toString()))
            this.add(OptionsVersionTypeData(OptionsVersionType.SHOP_VERSION, data?.shopVision.toString()))
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.WORK_ABILITY_VERSION,
                    data?.workAbilityVision.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.MATCH_VERSION,
                    data?.matchVision.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.PARAM_EMP_VERSION,
                    data?.paramEmpVision.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.PARAM_RESUME_VERSION,
                    data?.paramResumeVision.toString()
                )
            )
            this.add(
                OptionsVersionTypeData(
                    OptionsVersionType.FIND_VERSION,
                    data?.findVision.toString()
                )
            )
        }
    }

    // endregion


    fun isPad(): Boolean {
        val context = this.context.get()
        // Masks screenLayout down to its size bucket and treats any bucket value of 3 or more as a
        // pad; with no live activity it returns false.
        return context != null && (context.resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK) >= 3
    }

    fun <T> getLocalResJson(resRawJson: Int, dataClazz: Class<T>): T {
        // Reads the raw resource through JsonParserUtils and parses it into dataClazz. When the
        // activity is gone, it falls back to CommonUtils.fromJsonString on an empty string.
        return context.get()?.let {
            fromJsonString(
                JsonParserUtils.get(it, resRawJson),
                dataClazz
            )
        } ?: fromJsonString("", dataClazz) as T
    }

    /**
     * Returns the raw resource text, or an empty string when the activity has been released.
     */
    fun getLocalResJson(resRawJson: Int): String {
        return context.get()?.let {
            JsonParserUtils.get(it, resRawJson)
        } ?: ""
    }

    suspend fun <T> coroutineAsync(block: suspend CoroutineScope.() -> T): T {
        // coroutineScope suspends until block and every child it launches finish; a failure in one
        // child cancels the others and is rethrown here.
        return coroutineScope(block)
    }

    fun getDataSource(data: Any?): String? {
        // Null input gives null instead of Gson's "null" text; anything else is serialized by
        // reflection with a new Gson instance.
        return data?.let {
            Gson().toJson(it)
        }
    }
}
