/*
 * Caches test account identifiers from the app settings API in memory and checks the logged-in
 * user against them. fetchTestAccounts must run after login before isTestAccount can return true.
 * The list is shared by all callers of this object.
 */
package dorvovia.app1111.helper

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.AppSettingId
import com.lorderel.newapi.model.AppSettingResponse
import com.lorderel.newapi.model.AppSettingTestAccount
import com.google.gson.Gson
import com.google.gson.JsonParseException
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.handler
import dorvovia.app1111.prefs.UserPreference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import kotlin.jvm.JvmStatic

object TestHelper : KoinComponent {

    private val gson: Gson by inject()
    private val v5ApiRepository: V5ApiRepository by inject()
    private val testAccounts: MutableList<String> = mutableListOf()

    @JvmStatic
    suspend fun fetchTestAccounts(activity: BaseActivity) {
        // Fetches at most once while logged in: a non-empty cache skips the request.
        if (testAccounts.isNotEmpty() || !PreferenceHelper.isLogin()) {
            return
        }

        val data = v5ApiRepository.getAppSetting(appSettingId = AppSettingId.TEST_ACCOUNT)
        data.handler(
            activity = activity,
            onSuccess = {
                val rtnData = data.rtnData.takeIf { it is AppSettingResponse } as? AppSettingResponse
                if (rtnData != null) {
                    // The result field holds JSON that is parsed into accounts, and each account
                    // string is appended.
                    val appSetting = try {
                        gson.fromJson(rtnData.result, AppSettingTestAccount::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }
                    if (appSetting != null) {
                        testAccounts.addAll(appSetting.accountList.map { it.account })
                    } else {
                        testAccounts.clear()
                    }
                } else {
                    // A missing or unexpected result empties the cache, as a failed request does.
                    testAccounts.clear()
                }
            },
            onFailure = { testAccounts.clear() })
    }

    @JvmStatic
    fun formatTestCompanyName(companyName: String, deliveryType: Int?): String {
        // deliveryType 3 and "Shop" give "(3) Shop"; null prints 0.
        val formattedName = String.format(Locale.getDefault(), "(%d) %s", deliveryType ?: 0, companyName)
        return formattedName
    }

    @JvmStatic
    fun isTestAccount(): Boolean {
        if (PreferenceHelper.isLogin()) {
            // An entry matches the user id ignoring case, or the stored mobile phone exactly;
            // without a phone the placeholder "Nothing" is compared.
            testAccounts.forEach { testAccount ->
                if (testAccount.equals(PreferenceHelper.userId, true) || testAccount == (UserPreference.getUserData()?.mobilePhone ?: "Nothing")) {
                    return true
                }
            }
        }
        return false
    }
}
