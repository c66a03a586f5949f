/*
 * Serves as both the marker-click and the info-window-click listener of a GoogleMap. Each event is
 * sent, with the tapped Marker and the stored MapMarkListener, to a static Utils helper.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import dorvovia.app1111.Utils.MapMarkListener;
import dorvovia.app1111.Utils.Utils;

public final class MapMarkerClickListener implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
    public final MapMarkListener listener;

    public MapMarkerClickListener(MapMarkListener mapMarkListener) {
        this.listener = mapMarkListener;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
    public final void onInfoWindowClick(Marker marker) {
        Utils.notifyMapMarkClick(this.listener, marker);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        return Utils.onMapMarkerClick(this.listener, marker);
    }
}
