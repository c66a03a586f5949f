/*
 * Edit mode of a message list: the number of rows marked for deletion, whether all rows are
 * marked, and a request for the next page.
 */
package dorvovia.app1111.InterViewCallback;

public interface NoticeMessageDeleteCallback {
    void deleteCallback(int count);
    void AllCheckBox(boolean isCheck);
    void LoadingMore();
}
