/*
 * Launches callApiUpdateVersion for each version type through helper.coroutineAsync, then invokes
 * completed after the loop.
 */
package dorvovia.app1111

import dorvovia.app1111.Data.OptionsVersionTypeData

internal suspend fun LogoActivity.callNeedUpdateVersion(
    versionList: List<OptionsVersionTypeData>,
    completed: () -> Unit
) {
    versionList.forEach { data ->
        helper.coroutineAsync {
            callApiUpdateVersion(data.type)
        }
    }
    completed.invoke()
}
