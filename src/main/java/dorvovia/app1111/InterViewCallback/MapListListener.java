/*
 * Asks the map page to show its job list.
 */
package dorvovia.app1111.InterViewCallback;

public interface MapListListener {
    void onMapListListener();
}
