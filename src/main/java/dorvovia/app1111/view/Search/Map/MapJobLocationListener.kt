/*
 * Implements every LocationListener callback with an empty body, so location, status and provider
 * events reach this listener and are ignored.
 */
package dorvovia.app1111.view.Search.Map

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

class MapJobLocationListener : LocationListener
{
    override fun onLocationChanged(location: Location) {
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }
}
