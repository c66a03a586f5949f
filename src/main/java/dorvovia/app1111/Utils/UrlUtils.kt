/*
 * Builds the URLs the app opens for web pages. It decides from a query parameter whether a link
 * opens in a web view or a native screen, fills template placeholders with stored user and
 * resume-search values, and produces an auto-login URL that carries a SHA-256 token.
 * getAutoLoginUrl reads the stored user and reuses its login salt until dateFail passes. After
 * that it refreshes the salt through the repository and saves it before building the link. A
 * missing user, missing talent number or failed refresh returns the original URL unchanged.
 */
package dorvovia.app1111.Utils

import android.content.Context
import android.net.Uri
import com.lorderel.api.data.JobData.RefreshSaltData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.core.V5ApiRepository
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.getAccessToken
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.holder.ResumeDataHolder
import dorvovia.app1111.prefs.UserPreference
import java.net.URLEncoder
import java.security.MessageDigest

class UrlUtils {

    enum class OpenType {
        WEB,
        NATIVE
    }

    companion object {
        /**
         * The digest is hex-encoded into the tokens parameter, and the original URL is URL-encoded
         * into ref so that its own query string stays one parameter. The same timestamp is both
         * hashed and sent, which lets the receiver recompute the hash. Any exception falls back to
         * the original URL.
         */
        private fun generateAutoLoginUrl(
            originalUrl: String,
            loginGuid: String,
            tNo: String,
            timestamp: Long
        ): String {
            try {
                // 生成 SHA-256 驗證碼
                val sha256 = MessageDigest.getInstance("SHA-256")
                // The parts are joined as strings with no separator, so guid "ab", tNo "12" and
                // timestamp 1000 hash the text "ab121000".
                val hashInput = loginGuid + tNo + timestamp
                val hash = sha256.digest(hashInput.toByteArray())
                val hex = AesEncryptMethod.toHex(hash)

                // 對原始 URL 進行編碼
                val encodedUrl = URLEncoder.encode(originalUrl, Charsets.UTF_8.name())

                // 構建完整的 URL
                val loginUrl = StringBuilder()
                    .append("https://www.jobsite.example/talents/login.asp")
                    .append("?agent=mobile_jobapp_14sp_android")
                    .append("&tNo=$tNo")
                    .append("&timestamp=$timestamp")
                    .append("&tokens=$hex")
                    .append("&ref=$encodedUrl")
                    .toString()

                return loginUrl
            } catch (e: Exception) {
                e.printStackTrace()
                return originalUrl
            }
        }

        @JvmStatic
        fun getOpenType(url: String): OpenType {
            // getQueryParameter returns null when outOpen is absent, which leads to NATIVE. Only
            // the exact value "1111" selects WEB.
            val outOpen = Uri.parse(url).getQueryParameter("outOpen")
            return if (!outOpen.isNullOrBlank() && outOpen == "1111") {
                OpenType.WEB
            } else {
                OpenType.NATIVE
            }
        }

        /**
         * This is a suspend function because a salt refresh calls the repository, so callers must
         * invoke it from a coroutine.
         */
        suspend fun getAutoLoginUrl(
            context: Context,
            v5ApiRepository: V5ApiRepository,
            originalUrl: String
        ): String {
            val userData = UserPreference.getUserData()
            val tNo = userData?.talentNo
            // The timestamp is in milliseconds. The expiry check below divides it to seconds, but
            // the hash uses the full millisecond value.
            val timestamp = System.currentTimeMillis()
            if (userData == null || tNo.isNullOrEmpty()) {
                return originalUrl
            }

            // The stored login salt is still valid: no refresh needed
            if (timestamp / 1000 <= userData.dateFail) {
                // dateFail is compared in seconds, with equality still counting as valid:
                // 1_700_000_000_500 ms becomes 1_700_000_000 s, which passes when dateFail is
                // 1_700_000_000.
                return generateAutoLoginUrl(
                    originalUrl,
                    userData.loginGuid,
                    tNo,
                    timestamp
                )
            }

            // A result is accepted only when rtnCode is 200 and rtnData is a RefreshSaltData.
            val result = v5ApiRepository.refreshResult(tNo)
            if (result.rtnCode != 200) {
                return originalUrl
            }

            val refreshSaltData = result.rtnData as? RefreshSaltData
            if (refreshSaltData == null) {
                return originalUrl
            }

            // The user object is updated in place and persisted, so later calls before the new
            // dateFail skip the network.
            userData.loginGuid = refreshSaltData.loginGuid
            userData.dateFail = refreshSaltData.dateFail
            UserPreference.setUserData(context, userData)

            return generateAutoLoginUrl(
                originalUrl,
                userData.loginGuid,
                tNo,
                timestamp
            )
        }

        @JvmStatic
        fun replaceUrlParameters(context: Context, url: String?): String {
            if (url.isNullOrEmpty()) {
                return ""
            }
            return url
                .replace("{{APIEXTOKEN}}", UserPreference.getUserData()?.getAccessToken() ?: "")
                .replace("{{NETCODETOKEN}}", UserPreference.getUserData()?.getNcAccessToken() ?: "")
                .replace("{{ID}}", UserPreference.getUserData()?.userID ?: "")
                .replace("{{TNO}}", UserPreference.getUserData()?.talentNo ?: "")
                .replace("{{Name}}", UserPreference.getUserData()?.name ?: "")
                .replace("{{AGE}}", (UserPreference.getUserData()?.age ?: "").toString())
                .replace("{{SEX}}", (UserPreference.getUserData()?.sex ?: "").toString())
                .replace("{{EMAIL}}", UserPreference.getUserData()?.email ?: "")
                .replace("{{EMAILC}}", (UserPreference.getUserData()?.isEmailConfirmed ?: "").toString())
                .replace("{{MOBILE}}", UserPreference.getUserData()?.mobilePhone ?: "")
                .replace("{{MOBILEC}}", (UserPreference.getUserData()?.isMobileConfirmed ?: "").toString())
                .replace("{{AISESSIONID}}", PreferenceHelper.getAppUUID())
                .replace("{{OS}}", "16")
                .replace("{{APPVERSION}}", "5.2606.4.0")
                .replace("{{LIVECITY}}", ResumeDataHolder.INSTANCE.searchConditionData?.cityName?:"")
                .replace("{{MILITARY}}", (ResumeDataHolder.INSTANCE.searchConditionData?.military ?: "").toString())
                .replace("{{R3ROLE}}", (ResumeDataHolder.INSTANCE.searchConditionData?.role ?: "").toString())
                .replace("{{R3POSITION}}", ResumeDataHolder.INSTANCE.searchConditionData?.position0 ?:"")
                .replace("{{R3POSITIONDES}}", ResumeDataHolder.INSTANCE.searchConditionData?.position0Des ?: "")
                .replace("{{R2EDUCATIONUP}}", (ResumeDataHolder.INSTANCE.searchConditionData?.educationUp ?: "").toString())
        }
    }
}
