/*
 * Adapts a Context to the three HomeJobAdapter provider interfaces, so the adapter can format
 * dates, convert dp sizes and fetch corp and job status without holding a Context itself; each
 * method forwards to a static HomeTabNew helper along with the stored context.
 */
package unnamed;

import android.content.Context;

import com.lorderel.api.data.JobData.CropAndJobStatusData;

import dorvovia.app1111.view.home.HomeTab.HomeJobAdapter;
import dorvovia.app1111.view.home.HomeTab.HomeTabNew;

/**
 * Provides home job card data by delegating to HomeTabNew's utility functions.
 */
public final class HomeJobDataProvider implements HomeJobAdapter.PixelConvertor, HomeJobAdapter.TodayConvertor, HomeJobAdapter.CorpAndJobStatusProvider  {
    public final Context context;

    public HomeJobDataProvider(Context context) {
        this.context = context;
    }

    @Override
    public String convertDateToToday(String dateString) {
        return HomeTabNew.formatDateToToday(context, dateString);
    }

    @Override
    public int convertDpToPixel(float dp) {
        return HomeTabNew.dpToPx(context, dp);
    }

    @Override
    public CropAndJobStatusData provideCorpAndJobStatus() {
        return HomeTabNew.getCropAndJobStatus(context);
    }
}
