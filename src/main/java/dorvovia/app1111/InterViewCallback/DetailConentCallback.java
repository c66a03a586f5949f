/*
 * Taps inside a job's detail content: a key such as MAP, TEL or WEB, the salary page link, a
 * mail address, and the position of a similar-jobs list to open.
 */
package dorvovia.app1111.InterViewCallback;

public interface DetailConentCallback {
    void DetailConentCallback(String type);
    void SalaryWebView(String url);
    void DetailContentMailCallback(String mail);
    void ShowSameList(int pos);
}
