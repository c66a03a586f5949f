/*
 * Taps on the autobiography row: open it, or delete it.
 */
package dorvovia.app1111.InterViewCallback;

public interface AutobiograplyItemListener {
    void AutobiograplyItemListener();
    void AutobiograplyDeleteListener();
}
