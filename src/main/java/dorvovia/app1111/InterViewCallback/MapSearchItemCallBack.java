/*
 * The type of the tapped row in the map's search suggestions.
 */
package dorvovia.app1111.InterViewCallback;

public interface MapSearchItemCallBack {
    void SearchItemCallback(int type);
}
