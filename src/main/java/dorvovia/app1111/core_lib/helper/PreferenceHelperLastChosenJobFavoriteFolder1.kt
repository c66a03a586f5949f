/*
 * Captures the nullable Pair<Int, String> type so Gson keeps its generic arguments.
 */
package dorvovia.app1111.core_lib.helper

import com.google.gson.reflect.TypeToken

internal class PreferenceHelperLastChosenJobFavoriteFolder1 : TypeToken<Pair<Int, String>?>()
