package unnamed;

import android.view.View;

import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK;

/**
 * Routes clicks from a JobDetailAdapterK's views to one of eight static handlers, chosen by the
 * selector captured at construction. One listener class thereby covers the web, special link,
 * company work, map, mobile, telephone, application box and experience controls.
 */
public final class JobDetailAdapterClickListener implements View.OnClickListener {
    public final int selector;
    public final JobDetailAdapterK adapter;

    public JobDetailAdapterClickListener(JobDetailAdapterK adapterK, int selector) {
        this.selector = selector;
        this.adapter = adapterK;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 6 each pick one handler; 7 and anything outside that range, such as -1,
        // reach onExperienceClick.
        switch (this.selector) {
            case 0:
                JobDetailAdapterK.onWebClick(this.adapter, view);
                break;
            case 1:
                JobDetailAdapterK.onSpecialUrlClick(this.adapter, view);
                break;
            case 2:
                JobDetailAdapterK.onCompanyWorkClick(this.adapter, view);
                break;
            case 3:
                JobDetailAdapterK.onMapClick(this.adapter, view);
                break;
            case 4:
                JobDetailAdapterK.onMobileClick(this.adapter, view);
                break;
            case 5:
                JobDetailAdapterK.onTelClick(this.adapter, view);
                break;
            case 6:
                JobDetailAdapterK.onApplicationBoxButtonClick2(this.adapter, view);
                break;
            default:
                JobDetailAdapterK.onExperienceClick(this.adapter, view);
                break;
        }
    }
}
