/*
 * The phone's lock screen behind android.app.KeyguardManager, for the start environment: a phone takes
 * requestDismissKeyguard with no callback (the app asks for the lock screen to go and wants no answer),
 * where Robolectric's keyguard calls back whatever it is given, null too. Here a request with no
 * callback gets one that tells no one.
 */
package dorvovia.app1111.start

import android.app.Activity
import android.app.KeyguardManager
import android.os.Build
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowKeyguardManager

@Implements(KeyguardManager::class)
class StartKeyguardManagerShadow : ShadowKeyguardManager() {

    @Implementation(minSdk = Build.VERSION_CODES.O)
    override fun requestDismissKeyguard(activity: Activity, callback: KeyguardManager.KeyguardDismissCallback?) {
        super.requestDismissKeyguard(activity, callback ?: object : KeyguardManager.KeyguardDismissCallback() {})
    }
}
