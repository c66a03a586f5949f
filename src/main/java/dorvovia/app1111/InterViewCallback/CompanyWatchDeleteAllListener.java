/*
 * Called once all watched companies have been deleted.
 */
package dorvovia.app1111.InterViewCallback;

public interface CompanyWatchDeleteAllListener {
    void CompanyWatchDeleteAllListener();
}
