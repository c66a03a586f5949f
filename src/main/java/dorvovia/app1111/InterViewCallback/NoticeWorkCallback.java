/*
 * Called when the job notices have been read.
 */
package dorvovia.app1111.InterViewCallback;

public interface NoticeWorkCallback {
    void NoticeWorkRead();
}
