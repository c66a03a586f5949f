/*
 * Acts as a shared supplier for many unrelated default values, instances and serializers. The mode
 * number picks which static factory runs. Each call to invoke runs its factory again, so whether a
 * result is shared or newly built depends on that factory, not on this class. The numbers are the
 * only link between a caller and its factory. Changing a case's number, or moving a factory to
 * another case, changes what every caller holding that number receives.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;

import com.jaldelin.model.DeviceStatusPayload;

import dorvovia.app1111.UtilsView.dialog.DeclarationDialog;
import dorvovia.app1111.core_lib.domain.model.CustomAddressData;
import dorvovia.app1111.core_lib.widget.timePicker.datePicker.DatePickerView;
import dorvovia.app1111.helper.DeepLinkHelper;
import dorvovia.app1111.view.Search.SearchList.ConvertUtils;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.http.Cookie;
import io.ktor.http.CookieDateParser;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.format.DateTimeFormatKt;
import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.DateTimeUnitSerializer;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;

public final class StaticValueSupplier2 implements Function0 {
    /**
     * Never changes after construction, so a given instance always returns values from the same
     * factory.
     */
    public final int mode;

    public StaticValueSupplier2(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Primitive float results are boxed because invoke must return an Object; cases 0
                // and 25 both do this.
                return Float.valueOf(ContentAlphaKt.a());
            case 1:
                return ContextMenuAreaKt.a();
            case 2:
                return ConvertUtils.newInstance();
            case 3:
                return Cookie.a();
            case 4:
                return Cookie.b();
            case 5:
                return CookieDateParser.f();
            case 6:
                return CookieDateParser.d();
            case 7:
                return CookieDateParser.a();
            case 8:
                return CookieDateParser.g();
            case 9:
                return CookieDateParser.b();
            case 10:
                return CreatePluginUtilsKt.a();
            case 11:
                return CustomAddressData.createSerializer();
            case 12:
                return DateBasedDateTimeUnitSerializer.a();
            case 13:
                return DateInputKt.a();
            case 14:
                return DatePickerKt.F();
            case 15:
                // Cases 15 to 17 each build one of the year, month and day adapters through its
                // own factory.
                return DatePickerView.newYearAdapter();
            case 16:
                return DatePickerView.newMonthAdapter();
            case 17:
                return DatePickerView.newDayAdapter();
            case 18:
                return DateTimeFormatKt.a();
            case 19:
                return DateTimeUnitSerializer.a();
            case 20:
                return DayBasedDateTimeUnitSerializer.b();
            case 21:
                return DeclarationDialog.lazyInit();
            case 22:
                return DeepLinkHelper.createCrashlytics();
            case 23:
                return DeepLinkHelper.createInstance();
            case 24:
                return DefaultRequest.DefaultRequestBuilder.b();
            case 25:
                return Float.valueOf(DefaultSingleRowTopAppBarOverride.c());
            case 26:
                return DeviceStatusPayload.createSerializer();
            case 27:
                return DeviceStatusPayload.CancelOrMissed.createSerializer();
            case 28:
                return DeviceStatusPayload.Disconnect.createSerializer();
            // Mode 29 and any number outside 0 to 28 both land here and return the hang-up payload
            // serializer.
            default:
                return DeviceStatusPayload.HangUp.createSerializer();
        }
    }
}
