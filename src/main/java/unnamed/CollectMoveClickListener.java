/*
 * Routes clicks in the move-collection screen to one of two static handlers on the captured
 * fragment, passing the clicked View along.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Collection.MyCollectMoveFragment;

public final class CollectMoveClickListener implements View.OnClickListener {
    // Selects which click handler this listener forwards to.
    public final int classId;
    public final MyCollectMoveFragment fragment;

    public CollectMoveClickListener(MyCollectMoveFragment myCollectMoveFragment, int i) {
        this.classId = i;
        this.fragment = myCollectMoveFragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 is the cancel action; every other value is treated as a category item click.
        switch (this.classId) {
            case 0:
                MyCollectMoveFragment.onCancelClick(this.fragment, view);
                return;
            default:
                MyCollectMoveFragment.onCategoryItemClick(this.fragment, view);
                return;
        }
    }
}
