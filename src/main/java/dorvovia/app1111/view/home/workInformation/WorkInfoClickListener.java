/*
 * Shared click listener for the work-information list: it captures a callback, a ContentItemNew
 * and a row type. onClick hands them to the item-click handler of the view holder that the type
 * selects.
 */
package dorvovia.app1111.view.home.workInformation;

import android.view.View;

import com.lorderel.api.data.JobData.ContentItemNew;

import kotlin.jvm.functions.Function1;

public final class WorkInfoClickListener implements View.OnClickListener {
    public final int type;
    public final Function1 listener;
    public final ContentItemNew item;

    public WorkInfoClickListener(Function1 listener, ContentItemNew item, int type) {
        this.type = type;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects the news holder and 1 the workplace-experience holder; any other value falls
        // through to the labor-platform holder.
        switch (type) {
            case 0:
                WorkInformationAdapter.WorkInfoNewsViewHolder.handleItemClick(this.listener, this.item, view);
                return;
            case 1:
                WorkInformationAdapter.WorkplaceExperienceViewHolder.handleItemClick(this.listener, this.item, view);
                return;
            default:
                WorkInformationAdapter.WorkplaceLaborPlatformViewHolder.handleItemClick(this.listener, this.item, view);
                return;
        }
    }
}
