/*
 * Maps a selector fixed at construction to one of thirty static no-argument calls, so one
 * Function0 class can serve as many suppliers. The targets cover serializers, dialog initial
 * values, network fetchers, resource helpers and other factories. Each invoke runs the chosen call
 * anew and returns its result as a plain Object, leaving the caller to cast it. Whether repeated
 * calls return the same object depends only on the target.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import coil3.RealImageLoaderKt;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.lorderel.newapi.core.OthersRetrofitApiManager;
import com.melnero.shared.dto.ResumeCheckRequest;

import dorvovia.app1111.Utils.PersonalSearchHelper;
import dorvovia.app1111.core_lib.dialog.nationalityPicker.NationalityPickerBottomSheetDialog;
import dorvovia.app1111.core_lib.dialog.regionPicker.RegionPickerBottomSheetDialog;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt;
import dorvovia.app1111.view.Login.Register.RegisterFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeDeliverDetailFragment;

import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.http.content.PartData;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;

import org.jetbrains.compose.resources.PluralStringResourcesKt;
import org.jetbrains.compose.resources.ResourceEnvironmentKt;
import org.jetbrains.compose.resources.ResourceReaderKt;

/**
 * The raw Function0 type means invoke returns Object, and nothing ties a selector to its result
 * type at compile time.
 */
public final class ResourceSingletonSupplier implements Function0 {
    private final /* synthetic */ int $switching_field;

    public /* synthetic */ ResourceSingletonSupplier(int i) {
        this.$switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Neighbouring cases on the same class are not interchangeable. Cases 1 and 2 call
        // different NationalityPickerBottomSheetDialog methods, 23 and 24 do the same on
        // RegionPickerBottomSheetDialog, and 8, 9 and 10 call three separate OkHttpNetworkFetcher
        // methods. Renumbering any case would redirect instances already built with that number.
        switch (this.$switching_field) {
            case 0:
                return MonthBasedDateTimeUnitSerializer.a();
            case 1:
                return NationalityPickerBottomSheetDialog.initLazyValue();
            case 2:
                return NationalityPickerBottomSheetDialog.initDefaultValue();
            case 3:
                return NavigationBarKt.j();
            case 4:
                return NavigationRailKt.d();
            case 5:
                return NetworkFetcher.Factory.a();
            case 6:
                return NoticeDeliverDetailFragment.createNoticeDeliverDetailAdapter();
            case 7:
                return OkHttpEngine.d();
            case 8:
                return OkHttpNetworkFetcher.d();
            case 9:
                return OkHttpNetworkFetcher.a();
            case 10:
                return OkHttpNetworkFetcher.g();
            // Returns whatever getApiService2 provides on each call, and the supplier itself keeps
            // no reference to it.
            case 11:
                return OthersRetrofitApiManager.getApiService2();
            case 12:
                return OverscrollConfiguration_androidKt.a();
            case 13:
                return PartData.BinaryChannelItem.c();
            case 14:
                return PersonalSearchHelper.createGson();
            case 15:
                return PlatformSelectionBehaviors_androidKt.a();
            case 16:
                return PluralStringResourcesKt.a();
            case 17:
                return PluralStringResourcesKt.b();
            case 18:
                return ProduceKt.a();
            case 19:
                return PullToRefreshKt.b();
            case 20:
                return RealImageLoaderKt.b();
            case 21:
                return RealImageLoaderKt.a();
            case 22:
                return ReceiveContentConfigurationKt.a();
            case 23:
                return RegionPickerBottomSheetDialog.initLazyValue();
            case 24:
                return RegionPickerBottomSheetDialog.initDefaultValue();
            case 25:
                return RegisterFragment.initLazyValue();
            case 26:
                return ResourceEnvironmentKt.a();
            case 27:
                return ResourceReaderKt.a();
            case 28:
                return ResumeCheckBottomSheetComposeKt.createMultiDeliveryState();
            // Catches 29 and every value outside 0 to 28, such as -1, and all of these return
            // ResumeCheckRequest.workSerializer(). A new case needs its own explicit number.
            default:
                return ResumeCheckRequest.workSerializer();
        }
    }
}
