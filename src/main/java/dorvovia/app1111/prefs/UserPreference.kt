/*
 * Reads and updates the logged-in user's stored profile, and keeps a VoIP repository in step with
 * login state. Profile JSON goes through PreferenceHelper, and VoIP calls run in the background on
 * an IO coroutine scope.
 */
package dorvovia.app1111.prefs

import android.content.Context
import com.lorderel.api.data.JobData.UserData
import com.google.gson.Gson
import com.jaldelin.newapi.VoipRepository
import dorvovia.app1111.Utils.PersonalSearchHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 使用者資料管理
 * 統一管理使用者資料的存取與登入資訊
 */
object UserPreference : KoinComponent {

    private val voipRepository: VoipRepository by inject()

    /**
     * The SupervisorJob keeps one failed VoIP call from cancelling the scope, so later launches
     * still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * 取得登入來源的密碼
     * 優先順序：1111密碼 > Google ID > Line ID
     * @return 對應的登入來源 ID，若都為空則回傳 null
     */
    @JvmStatic
    fun getLoginSourcePassword(): String? {
        val password = PreferenceHelper.getPassword()
        val googleId = PreferenceHelper.googleId
        val lineId = PreferenceHelper.getLineId()
        // The first non-empty value wins: a stored password, then the Google ID, then the Line ID.
        return when {
            password.isNotEmpty() -> password
            googleId.isNotEmpty() -> googleId
            lineId.isNotEmpty() -> lineId
            else -> null
        }
    }

    /**
     * 取得使用者資料
     * 未登入或解析失敗時回傳 null
     * @return UserData 物件，若無資料則回傳 null
     */
    @JvmStatic
    fun getUserData(): UserData? {
        // When the login flag is off, any stored JSON is ignored.
        if (!PreferenceHelper.isLogin()) {
            return null
        }

        val userDataJson = PreferenceHelper.getUserData()
        if (userDataJson.isEmpty()) {
            return null
        }

        return try {
            // A new Gson is created here rather than an injected one. Parse errors are logged and
            // give null.
            Gson().fromJson(userDataJson, UserData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The same stored user as getUserData(), for callers that read it as a property.
     */
    val userData: UserData?
        @JvmName("userDataValue") get() = getUserData()

    /**
     * 設定使用者資料
     * 若已登入則儲存至 PreferenceHelper，否則執行登出流程
     * @param context Context（用於更新個人化搜尋參數）
     * @param userData 使用者資料，傳入 null 則執行登出
     */
    @JvmStatic
    fun setUserData(context: Context, userData: UserData?) {
        // A profile is saved only when both conditions hold. A null profile while logged in also
        // takes the logout branch.
        if (PreferenceHelper.isLogin() && userData != null) {
            // This runs asynchronously and is not awaited, so it may finish before or after the
            // save below.
            scope.launch {
                voipRepository.initTalent(
                    userData.talentNo,
                    userData.name,
                    PreferenceHelper.getDeviceId(),
                    userData.photoUrl
                )
            }
            try {
                PreferenceHelper.setUserData(Gson().toJson(userData))
                // Runs only if storing the JSON did not throw. Errors from either step are logged
                // and swallowed.
                PersonalSearchHelper(context).updatePersonalSearchParam(userData.userID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Only the VoIP logout is started here. The stored preferences are not cleared by this
            // method.
            scope.launch {
                voipRepository.logout()
            }
        }
    }

}
