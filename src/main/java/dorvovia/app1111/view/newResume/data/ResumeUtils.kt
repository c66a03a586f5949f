/*
 * Keeps the resume option menus fetched at start-up (or the bundled fallback) on the device, as
 * JSON in the app's private preferences. A null menu clears what was kept. The work-experience
 * salary types carried in the same data go to PreferenceHelper's resume salary type.
 */
package dorvovia.app1111.view.newResume.data

import android.content.Context
import com.google.gson.Gson
import com.lorderel.api.data.JobData.AllResumeMenuTypeData
import dorvovia.app1111.core_lib.helper.PreferenceHelper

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
            data.resumeSalaryType?.let { PreferenceHelper.setResumeSalaryType(Gson().toJson(it)) }
        }
        editor.apply()
    }

    /** The menus kept by [saveResumeUseData] as JSON, null when nothing was kept. */
    @JvmStatic
    fun getResumeUseData(context: Context): String? =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_ALL_RESUME_MENU_TYPE, null)
}
