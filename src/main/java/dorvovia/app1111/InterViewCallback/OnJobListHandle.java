/*
 * Row events of a job or company result list: item, more-menu and collect taps carry the
 * row position and its data object; the footer asks for the next page or a retry after an error.
 */
package dorvovia.app1111.InterViewCallback;

public interface OnJobListHandle {
    void onClickJobItem(int position, Object data);
    void onClickJobMore(int position, Object data);
    void onClickCollect(int position, Object data);
    void onLoadMoreLHandle();
    void onErrorClickHandle();
}
