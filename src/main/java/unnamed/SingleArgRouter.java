/*
 * Turns one Function1 class into many single-argument callbacks. The constructor fixes kind once,
 * and every later invoke uses that kind to pick a static target, casts its argument to the type
 * that target takes and returns whatever the target returns. Because kind is final, the same
 * instance always takes the same branch. Nothing else is stored, so instances keep no state
 * between calls.
 */
package unnamed;

import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.OffsetSmoother;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.datastore.preferences.core.MutablePreferences;

import com.lorderel.api.data.JobData.CalendarSetList;
import com.lorderel.newapi.di.NetworkModuleKt;
import com.jaldelin.di.MumbleModuleKt;
import com.melnero.shared.calendar.CalendarViewMode;
import com.melnero.shared.calendar.NoteCalendarKt;

import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter;
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeCompanyDetailAdapter;

import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.internal.format.parser.ParseError;
import kotlinx.datetime.internal.format.parser.ParserKt;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

import okhttp3.OkHttpClient;

/**
 * Single-argument Function1 that forwards its argument to one of several
 * static functions, chosen by kind. Any kind beyond the listed ones falls
 * through to the last target.
 */
public final class SingleArgRouter implements Function1 {
    /**
     * Set at construction and never changed. Values 0 to 28 each have their own case; 29 or any
     * other number, negative ones included, reaches the default branch.
     */
    public final int kind;

    public SingleArgRouter(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object p) {
        // The cast in each case is the only check on the argument. A value of the wrong class
        // throws ClassCastException before the target runs, while null passes every cast and
        // reaches the target as is. For example, kind 13 with the Integer 5 calls monthPageKey(5)
        // and returns its result, whereas kind 13 with a Long fails at the cast.
        switch (kind) {
            case 0: return ModalBottomSheetKt.n((ModalBottomSheetValue) p);
            case 1: return ModalBottomSheetState.c((ModalBottomSheetValue) p);
            case 2: return ModalWideNavigationRailState.a((Float) p);
            case 3: return MonthBasedDateTimeUnitSerializer.b((ClassSerialDescriptorBuilder) p);
            case 4: return MultiParagraphKt.a((ParagraphInfo) p);
            // Kinds 5 and 6 both take a JsonBuilder and differ only in which configuration
            // function receives it.
            case 5: return MumbleModuleKt.configureJson((JsonBuilder) p);
            case 6: return MumbleModuleKt.configureAlternateJson((JsonBuilder) p);
            // Kinds 7, 11 and 12 all take a Koin Module, so the same module fits any of them;
            // which one runs depends on kind alone.
            case 7: return MumbleModuleKt.configureModule((org.koin.core.module.Module) p);
            case 8: return MutablePreferences.a((Map.Entry) p);
            case 9: return NavigationDrawerKt.u((SemanticsPropertyReceiver) p);
            case 10: return NavigationDrawerKt.b((DrawerValue) p);
            case 11: return NetworkModuleKt.configureNetworkModule((org.koin.core.module.Module) p);
            case 12: return NetworkModuleKt.configureRepoModule((org.koin.core.module.Module) p);
            case 13: return NoteCalendarKt.monthPageKey((Integer) p);
            case 14: return NoteCalendarKt.weekPageKey((Integer) p);
            case 15: return NoteCalendarKt.ignoreDateSelection((LocalDate) p);
            case 16: return NoteCalendarKt.ignoreDateScroll((LocalDate) p);
            case 17: return NoteCalendarKt.ignoreModeChange((CalendarViewMode) p);
            case 18: return NoticeCompanyDetailAdapter.isOtherDateOption((CalendarSetList) p);
            // Kinds 19 and 20 take the same Long argument and call different OffsetSmoother
            // methods.
            case 19: return OffsetSmoother.b((Long) p);
            case 20: return OffsetSmoother.a((Long) p);
            case 21: return OkHttpConfig.a((OkHttpClient.Builder) p);
            case 22: return OkHttpEngine.e((OkHttpClient) p);
            case 23: return OutlinedTextFieldKt.e((SemanticsPropertyReceiver) p);
            case 24: return OutlinedTextFieldKt.a((SemanticsPropertyReceiver) p);
            case 25: return OutlinedTextFieldKt.d((SemanticsPropertyReceiver) p);
            case 26: return OverscrollKt.a((CompositionLocalAccessorScope) p);
            case 27: return PagerMeasureKt.a((Placeable.PlacementScope) p);
            case 28: return ParserKt.a((ParseError) p);
            // Reached for every kind outside 0 to 28, so for those kinds the argument must be a
            // String or null.
            default: return PartTimeJobDetailAdapter.ViewHolder.toCharSequence((String) p);
        }
    }
}
