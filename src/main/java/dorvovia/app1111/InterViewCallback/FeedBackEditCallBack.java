/*
 * The text entered in the feedback dialog.
 */
package dorvovia.app1111.InterViewCallback;

public interface FeedBackEditCallBack {
    void onFeedBackDataCallBack(String feedData);
}
