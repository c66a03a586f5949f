/*
 * Voice search events: a result or state of the given type with its text, and a request to load.
 */
package dorvovia.app1111.InterViewCallback;

public interface SpeechCallback {
    void speechCallback(int type, String message);
    void loadCallback();
}
