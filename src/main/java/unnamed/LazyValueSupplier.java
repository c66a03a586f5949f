/*
 * Produces a value on demand from one of thirty fixed factory calls, chosen by an integer selector
 * given at construction. One class thus stands in for many no-argument producers across Compose,
 * Room, kotlinx-datetime, Ktor and app screens. Each invoke runs the chosen call again, and
 * nothing is cached here. Selectors 0 to 28 map one-to-one to cases, and any other value, negative
 * or above 28, falls to the final UnlimitedCacheStorage call.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TypographyKt;
import androidx.room.TriggerBasedInvalidationTracker;

import dorvovia.app1111.core_lib.widget.timePicker.timePicker.TimePickerView;
import dorvovia.app1111.helper.TestHelper;
import dorvovia.app1111.view.home.timelyActivity.TimelyActivityFragment;
import dorvovia.app1111.view.testPage.deepLinkTest.TestDeeplinkFragment;

import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.TimeZoneParserOperation;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;

import org.jetbrains.compose.resources.StringResourcesKt;

public final class LazyValueSupplier implements Function0 {
    /**
     * Chosen by the caller and never checked. An out-of-range value selects the default case
     * instead of failing.
     */
    public final int selector;

    public LazyValueSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Holds the primitive result of the boolean-returning calls so it can be boxed once at the
        // shared return below.
        boolean value;
        switch (this.selector) {
            case 0:
                return StringResourcesKt.a();
            case 1:
                return SurfaceKt.a();
            case 2:
                return TestDeeplinkFragment.initialDeeplinkState();
            case 3:
                return TestHelper.createTestData();
            case 4:
                return TextContextMenuProviderKt.a();
            case 5:
                return TextContextMenuProviderKt.b();
            case 6:
                return TextKt.c();
            case 7:
                return androidx.compose.material.TextKt.c();
            case 8:
                return TextLinkScope.f();
            case 9:
                return TextLinkScope.g();
            case 10:
                return TextSelectionColorsKt.a();
            case 11:
                return TimeBasedDateTimeUnitSerializer.b();
            case 12:
                return TimePickerView.createHourState();
            case 13:
                return TimePickerView.createMinuteState();
            case 14:
                return TimePickerView.createPeriodState();
            case 15:
                return TimeZoneParserOperation.a();
            case 16:
                return TimelyActivityFragment.initialActivityState();
            case 17:
                // Cases 17 to 20 and case 25 yield a primitive boolean, so they break to the
                // shared return instead of returning directly.
                value = TopAppBarDefaults.d();
                break;
            case 18:
                value = TopAppBarDefaults.a();
                break;
            case 19:
                value = TopAppBarDefaults.c();
                break;
            case 20:
                value = TopAppBarDefaults.b();
                break;
            case 21:
                return TriggerBasedInvalidationTracker.e();
            case 22:
                return TriggerBasedInvalidationTracker.b();
            case 23:
                return TriggerBasedInvalidationTracker.a();
            case 24:
                return TriggerBasedInvalidationTracker.f();
            case 25:
                value = TriggerBasedInvalidationTracker.d();
                break;
            case 26:
                return TypographyKt.a();
            case 27:
                return androidx.compose.material.TypographyKt.a();
            case 28:
                return UnlimitedCacheStorage.b();
            default:
                // Reached for selector 29 and for any value not matched above.
                return UnlimitedCacheStorage.c();
        }
        // Autoboxes the stored boolean to Boolean, because Function0 must return an Object. Only
        // the break cases reach this line.
        return value;
    }
}
