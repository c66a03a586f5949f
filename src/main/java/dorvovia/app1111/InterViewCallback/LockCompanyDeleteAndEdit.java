/*
 * Delete and edit taps on a blocked-company row, with its position and keyword.
 */
package dorvovia.app1111.InterViewCallback;

public interface LockCompanyDeleteAndEdit {
    void OnDelete(int position, String title);
    void OnEdit(int position, String title);
}
