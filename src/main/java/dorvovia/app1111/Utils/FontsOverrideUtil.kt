/*
 * The app-wide text size setting: the system font scale is followed up to MAX_FONT_SCALE, beyond
 * which the app's resources keep that largest scale so that layouts stay readable.
 */
package dorvovia.app1111.Utils

import android.app.Application
import android.content.res.Configuration

object FontsOverrideUtil {

    private const val MAX_FONT_SCALE = 1.3f

    @JvmStatic
    @Suppress("DEPRECATION")
    fun init(application: Application) {
        val resources = application.resources
        val configuration = Configuration(resources.configuration)
        if (configuration.fontScale > MAX_FONT_SCALE) {
            configuration.fontScale = MAX_FONT_SCALE
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
