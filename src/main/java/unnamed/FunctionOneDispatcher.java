/*
 * Implements the Kotlin one-argument function type with thirty bodies, chosen by the kind given at
 * construction, so one class stands in for many single-parameter callbacks. invoke casts its
 * argument to the type the chosen static routine takes and returns that routine's result
 * unchanged. Kinds 0 to 23 take an HttpRequestBuilder and call either the websocket or the sse
 * BuildersKt. Kinds 24 and 25 take a SemanticsPropertyReceiver, 26 a CharSequence, 27 a
 * ContentDrawScope, 28 a LocalDate, and every other value an Integer. The only state kept is kind,
 * so one instance can be invoked any number of times.
 */
package unnamed;

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.melnero.shared.calendar.CalendarKt;

import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarRangePickerView;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.CIOHeaders;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.LocalDate;

// Single-argument function whose body is chosen by kind.
public final class FunctionOneDispatcher implements Function1 {
    /**
     * Fixed at construction. Any value above 28 or below 0 reaches the default Integer branch.
     */
    public final int kind;

    public FunctionOneDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The unqualified BuildersKt is the websocket plugin's class from the import. The
                // fully qualified io.ktor.client.plugins.sse.BuildersKt in other cases selects the
                // sse plugin's class of the same simple name.
                return BuildersKt.a((HttpRequestBuilder) obj);
            case 1:
                return BuildersKt.c((HttpRequestBuilder) obj);
            case 2:
                return BuildersKt.j((HttpRequestBuilder) obj);
            case 3:
                return BuildersKt.m((HttpRequestBuilder) obj);
            case 4:
                return io.ktor.client.plugins.sse.BuildersKt.r((HttpRequestBuilder) obj);
            case 5:
                return io.ktor.client.plugins.sse.BuildersKt.f((HttpRequestBuilder) obj);
            case 6:
                return io.ktor.client.plugins.sse.BuildersKt.e((HttpRequestBuilder) obj);
            case 7:
                return io.ktor.client.plugins.sse.BuildersKt.n((HttpRequestBuilder) obj);
            case 8:
                return io.ktor.client.plugins.sse.BuildersKt.v((HttpRequestBuilder) obj);
            case 9:
                return io.ktor.client.plugins.sse.BuildersKt.q((HttpRequestBuilder) obj);
            case 10:
                return io.ktor.client.plugins.sse.BuildersKt.d((HttpRequestBuilder) obj);
            case 11:
                return io.ktor.client.plugins.sse.BuildersKt.y((HttpRequestBuilder) obj);
            case 12:
                return io.ktor.client.plugins.sse.BuildersKt.g((HttpRequestBuilder) obj);
            case 13:
                return io.ktor.client.plugins.sse.BuildersKt.i((HttpRequestBuilder) obj);
            case 14:
                return BuildersKt.g((HttpRequestBuilder) obj);
            case 15:
                return io.ktor.client.plugins.sse.BuildersKt.u((HttpRequestBuilder) obj);
            case 16:
                return BuildersKt.f((HttpRequestBuilder) obj);
            case 17:
                return io.ktor.client.plugins.sse.BuildersKt.j((HttpRequestBuilder) obj);
            case 18:
                return BuildersKt.h((HttpRequestBuilder) obj);
            case 19:
                return io.ktor.client.plugins.sse.BuildersKt.o((HttpRequestBuilder) obj);
            case 20:
                return io.ktor.client.plugins.sse.BuildersKt.h((HttpRequestBuilder) obj);
            case 21:
                return BuildersKt.p((HttpRequestBuilder) obj);
            case 22:
                return io.ktor.client.plugins.sse.BuildersKt.s((HttpRequestBuilder) obj);
            case 23:
                return io.ktor.client.plugins.sse.BuildersKt.x((HttpRequestBuilder) obj);
            case 24:
                // The unqualified ButtonKt is the material3 class from the import, while case 25
                // names the older material package in full.
                return ButtonKt.f((SemanticsPropertyReceiver) obj);
            case 25:
                return androidx.compose.material.ButtonKt.a((SemanticsPropertyReceiver) obj);
            case 26:
                return CIOHeaders.c((CharSequence) obj);
            case 27:
                return CacheDrawScopeDragShadowCallback.a((ContentDrawScope) obj);
            case 28:
                return CalendarKt.mapDate((LocalDate) obj);
            default:
                // A null argument passes the Integer cast and is handed on as null, while any
                // non-Integer argument throws ClassCastException.
                return CalendarRangePickerView.translateDayText((Integer) obj);
        }
    }
}
