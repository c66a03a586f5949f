/*
 * Taps on the English autobiography row: open it, or delete it.
 */
package dorvovia.app1111.InterViewCallback;

public interface AutobiograplyEnItemListener {
    void AutobiograplyEnItemListener();
    void AutobiograplyEnDeleteListener();
}
