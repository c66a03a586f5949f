/*
 * Google Play services' availability (com.google.android.gms.common.GoogleApiAvailability) on a phone that has
 * them, for the start test of the map page: the Play services app is installed and up to date, so every check
 * answers SUCCESS. Without it (Robolectric has no Play services app) the answer is SERVICE_MISSING.
 */
package dorvovia.app1111.start

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(GoogleApiAvailability::class)
class StartPlayServicesShadow {

    @Implementation
    protected fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    @Implementation
    protected fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}
