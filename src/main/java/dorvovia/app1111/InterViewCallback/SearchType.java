/*
 * Tab events of the message page: a tab was tapped, and the type shown has changed.
 */
package dorvovia.app1111.InterViewCallback;

public interface SearchType {
    void ClickType();
    void ChangeType();
}
