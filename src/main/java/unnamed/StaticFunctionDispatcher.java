/*
 * Puts twenty-nine unrelated one-argument functions into one Function1, so a single class can
 * serve wherever a mapper or converter is expected. Each instance holds only an index. invoke
 * switches on that index and forwards the argument, cast first where the target needs a specific
 * type. The targets are static methods on Compose saver helpers, scrolling code, or the app's
 * search fragments and helpers. Instances share no state, and no state carries between calls.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;

import com.lorderel.api.data.JobData.SearchDataKt;
import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.newapi.model.searchRecommend.GetMarketingListResponse;
import com.lorderel.newapi.model.searchRecommend.SearchRecommendLocation;

import dorvovia.app1111.helper.SearchHistoryHelper;
import dorvovia.app1111.helper.SearchParamHelper;
import dorvovia.app1111.view.Search.SearchBaseFragment;
import dorvovia.app1111.view.Search.SearchFastOnJobFragment;
import dorvovia.app1111.view.Search.SearchJobFragment;
import dorvovia.app1111.view.Search.SearchJobMoreFragment;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class StaticFunctionDispatcher implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 select their own target, and anything else selects
     * SearchParamHelper.b.
     */
    public final /* synthetic */ int index;

    public /* synthetic */ StaticFunctionDispatcher(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 14 pass the raw Object through unchanged. From case 15 on, the argument is
        // cast first, so a wrong argument type throws ClassCastException before the target runs.
        switch (this.index) {
            case 0: return SaversKt.i0(obj);
            case 1: return SaversKt.z(obj);
            case 2: return SaversKt.F(obj);
            case 3: return SaversKt.P(obj);
            case 4: return SaversKt.A(obj);
            case 5: return SaversKt.E(obj);
            case 6: return SaversKt.a(obj);
            case 7: return SaversKt.y(obj);
            case 8: return SaversKt.d0(obj);
            case 9: return SaversKt.U(obj);
            case 10: return Savers_androidKt.f(obj);
            case 11: return Savers_androidKt.b(obj);
            case 12: return Savers_androidKt.j(obj);
            case 13: return Savers_androidKt.a(obj);
            case 14: return Savers_androidKt.h(obj);
            // Index 15 is the only case that expects a boxed Integer rather than a model or a
            // Compose type.
            case 15: return ScrollState.d((Integer) obj);
            case 16: return ScrollableKt.a((PointerType) obj);
            case 17: return SearchBaseFragment.N((BaseMenuType) obj);
            case 18: return SearchDataKt.c((SearchRecommendLocation) obj);
            case 19: return SearchDataKt.b((SearchRecommendLocation) obj);
            case 20: return SearchDataKt.a((SearchRecommendLocation.Data) obj);
            case 21: return SearchFastOnJobFragment.e0((BaseMenuType) obj);
            case 22: return SearchHistoryHelper.d((BaseMenuType) obj);
            case 23: return SearchHistoryHelper.b((GetMarketingListResponse.Item) obj);
            case 24: return SearchHistoryHelper.c((BaseMenuType) obj);
            case 25: return SearchHistoryHelper.a((BaseMenuType) obj);
            case 26: return SearchJobFragment.S((BaseMenuType) obj);
            case 27: return SearchJobMoreFragment.k0((BaseMenuType) obj);
            case 28: return SearchParamHelper.a((BaseMenuType) obj);
            // Index 29 and every index out of range, negative ones included, land here. A wrong
            // index therefore fails only through the BaseMenuType cast and never through a missing
            // case.
            default: return SearchParamHelper.b((BaseMenuType) obj);
        }
    }
}
