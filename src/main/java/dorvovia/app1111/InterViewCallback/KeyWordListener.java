/*
 * Hands the keyword chosen on the keyword page back to the page that opened it.
 */
package dorvovia.app1111.InterViewCallback;

public interface KeyWordListener {
    void KeyWordListener(String key);
}
