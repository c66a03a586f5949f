/*
 * Tells the search tabs whether a child page's keyword panel is shown, with the page's type code.
 */
package dorvovia.app1111.InterViewCallback;

public interface KeywordSearchCallback {
    void callBack(boolean isShow, int type);
}
