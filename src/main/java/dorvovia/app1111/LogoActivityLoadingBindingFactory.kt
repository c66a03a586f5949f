/*
 * Builds the loading screen's view binding for any activity by binding to its root view, usable as
 * a function object.
 */
package dorvovia.app1111

import android.app.Activity
import dev.androidbroadcast.vbpd.internal.findRootView
import dorvovia.app1111.databinding.ActivityLoadingBinding

internal object LogoActivityLoadingBindingFactory : (Activity) -> ActivityLoadingBinding {
    override fun invoke(activity: Activity): ActivityLoadingBinding =
        ActivityLoadingBinding.bind(findRootView(activity))
}
