/*
 * Called when the marker placed by Utils.setMap, or its info window, is tapped.
 */
package dorvovia.app1111.Utils;

public interface MapMarkListener {
    void onMapMarkClick();
}
