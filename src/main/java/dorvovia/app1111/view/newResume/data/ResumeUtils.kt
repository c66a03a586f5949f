/*
 * Keeps the resume option menus fetched at start-up (or the bundled fallback) on the device, as
 * JSON in the app's private preferences. A null menu clears what was kept.
 */
package dorvovia.app1111.view.newResume.data

import android.content.Context
import com.google.gson.Gson
import com.lorderel.api.data.JobData.AllResumeMenuTypeData

object ResumeUtils {
    private const val PREFS_NAME = "resume_use_data"
    private const val KEY_ALL_RESUME_MENU_TYPE = "allResumeMenuType"

    @JvmStatic
    fun saveResumeUseData(context: Context, data: AllResumeMenuTypeData?) {
        val editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
        if (data == null) {
            editor.remove(KEY_ALL_RESUME_MENU_TYPE)
        } else {
            editor.putString(KEY_ALL_RESUME_MENU_TYPE, Gson().toJson(data))
        }
        editor.apply()
    }
}
