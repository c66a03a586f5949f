/*
 * Serves three HomeJobAdapter callback interfaces with one object, delegating each to static
 * fragment helpers with the stored activity. kind picks the fragment for two of the methods, but
 * the tests differ: date formatting uses the search fragment only for kind 1, and dp conversion
 * only for kind 0. The corp-and-job-status provider ignores kind.
 */
package unnamed;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.api.data.JobData.CropAndJobStatusData;

import dorvovia.app1111.view.home.HomeTab.HomeJobAdapter;
import dorvovia.app1111.view.home.HomeTab.HomeSearchFragment;
import dorvovia.app1111.view.home.PartTimeHomeFragment;

public final class HomeJobConvertors implements HomeJobAdapter.PixelConvertor, HomeJobAdapter.TodayConvertor,
        HomeJobAdapter.CorpAndJobStatusProvider {
    // Selects whether the search or the part-time home fragment does the work.
    public final int kind;
    public final BaseActivity activity;

    public HomeJobConvertors(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public String convertDateToToday(String str) {
        int i = this.kind;
        BaseActivity baseActivity = this.activity;
        // Only 1 selects HomeSearchFragment here; 0 and every other value format through
        // PartTimeHomeFragment.
        switch (i) {
            case 1:
                return HomeSearchFragment.formatDateAsToday(baseActivity, str);
            default:
                return PartTimeHomeFragment.formatDateAsToday(baseActivity, str);
        }
    }

    @Override
    public int convertDpToPixel(float f) {
        int i = this.kind;
        BaseActivity baseActivity = this.activity;
        // Only 0 selects HomeSearchFragment here, so kind 1 formats dates with the search fragment
        // but converts dp with the part-time one.
        switch (i) {
            case 0:
                return HomeSearchFragment.dpToPixel(baseActivity, f);
            default:
                return PartTimeHomeFragment.dpToPixel(baseActivity, f);
        }
    }

    @Override
    public CropAndJobStatusData provideCorpAndJobStatus() {
        // Always uses the search fragment's status, whatever kind holds.
        return HomeSearchFragment.getCorpAndJobStatus(this.activity);
    }
}
