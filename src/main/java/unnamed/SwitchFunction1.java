/*
 * Maps an integer index to one of thirty single-argument static calls, so one Function1 class can
 * serve as many stateless lambdas. No receiver object is stored. invoke casts its only argument to
 * the type the chosen call expects and returns that call's result.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import com.melnero.shared.api.BodyFieldPluginKt;

import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.network.sockets.BuildersKt;
import io.ktor.network.sockets.SocketOptions;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;

/**
 * Holds only the index, so two instances with the same index behave identically.
 */
public final class SwitchFunction1 implements Function1 {
    /**
     * Indexes 0 to 28 select a named case, and anything else reaches the SocketOptions call in the
     * default branch.
     */
    public final int caseIndex;

    public SwitchFunction1(int i) {
        this.caseIndex = i;
    }

    /**
     * An argument of the wrong type throws ClassCastException at the cast. A null passes the cast
     * and reaches the callee.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return BasicTextFieldKt.c((TextLayoutResult) obj);
            case 1:
                // The argument must be a boxed Long, and it is passed on as the Long object
                // without unboxing.
                return BasicTextKt.d((Long) obj);
            case 2:
                return BeanDefinition.a((KClass) obj);
            case 3:
                return BodyFieldPluginKt.configureTransformContentPlugin((ClientPluginBuilder) obj);
            case 4:
                return BodyFieldPluginKt.configureInjectBodyFieldPlugin((ClientPluginBuilder) obj);
            case 5:
                return BodyProgressKt.a((ClientPluginBuilder) obj);
            case 6:
                return BorderKt.b((ContentDrawScope) obj);
            case 7:
                // The cast is to a raw List only, so the element types are not checked at this
                // point.
                return BottomAppBarState.Companion.b((List) obj);
            case 8:
                return BottomDrawerState.a((BottomDrawerValue) obj);
            case 9:
                // Indexes 9 and 11 take the material BottomSheetValue. Index 10 uses the material3
                // SheetValue and needs a fully qualified class name because both libraries define
                // a BottomSheetScaffoldKt.
                return BottomSheetScaffoldKt.b((BottomSheetValue) obj);
            case 10:
                return androidx.compose.material3.BottomSheetScaffoldKt.g((SheetValue) obj);
            case 11:
                return BottomSheetState.c((BottomSheetValue) obj);
            case 12:
                return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) obj);
            case 13:
                // Indexes 13 through 28 all take an HttpRequestBuilder and differ only in which
                // BuildersJvmKt method receives it, so the index alone decides which builder step
                // is applied.
                return BuildersJvmKt.n((HttpRequestBuilder) obj);
            case 14:
                return BuildersJvmKt.l((HttpRequestBuilder) obj);
            case 15:
                return BuildersJvmKt.d((HttpRequestBuilder) obj);
            case 16:
                return BuildersJvmKt.o((HttpRequestBuilder) obj);
            case 17:
                return BuildersJvmKt.b((HttpRequestBuilder) obj);
            case 18:
                return BuildersJvmKt.c((HttpRequestBuilder) obj);
            case 19:
                return BuildersJvmKt.h((HttpRequestBuilder) obj);
            case 20:
                return BuildersJvmKt.i((HttpRequestBuilder) obj);
            case 21:
                return BuildersJvmKt.a((HttpRequestBuilder) obj);
            case 22:
                return BuildersJvmKt.j((HttpRequestBuilder) obj);
            case 23:
                return BuildersJvmKt.p((HttpRequestBuilder) obj);
            case 24:
                return BuildersJvmKt.e((HttpRequestBuilder) obj);
            case 25:
                return BuildersJvmKt.f((HttpRequestBuilder) obj);
            case 26:
                return BuildersJvmKt.k((HttpRequestBuilder) obj);
            case 27:
                return BuildersJvmKt.g((HttpRequestBuilder) obj);
            case 28:
                return BuildersJvmKt.m((HttpRequestBuilder) obj);
            // Example: index 29 or -1 casts the argument to SocketOptions and calls BuildersKt.a
            // with it.
            default:
                return BuildersKt.a((SocketOptions) obj);
        }
    }
}
