/*
 * Applies the app's stored theme choice as night or day mode, choosing the platform mechanism by
 * API level. Instances hold the activity only weakly, so each call first checks that the activity
 * is still alive and otherwise does nothing. checkModeState reads the saved theme and passes a
 * dark/light flag to a callback. setAppUiMode and setAllFragmentUiMode then route that flag to the
 * API 31+, 28–30 or older setter.
 */
package dorvovia.app1111.manager

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import java.lang.ref.WeakReference

class DarkModeManager private constructor(private val activity: WeakReference<FragmentActivity>) {
    /**
     * Looked up once at construction; it is null when the activity was already collected or the
     * service is missing, and then the API 31+ and older setters do nothing.
     */
    private val uiModeManager: UiModeManager? =
        activity.get()?.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager

    private fun checkModeState(callBack: (isDarkMode: Boolean) -> Unit) {
        // The stored preference is consulted only while the activity is alive; if the activity was
        // collected, the callback never runs.
        activity.get()?.run {
            val systemTheme = PreferenceHelper.getSystemTheme()
            // Only MODE_NIGHT_YES counts as dark; any other stored value, such as follow-system,
            // passes false.
            callBack(systemTheme == AppCompatDelegate.MODE_NIGHT_YES)
        }
    }


    fun setAllFragmentUiMode() {
        // Returns without change when the activity or its fragment list is gone; otherwise it
        // applies the same app-wide mode as setAppUiMode.
        activity.get()?.supportFragmentManager?.fragments?.let {
            checkModeState { isDarkMode ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setApi31AboveUiMode(isDarkMode, uiModeManager)
                } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.P..Build.VERSION_CODES.R) {
                    setApi28Through30UiMode(isDarkMode)
                } else {
                    setApi27BelowUiMode(isDarkMode, uiModeManager)
                }
            }
        }
    }

    fun setAppUiMode() {
        checkModeState { isDarkMode ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setApi31AboveUiMode(isDarkMode, uiModeManager)
            } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.P..Build.VERSION_CODES.R) {
                setApi28Through30UiMode(isDarkMode)
            } else {
                setApi27BelowUiMode(isDarkMode, uiModeManager)
            }
        }
    }

    /**
     * API 31 以上可直設AP
     * */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun setApi31AboveUiMode(isDarkMode: Boolean, uiModeManager: UiModeManager?) {
        uiModeManager?.setApplicationNightMode(
            if (isDarkMode) UiModeManager.MODE_NIGHT_YES else UiModeManager.MODE_NIGHT_NO
        )
    }

    /**
     * API 28 - 30
     * 使用AppCompatDelegate控制
     * */
    private fun setApi28Through30UiMode(isDarkMode: Boolean) {
        AppCompatDelegate.setDefaultNightMode(
            if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    /**
     * API 27 以下使用UiModeManager設定
     * */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    private fun setApi27BelowUiMode(isDarkMode: Boolean, uiModeManager: UiModeManager?) {
        uiModeManager?.run {
            nightMode = if (isDarkMode) UiModeManager.MODE_NIGHT_YES else UiModeManager.MODE_NIGHT_NO
        }
    }

    companion object {
        fun init(activity: FragmentActivity) = DarkModeManager(WeakReference(activity))

        fun isDarkMode(activity: FragmentActivity): Boolean {
            // Builds a throwaway instance only to test that the activity reference is non-null,
            // then checks the same stored preference as checkModeState.
            return init(activity).activity.get() != null &&
                PreferenceHelper.getSystemTheme() == AppCompatDelegate.MODE_NIGHT_YES
        }
    }
}
