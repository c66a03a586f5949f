/*
 * Puts thirty no-argument static calls behind one Function0, chosen by an integer fixed at
 * construction. invoke looks the kind up in a switch and returns whatever the selected static
 * method returns. Each invocation therefore makes a fresh call rather than reusing an earlier
 * result. The targets cover form helpers, SQLite, dates, serializers, data holders, adapters and
 * HTTP client pieces. The class keeps no state besides the kind.
 */
package unnamed;

import androidx.compose.runtime.HostDefaultProviderKt;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.android.data.remoteDataSource.models.GetActivityResponse;
import com.melnero.shared.api.HttpClientFactory_androidKt;

import dorvovia.app1111.helper.HomePageAdCampaignsHelper;
import dorvovia.app1111.helper.I18nApiLogHelper;
import dorvovia.app1111.helper.IMApplyJobHelper;
import dorvovia.app1111.holder.FunSwitchDataHolder;
import dorvovia.app1111.holder.HomeAdBannerDataHolder;
import dorvovia.app1111.holder.HomeDataHolder;
import dorvovia.app1111.holder.HotKeywordDataHolder;
import dorvovia.app1111.view.home.GridMenu.HomeGridMenuFragment;
import dorvovia.app1111.view.home.HomeTab.HomeSearchFragment;
import dorvovia.app1111.view.home.homeNotice.HomeNoticeEditBottomSheetDialog;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.plugins.cache.storage.HttpCacheStorage;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.utils.HeadersUtilsKt;
import io.ktor.http.HttpHeaderValueParserKt;
import io.ktor.util.date.GMTDate;

import kotlin.jvm.functions.Function0;

public final class StaticFactoryCall implements Function0 {
    /**
     * Read on every invoke. Cases 0 through 28 are listed explicitly, and every other value goes
     * to the default branch.
     */
    public final int kind;

    public StaticFactoryCall(int i) { this.kind = i; }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // There is no fall-through, because each case returns directly, so reordering cases
            // only changes which number selects which call.
            case 0: return FormDslKt.g();
            case 1: return FormDslKt.h();
            case 2: return FormDslKt.f();
            case 3: return FormDslKt.c();
            case 4: return FrameworkSQLiteDatabase.d();
            case 5: return FrameworkSQLiteDatabase.a();
            case 6: return FunSwitchDataHolder.createInstance();
            case 7: return GMTDate.b();
            case 8: return GMTDate.a();
            case 9: return GetActivityResponse.createActivityListSerializer();
            case 10: return GetActivityResponse.Activity.createItemListSerializer();
            case 11: return HeadersUtilsKt.a();
            case 12: return HomeAdBannerDataHolder.createInstance();
            case 13: return HomeDataHolder.createInstance();
            case 14: return HomeGridMenuFragment.createGridSwitchAdapter();
            // Cases 15 and 16 call two factories on the same dialog class. Swapping their numbers
            // would swap the selected and unselected adapters for every caller that builds this
            // object with 15 or 16.
            case 15: return HomeNoticeEditBottomSheetDialog.createSelectedAdapter();
            case 16: return HomeNoticeEditBottomSheetDialog.createUnselectedAdapter();
            case 17: return HomePageAdCampaignsHelper.createGson();
            case 18: return HomeSearchFragment.createHomePageAdCampaignsHelper();
            case 19: return HostDefaultProviderKt.a();
            case 20: return HotKeywordDataHolder.createInstance();
            case 21: return HttpCacheEntryKt.a();
            case 22: return HttpCacheStorage.a();
            case 23: return HttpClientConfig.f();
            case 24: return HttpClientFactory_androidKt.createEngineFactory();
            case 25: return HttpHeaderValueParserKt.b();
            case 26: return HttpHeaderValueParserKt.a();
            case 27: return HttpRequestBuilder.a();
            case 28: return I18nApiLogHelper.newInstance();
            // This is the default branch, not a dedicated case 29. Any kind outside 0 to 28, such
            // as -1 or 40, also returns the shared API manager instead of failing.
            default: return IMApplyJobHelper.getSharedApiManager();
        }
    }
}
