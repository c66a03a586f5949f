/*
 * Result of the age check made before applying: one hook for adults, one for minors.
 */
package dorvovia.app1111.InterViewCallback;

public interface OnCheckAgeStateListener {
    void adultState();
    void underageState();
}
