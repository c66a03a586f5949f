/*
 * Maps thirty integer ids onto thirty unrelated two-argument targets. They include saver calls for
 * app bar, drawer, sheet and carousel states, URL builder helpers, an HTTP method helper, a
 * coroutine context helper and a long run of composables taking a Composer and an Integer. Only
 * classId is stored, so both arguments must be supplied at each invoke() and are cast to the types
 * the chosen branch expects.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt;
import androidx.compose.material.ComposableSingletons$ScaffoldKt;
import androidx.compose.material.ComposableSingletons$TabRowKt;
import androidx.compose.material.internal.ComposableSingletons$ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.ComposableSingletons$RecomposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.tooling.ComposableSingletons$ComposeViewAdapter_androidKt;

import dorvovia.app1111.view.Application.resumecheck.ComposableSingletons$ResumeCheckBottomSheetComposeKt;
import dorvovia.app1111.view.Application.resumecheck.ComposableSingletons$ResumeCheckResultScreenKt;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.http.cio.internals.CharsKt;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    // Selects which target invoke() delegates to.
    public final int classId;

    /**
     * No other state is captured, so two instances with the same id behave identically.
     */
    public DispatchFunction(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts p1 and p2 before the call, so arguments of the wrong type for the id
        // throw ClassCastException. For example, id 6 requires a SaverScope and a CarouselState,
        // while id 7 requires an HttpMethod and an Integer.
        switch (this.classId) {
            case 0:
                // Ids 0 to 2, 5 and 6 take a SaverScope first and the matching state object
                // second.
                return BottomAppBarState.Companion.a((SaverScope) p1, (BottomAppBarState) p2);
            case 1:
                return ((BottomDrawerState.Companion) null).a((SaverScope) p1, (BottomDrawerState) p2);
            case 2:
                return ((BottomSheetState.Companion) null).a((SaverScope) p1, (BottomSheetState) p2);
            case 3:
                // Ids 3 and 4 both take two URLBuilder values, in the same order.
                return BuildersKt.b((URLBuilder) p1, (URLBuilder) p2);
            case 4:
                return BuildersKt.q((URLBuilder) p1, (URLBuilder) p2);
            case 5:
                return CarouselPagerState.g((SaverScope) p1, (CarouselPagerState) p2);
            case 6:
                return CarouselState.c((SaverScope) p1, (CarouselState) p2);
            case 7:
                return CharsKt.a((HttpMethod) p1, (Integer) p2);
            case 8:
                // Takes a String and a CoroutineContext.Element, the only branch with that pair of
                // types.
                return CombinedContext.b((String) p1, (CoroutineContext.Element) p2);
            case 9:
                // From id 9 through the default, every branch takes a Composer and an Integer. The
                // Integer is passed boxed rather than unboxed, so a null second argument reaches
                // the target instead of failing here.
                return ComposableSingletons$BottomSheetScaffoldKt.a((Composer) p1, (Integer) p2);
            case 10:
                return ComposableSingletons$BottomSheetScaffoldKt.b((Composer) p1, (Integer) p2);
            case 11:
                return ComposableSingletons$ComposeViewAdapter_androidKt.a((Composer) p1, (Integer) p2);
            case 12:
                return ComposableSingletons$ComposeViewAdapter_androidKt.b((Composer) p1, (Integer) p2);
            case 13:
                return ComposableSingletons$CompositionKt.b((Composer) p1, (Integer) p2);
            case 14:
                return ComposableSingletons$CompositionKt.a((Composer) p1, (Integer) p2);
            case 15:
                return ComposableSingletons$ExposedDropdownMenuPopup_androidKt.a((Composer) p1, (Integer) p2);
            case 16:
                return ComposableSingletons$RecomposerKt.a((Composer) p1, (Integer) p2);
            case 17:
                // Ids 17 to 22 call this app's resume-check preview composables; the other
                // composable branches come from the Compose libraries.
                return ComposableSingletons$ResumeCheckBottomSheetComposeKt.previewBottomSheet((Composer) p1, (Integer) p2);
            case 18:
                return ComposableSingletons$ResumeCheckBottomSheetComposeKt.previewEmptyBottomSheet((Composer) p1, (Integer) p2);
            case 19:
                return ComposableSingletons$ResumeCheckResultScreenKt.previewResultScreen((Composer) p1, (Integer) p2);
            case 20:
                return ComposableSingletons$ResumeCheckResultScreenKt.previewResumeSuggestion((Composer) p1, (Integer) p2);
            case 21:
                return ComposableSingletons$ResumeCheckResultScreenKt.previewAutobiographySuggestion((Composer) p1, (Integer) p2);
            case 22:
                return ComposableSingletons$ResumeCheckResultScreenKt.previewSkillCertificate((Composer) p1, (Integer) p2);
            case 23:
                // Ids 23 to 28 call six ScaffoldKt singletons in the order d, f, a, e, h, g, so id
                // order does not follow letter order.
                return ComposableSingletons$ScaffoldKt.d((Composer) p1, (Integer) p2);
            case 24:
                return ComposableSingletons$ScaffoldKt.f((Composer) p1, (Integer) p2);
            case 25:
                return ComposableSingletons$ScaffoldKt.a((Composer) p1, (Integer) p2);
            case 26:
                return ComposableSingletons$ScaffoldKt.e((Composer) p1, (Integer) p2);
            case 27:
                return ComposableSingletons$ScaffoldKt.h((Composer) p1, (Integer) p2);
            case 28:
                return ComposableSingletons$ScaffoldKt.g((Composer) p1, (Integer) p2);
            // Any id of 29 or more, or a negative id, calls the TabRowKt singleton.
            default:
                return ComposableSingletons$TabRowKt.a((Composer) p1, (Integer) p2);
        }
    }
}
