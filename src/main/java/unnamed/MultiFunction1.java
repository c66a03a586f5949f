/*
 * One Function1 stands in for thirty different one-argument functions. The variant chosen at
 * construction picks which static method receives the argument, after a cast to the type that
 * method expects. Callers must pair each variant with an argument of the matching type, because a
 * mismatch only shows up as a ClassCastException when invoke runs. Values 0 through 28 each have
 * their own case, and anything else falls to the DismissState branch. Whatever the target returns
 * is handed back unchanged.
 */
package unnamed;

import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.URLBuilder;
import io.ktor.network.sockets.DatagramSendChannelKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.datetime.format.DateTimeComponents;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.serializers.DatePeriodComponentSerializer;
import kotlinx.datetime.serializers.DateTimePeriodComponentSerializer;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import org.koin.core.module.Module;
import org.koin.ksp.generated.DebugModuleGencom_android1111_newapi_diKt;

public final class MultiFunction1 implements Function1 {
    /**
     * Final, so one instance always dispatches to the same target; a different function needs a
     * separate instance.
     */
    public final int variant;

    public MultiFunction1(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts before calling. For example, variant 3 given a String throws
        // ClassCastException here, before DatePickerKt is reached. A null argument passes any of
        // these casts unchanged.
        switch (this.variant) {
            case 0:
                return DatagramSendChannelKt.b((Throwable) value);
            case 1:
                return DatagramSendChannelKt.a((Throwable) value);
            case 2:
                // Variants 2, 22 and 23 all receive a ClassSerialDescriptorBuilder but go to three
                // different serializer classes, so the number alone tells them apart.
                return DatePeriodComponentSerializer.a((ClassSerialDescriptorBuilder) value);
            case 3:
                // Variants 3 and 4 take an Integer, and 5, 6, 7, 27 and 28 take a
                // SemanticsPropertyReceiver. These are split across DatePickerKt,
                // DateRangePickerKt and the two top-app-bar override classes.
                return DatePickerKt.a((Integer) value);
            case 4:
                return DatePickerKt.k((Integer) value);
            case 5:
                return DatePickerKt.y((SemanticsPropertyReceiver) value);
            case 6:
                return DatePickerKt.d((SemanticsPropertyReceiver) value);
            case 7:
                return DateRangePickerKt.g((SemanticsPropertyReceiver) value);
            case 8:
                // Variants 8 through 21 share both the argument type and the target class and
                // differ only in the method. Swapping two of these numbers silently changes which
                // method runs, with no cast failure to reveal it.
                return DateTimeComponents.Formats.f((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 9:
                return DateTimeComponents.Formats.m((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 10:
                return DateTimeComponents.Formats.b((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 11:
                return DateTimeComponents.Formats.c((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 12:
                return DateTimeComponents.Formats.n((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 13:
                return DateTimeComponents.Formats.e((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 14:
                return DateTimeComponents.Formats.g((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 15:
                return DateTimeComponents.Formats.i((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 16:
                return DateTimeComponents.Formats.k((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 17:
                return DateTimeComponents.Formats.h((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 18:
                return DateTimeComponents.Formats.a((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 19:
                return DateTimeComponents.Formats.l((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 20:
                return DateTimeComponents.Formats.d((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 21:
                return DateTimeComponents.Formats.j((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 22:
                return DateTimePeriodComponentSerializer.a((ClassSerialDescriptorBuilder) value);
            case 23:
                return DayBasedDateTimeUnitSerializer.a((ClassSerialDescriptorBuilder) value);
            case 24:
                // Variant 24 receives a Koin Module, 25 a coroutine owner and 26 a URLBuilder.
                // Each is a single, unrelated target.
                return DebugModuleGencom_android1111_newapi_diKt.a((Module) value);
            case 25:
                return DebugProbesImpl.a((DebugProbesImpl.CoroutineOwner) value);
            case 26:
                return DefaultRequest.DefaultRequestBuilder.a((URLBuilder) value);
            case 27:
                return DefaultSingleRowTopAppBarOverride.d((SemanticsPropertyReceiver) value);
            case 28:
                return DefaultTwoRowsTopAppBarOverride.d((SemanticsPropertyReceiver) value);
            // Catch-all: 29 and every unlisted number, such as 40 or -1, casts the argument to
            // DismissValue.
            default:
                return DismissState.e((DismissValue) value);
        }
    }
}
