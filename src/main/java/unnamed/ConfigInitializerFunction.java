/*
 * Offers thirty one-argument callbacks behind one class, chosen by an integer selector. They cover
 * JSON and HTTP client config builders, client plugin builders, URL builders, a dependency module,
 * icon-button semantics, drawing scopes, text buffers, pointer input changes, serializer
 * descriptors and calls on characters. invoke casts the single untyped argument to the type the
 * chosen case expects and returns the callee's result. Selectors 0 to 28 have their own cases, and
 * 29 or any other value reaches the interview illustration drawer.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.melnero.shared.api.HttpClientFactoryKt;
import com.melnero.shared.interview.InterviewBottomSheetKt;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpUrlEncodedKt;
import io.ktor.http.URLBuilder;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

import org.koin.ksp.generated.HumlaModuleGense_lublin_mumlaKt;

public final class ConfigInitializerFunction implements Function1 {
    /**
     * Never validated. The caller must pair it with an argument of the matching type, or invoke
     * throws ClassCastException.
     */
    public final int selector;

    public ConfigInitializerFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object argument) {
        // Each cast runs before its call, so a wrong argument type fails here, not inside the
        // callee. A null argument passes every cast and is handed on as null.
        switch (this.selector) {
            case 0:
                return HttpClientFactoryKt.configureJson((JsonBuilder) argument);
            case 1:
                return HttpClientJvmKt.a((HttpClientConfig) argument);
            case 2:
                return HttpClientKt.a((HttpClientConfig) argument);
            case 3:
                // The only case that passes the argument without a cast, so it accepts any object.
                return HttpClientPlugin.a(argument);
            case 4:
                return HttpPlainTextKt.a((ClientPluginBuilder) argument);
            case 5:
                return HttpRedirectKt.a((ClientPluginBuilder) argument);
            case 6:
                return HttpRequestKt.a((URLBuilder) argument);
            case 7:
                return HttpRequestKt.b((URLBuilder) argument);
            case 8:
                return HttpRequestLifecycleKt.c((ClientPluginBuilder) argument);
            case 9:
                return HttpRequestRetryKt.a((ClientPluginBuilder) argument);
            case 10:
                return HttpTimeoutKt.a((ClientPluginBuilder) argument);
            case 11:
                // Expects a kotlin Pair. Generics are erased, so its element types are not checked
                // here.
                return HttpUrlEncodedKt.a((Pair) argument);
            case 12:
                // Takes a Koin module, written with its full package name in the cast.
                return HumlaModuleGense_lublin_mumlaKt.b((org.koin.core.module.Module) argument);
            case 13:
                // Cases 13 to 17 all take a semantics receiver, so the cast cannot tell them
                // apart, and a wrong selector among them still runs without error.
                return IconButtonKt.n((SemanticsPropertyReceiver) argument);
            case 14:
                return IconButtonKt.o((SemanticsPropertyReceiver) argument);
            case 15:
                return IconButtonKt.i((SemanticsPropertyReceiver) argument);
            case 16:
                return IconButtonKt.c((SemanticsPropertyReceiver) argument);
            case 17:
                return IconButtonKt.h((SemanticsPropertyReceiver) argument);
            case 18:
                return IconKt.g((ContentDrawScope) argument);
            case 19:
                return ImeEditCommand_androidKt.g((TextFieldBuffer) argument);
            case 20:
                return IndirectPointerInputEventSmoother.a((IndirectPointerInputChange) argument);
            case 21:
                return IndirectPointerInputEventSmoother.b((IndirectPointerInputChange) argument);
            case 22:
                return InstantComponentSerializer.a((ClassSerialDescriptorBuilder) argument);
            case 23:
                // Cases 23 to 28 need a boxed Character argument, and any other type, such as a
                // one-letter String, fails the cast.
                return InstantKt.b((Character) argument);
            case 24:
                return InstantKt.e((Character) argument);
            case 25:
                return InstantKt.c((Character) argument);
            case 26:
                return InstantKt.a((Character) argument);
            case 27:
                return InstantKt.f((Character) argument);
            case 28:
                return InstantKt.d((Character) argument);
            // Covers selector 29 and every unmatched value, drawing into the given DrawScope.
            default:
                return InterviewBottomSheetKt.drawNoUpcomingInterviewsIllustration((DrawScope) argument);
        }
    }
}
