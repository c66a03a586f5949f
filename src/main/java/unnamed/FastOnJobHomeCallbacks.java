/*
 * Lets HomeJobAdapter reach two static helpers of FastOnJobHomeFragment through its TodayConvertor
 * and CorpAndJobStatusProvider interfaces. Both calls share the one stored fragment.
 */
package unnamed;

import com.lorderel.api.data.JobData.CropAndJobStatusData;

import dorvovia.app1111.view.home.FastOnJobHomeFragment;
import dorvovia.app1111.view.home.HomeTab.HomeJobAdapter;

public final class FastOnJobHomeCallbacks implements HomeJobAdapter.TodayConvertor, HomeJobAdapter.CorpAndJobStatusProvider {
    public final FastOnJobHomeFragment fragment;

    public FastOnJobHomeCallbacks(FastOnJobHomeFragment fastOnJobHomeFragment) {
        this.fragment = fastOnJobHomeFragment;
    }

    @Override // dorvovia.app1111.view.home.HomeTab.HomeJobAdapter.TodayConvertor
    public String convertDateToToday(String date) {
        // Returns whatever text the fragment helper produces for the given date string; no
        // conversion happens in this class.
        return FastOnJobHomeFragment.convertDateToTodayText(this.fragment, date);
    }

    @Override // dorvovia.app1111.view.home.HomeTab.HomeJobAdapter.CorpAndJobStatusProvider
    public CropAndJobStatusData provideCorpAndJobStatus() {
        return FastOnJobHomeFragment.corpAndJobStatusOf(this.fragment);
    }
}
