/*
 * Handles the language-version API response during launch. It stores the feature-switch and
 * marketing-list versions, decides whether the local translation dictionary must be fetched again,
 * and completes the caller's deferred in every branch.
 */
package dorvovia.app1111

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.function.utils.Utils
import com.lorderel.newapi.model.LatestJobLangVersionResponse
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import kotlinx.coroutines.CompletableDeferred

internal suspend fun LogoActivity.callApiLanguageVersionBody(
    data: ResultHttpData,
    deferred: CompletableDeferred<Unit>
) {
    val rtnData = data.rtnData as? LatestJobLangVersionResponse
    val latestVersion = rtnData?.langJobVersion
    val storeVerData = helper.getLocalLanguageVersion()

    // A missing response or field stores an empty string here.
    PreferenceHelper.functionSwitchVersion =
        rtnData?.funcVersion.orEmpty()

    PreferenceHelper.marketingListVersion =
        rtnData?.marketingListVersion.orEmpty()

    when {
        // A test file forces a fresh fetch, and clearing the stored version keeps later
        // comparisons from matching.
        Utils.isTestFileExist() -> {
            helper.saveLocalLanguageVersion("")
            callApiJobLang {
                deferred.complete(Unit)
            }
        }

        // Stored dictionary is current for both the server version and this app version
        storeVerData != null &&
                storeVerData == latestVersion &&
                PreferenceHelper.languagePackageAppVersion.isNotEmpty() &&
                PreferenceHelper.languagePackageAppVersion == "5.2606.4.0" -> {
            LanguageHelper.INSTANCE.reloadDictionaryMap()
            deferred.complete(Unit)
        }

        else -> {
            callApiJobLang { isSuccess ->
                if (isSuccess) {
                    // The version is saved only on success, so a failed fetch keeps the old value
                    // and the next launch retries.
                    helper.saveLocalLanguageVersion(latestVersion.orEmpty())
                }
                deferred.complete(Unit)
            }
        }
    }
    // This is false when the response or its field is null.
    PreferenceHelper.customTheme = rtnData?.customTheme == true
}
