/*
 * A Function1 serves as twelve single-argument callbacks for a NoticeWorkJobFragment. action picks
 * a static fragment method. invoke casts the incoming value to what that method expects (a
 * JobViewData, a folder item, a String, a Boolean or a List) and forwards it with the captured
 * fragment. The cases cover job item and collect-icon clicks, collect and uncollect results,
 * choosing or creating a folder, and toggling progress states.
 */
package unnamed;

import dorvovia.app1111.Data.JobViewData;
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.NoticeMessage.NoticeWorkJobFragment;

import java.util.List;

public final class NoticeWorkJobCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 10 have their own cases, and 11 or any other value reaches onCollectIconClick.
     */
    public final int action;
    public final NoticeWorkJobFragment fragment;

    public NoticeWorkJobCallback(NoticeWorkJobFragment noticeWorkJobFragment, int i) {
        this.action = i;
        this.fragment = noticeWorkJobFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.action) {
            case 0: {
                return NoticeWorkJobFragment.onApplicationBoxClick(this.fragment,
                        (JobViewData) value);
            }
            case 1: {
                return NoticeWorkJobFragment.onFolderChosen(this.fragment,
                        (ChooseFolderAdapter.ItemData.Item) value);
            }
            case 2: {
                return NoticeWorkJobFragment.onCreateFolderNameEntered(this.fragment, (String) value);
            }
            case 3: {
                // Boolean payloads are unboxed in cases 3, 5, 7 and 9, so a null value there
                // throws NullPointerException.
                return NoticeWorkJobFragment.toggleFolderCreateProgress(this.fragment,
                        ((Boolean) value).booleanValue());
            }
            case 4: {
                return NoticeWorkJobFragment.onFolderCreatedMessage(this.fragment, (String) value);
            }
            case 5: {
                return NoticeWorkJobFragment.toggleFavoriteProgress(this.fragment,
                        ((Boolean) value).booleanValue());
            }
            case 6: {
                // The List is passed raw, so its element type is not checked here.
                return NoticeWorkJobFragment.showChooseFolderSheet(this.fragment,
                        (List) value);
            }
            case 7: {
                return NoticeWorkJobFragment.toggleFolderMoveProgress(this.fragment,
                        ((Boolean) value).booleanValue());
            }
            case 8: {
                return NoticeWorkJobFragment.showFavoriteMessage(this.fragment, (String) value);
            }
            case 9: {
                return NoticeWorkJobFragment.onUncollectResult(this.fragment,
                        ((Boolean) value).booleanValue());
            }
            case 10: {
                return NoticeWorkJobFragment.onJobItemClick(this.fragment, (JobViewData) value);
            }
            default: {
                return NoticeWorkJobFragment.onCollectIconClick(this.fragment,
                        (JobViewData) value);
            }
        }
    }
}
