/*
 * Captures the nullable Set<String> type so Gson keeps its element type.
 */
package dorvovia.app1111.core_lib.helper

import com.google.gson.reflect.TypeToken

internal class PreferenceHelperSuccessfulVoiceResumeGuidSet1 : TypeToken<Set<String>?>()
