/*
 * Forwards an icon tap on a work-experience row, with the row's work entry, its expansion flag and
 * the edit and delete callbacks, the way ExperienceAdapter's icon tap does: with the flag set the
 * delete callback gets the entry, otherwise the edit callback.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.view.View;

import com.lorderel.api.data.JobPost.WorkDetailInfo;

import kotlin.jvm.functions.Function1;

public final class WorkDetailClickListener implements View.OnClickListener {

    public final Function1 deleteCallback;
    public final WorkDetailInfo workDetail;
    public final Function1 editCallback;
    /**
     * Captured when the listener is built, so a row whose expansion state changes needs a new
     * listener to pass the new value.
     */
    public final boolean expanded;

    public WorkDetailClickListener(WorkDetailInfo workDetail, boolean expanded, Function1 editCallback, Function1 deleteCallback){
        this.expanded = expanded;
        this.editCallback = editCallback;
        this.workDetail = workDetail;
        this.deleteCallback = deleteCallback;

    }

    @Override
    public final void onClick(View it){
        Function1 callback = this.deleteCallback;
        if (expanded) {
            if (callback != null) callback.invoke(workDetail);
        } else if (editCallback != null) {
            editCallback.invoke(workDetail);
        }
    }
}
