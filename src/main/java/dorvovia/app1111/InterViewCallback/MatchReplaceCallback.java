/*
 * The position of the row whose radio button was tapped.
 */
package dorvovia.app1111.InterViewCallback;

public interface MatchReplaceCallback {
    void callback(int position);
}
