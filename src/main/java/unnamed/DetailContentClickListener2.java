/*
 * Routes a view click to one of six static handlers on DetailContentAdapterK. The handler is
 * picked by an integer fixed at construction, so one listener class can serve several clickable
 * parts of the same adapter.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.JobDetail.DetailAdapter.DetailContentAdapterK;

public final class DetailContentClickListener2 implements View.OnClickListener {
    /**
     * Chooses the handler: 0 to 4 map to the named cases, and any other value, such as 5 or -1,
     * falls through to onMapClick.
     */
    public final int selector;
    public final DetailContentAdapterK adapter;

    public DetailContentClickListener2(DetailContentAdapterK adapterK, int selector) {
        this.selector = selector;
        this.adapter = adapterK;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                DetailContentAdapterK.onCompanyWorkClick(this.adapter, view);
                break;
            case 1:
                DetailContentAdapterK.onExperienceClick(this.adapter, view);
                break;
            case 2:
                DetailContentAdapterK.onInterviewNoticeIconClick(this.adapter, view);
                break;
            case 3:
                DetailContentAdapterK.onInterviewNoticeClick(this.adapter, view);
                break;
            case 4:
                DetailContentAdapterK.onSpecialUrlClick(this.adapter, view);
                break;
            default:
                DetailContentAdapterK.onMapClick(this.adapter, view);
                break;
        }
    }
}
