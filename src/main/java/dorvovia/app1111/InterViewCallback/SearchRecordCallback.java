/*
 * Taps on a history or collection row and on its delete button, each with the row position.
 */
package dorvovia.app1111.InterViewCallback;

public interface SearchRecordCallback {
    void SearchRecordCallback(int pos);
    void SearchRecordDeleteCallback(int pos);
}
