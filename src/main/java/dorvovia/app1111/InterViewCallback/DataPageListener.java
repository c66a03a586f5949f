/*
 * Asks the list behind a detail pager for the given page.
 */
package dorvovia.app1111.InterViewCallback;

public interface DataPageListener {
    void LoadMorePage(int page);
}
