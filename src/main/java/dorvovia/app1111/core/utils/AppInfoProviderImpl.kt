/*
 * Supplies a fixed app version and the stored user's talentNo, falling back to "0" when no user
 * data exists.
 */
package dorvovia.app1111.core.utils

import com.lorderel.newapi.core.AppInfoProvider
import dorvovia.app1111.prefs.UserPreference

class AppInfoProviderImpl : AppInfoProvider {
    override fun getAppVersion(): String = "5.2606.4.0"

    override fun getTalentNo(): String = UserPreference.getUserData()?.talentNo ?: "0"
}
