/*
 * New counts of saved companies and saved jobs after a change, for the tab titles.
 */
package dorvovia.app1111.InterViewCallback;

public interface MyCollectionDeleteCallback {
    void CompanyCollectionDelete(int count);
    void JobCollectionDelete(int count);
}
