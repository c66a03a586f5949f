/*
 * Adapts twenty-nine different three-argument static calls and one constructor to a single
 * Function3 type, choosing which one runs from the selector fixed at construction. invoke receives
 * untyped arguments, casts them to the parameter types of the chosen target and returns whatever
 * that target returns. Callers must therefore pair each selector with arguments of matching
 * runtime types. The instance holds no other state, so the same object can be invoked repeatedly
 * and each call is independent of the last.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.LayoutSettings;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt;
import androidx.compose.foundation.text.ComposableSingletons$CoreTextFieldKt;
import androidx.compose.material.ComposableSingletons$AppBarKt;
import androidx.compose.material.ComposableSingletons$BackdropScaffoldKt;
import androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt;
import androidx.compose.material.ComposableSingletons$ScaffoldKt;
import androidx.compose.material.ComposableSingletons$SnackbarHostKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;
import androidx.compose.runtime.tooling.CompositionInstance;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.tooling.ComposableSingletons$PreviewActivity_androidKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.ViewInfo;
import androidx.compose.ui.unit.Constraints;

import com.melnero.shared.calendar.ComposableSingletons$CalendarScaffoldKt;

import dorvovia.app1111.view.Application.resumecheck.ComposableSingletons$ResumeCheckBottomSheetComposeKt;
import dorvovia.app1111.view.Application.resumecheck.ComposableSingletons$ResumeCheckResultScreenKt;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSelectorFunction3 implements kotlin.jvm.functions.Function3 {
    /**
     * Chooses the branch in invoke; it is final and set once, so an instance always routes to the
     * same target. Values 0 through 28 have their own case, and every other value, negative ones
     * included, falls to the default branch.
     */
    public final int selector;

    /**
     * No validation happens here: an out-of-range selector is accepted and only shows its effect
     * when invoke runs the default branch.
     */
    public ComposeSelectorFunction3(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch casts obj, obj2 and obj3 on its own terms. If a caller passes the wrong
        // runtime type for the chosen selector, the cast throws ClassCastException, and a null
        // third argument in a branch that unboxes an Integer throws NullPointerException.
        switch (this.selector) {
            case 0:
                // Selectors 0, 1, 2 and the default share the (MeasureScope, Measurable,
                // Constraints) shape, so they are interchangeable from the caller's side and
                // differ only in which static method receives the arguments.
                return AccessibilityUtilKt.f((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 1:
                return AccessibilityUtilKt.d((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 2:
                return BadgeKt.c((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 3:
                // In the Composer branches the third argument arrives boxed and is unwrapped with
                // intValue before the call; for example, an Integer holding 0 is passed on as the
                // int 0.
                return ComposableSingletons$AppBarKt.b((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return ComposableSingletons$AppBarKt.a((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return ComposableSingletons$BackdropScaffoldKt.a((SnackbarHostState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                // Selectors 6 to 9 and 13 reorder the arguments: the first argument, cast to
                // Function2, is passed last, after the Composer and the unboxed int.
                return ComposableSingletons$BasicTextFieldKt.c((Composer) obj2, ((Integer) obj3).intValue(), (Function2) obj);
            case 7:
                return ComposableSingletons$BasicTextFieldKt.d((Composer) obj2, ((Integer) obj3).intValue(), (Function2) obj);
            case 8:
                return ComposableSingletons$BasicTextFieldKt.a((Composer) obj2, ((Integer) obj3).intValue(), (Function2) obj);
            case 9:
                return ComposableSingletons$BasicTextFieldKt.b((Composer) obj2, ((Integer) obj3).intValue(), (Function2) obj);
            case 10:
                return ComposableSingletons$BottomSheetScaffoldKt.c((SnackbarHostState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return ComposableSingletons$CalendarScaffoldKt.a((PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                return ComposableSingletons$ContextMenuUiKt.a((ContextMenuColors) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                return ComposableSingletons$CoreTextFieldKt.a((Composer) obj2, ((Integer) obj3).intValue(), (Function2) obj);
            case 14:
                return ComposableSingletons$PreviewActivity_androidKt.a((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 15:
                return ComposableSingletons$ResumeCheckBottomSheetComposeKt.d((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 16:
                return ComposableSingletons$ResumeCheckResultScreenKt.l((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 17:
                return ComposableSingletons$ResumeCheckResultScreenKt.f((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 18:
                return ComposableSingletons$ScaffoldKt.b((SnackbarHostState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 19:
                return ComposableSingletons$ScaffoldKt.c((SnackbarHostState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 20:
                return ComposableSingletons$SnackbarHostKt.a((SnackbarData) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 21:
                // The List is passed through as a raw type, so the types of its elements are not
                // checked here.
                return ComposeViewAdapter.j((CompositionInstance) obj, (ViewInfo) obj2, (List) obj3);
            case 22:
                return DragGestureDetectorKt.p((PointerInputChange) obj, (PointerInputChange) obj2, (Offset) obj3);
            case 23:
                // Unlike the other branches, this one allocates a new DualSurfaceProcessor on
                // every call rather than delegating to a static method, so repeated invocations
                // return distinct objects.
                return new DualSurfaceProcessor((DynamicRange) obj, (LayoutSettings) obj2, (LayoutSettings) obj3);
            case 24:
                // Selectors 24 and 26 take an HttpRequest with an HttpResponse, while 25 takes an
                // HttpRequestBuilder with a Throwable; mixing these up fails at the cast.
                return HttpRequestRetryConfig.c((HttpRetryShouldRetryContext) obj, (HttpRequest) obj2, (HttpResponse) obj3);
            case 25:
                return HttpRequestRetryConfig.b((HttpRetryShouldRetryContext) obj, (HttpRequestBuilder) obj2, (Throwable) obj3);
            case 26:
                return HttpRequestRetryConfig.h((HttpRetryShouldRetryContext) obj, (HttpRequest) obj2, (HttpResponse) obj3);
            case 27:
                // Selectors 27 and 28 call two different TestOperation classes that share a simple
                // name and differ only by package. Selector 27 works on a SlotTableEditor and 28
                // on a SlotWriter, so the second argument's type decides which one fits.
                return Operation.TestOperation.a((Applier) obj, (SlotTableEditor) obj2, (RememberManager) obj3);
            case 28:
                return androidx.compose.runtime.composer.gapbuffer.changelist.Operation.TestOperation.a((Applier) obj, (SlotWriter) obj2, (RememberManager) obj3);
            default:
                return SliderDefaults.b((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
        }
    }
}
