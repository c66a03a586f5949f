/*
 * Packs fifteen unrelated deferred calls into one no-argument Kotlin function. The calls include
 * HTTP result handlers for question, company and job helpers, deep-link opening, Compose sheet,
 * drawer, tooltip and transition helpers, and a Koin shared view model lookup. Each instance
 * stores a branch and four untyped slots. invoke() casts the slots to the types the chosen branch
 * needs and returns that call's result. Nothing is checked at construction, so a wrong pairing of
 * kind and arguments surfaces as a ClassCastException only when invoke() runs.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList;
import androidx.compose.ui.unit.Density;
import androidx.fragment.app.Fragment;

import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.model.AIAssistantQuestions;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.helper.AIAssistantQuestionsHelper;
import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.DeepLinkHelper;
import dorvovia.app1111.helper.JobCollectHelper;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

import org.koin.android.compat.SharedViewModelCompat;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class DelegatingThunk implements Function0 {
    // Selects the call invoke() makes; the four arguments are cast per kind.
    public final int kind;
    /**
     * Cast per kind. Usually this is the first argument, but in kinds 3, 4, 9 and 10 it is passed
     * second, after input.
     */
    public final Object owner;
    /**
     * Holds the ResultHttpData in kinds 0, 3, 4, 9 and 10. Elsewhere it holds a Density, a state,
     * a scope, a helper or a Class, per the casts in invoke().
     */
    public final Object input;
    public final Object option;
    public final Object callback;

    /**
     * Typed constructor for the HTTP result kinds: data lands in input and the KoinComponent in
     * owner. This matches kinds 3, 4, 9 and 10, where the result is passed first and the helper
     * second.
     */
    public DelegatingThunk(ResultHttpData data, KoinComponent component, String str, Function function, int i) {
        this.kind = i;
        this.input = data;
        this.owner = component;
        this.option = str;
        this.callback = function;
    }

    /**
     * Untyped constructor for the remaining kinds. Here kind comes first, while the typed
     * constructor takes it last.
     */
    public DelegatingThunk(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.owner = obj;
        this.input = obj2;
        this.option = obj3;
        this.callback = obj4;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // The locals obj to obj4 map to callback, option, input and owner in that order, and each
        // case casts them itself.
        Object obj = this.callback;
        Object obj2 = this.option;
        Object obj3 = this.input;
        Object obj4 = this.owner;
        switch (i) {
            // Kind 0 passes owner first, while kinds 3, 4, 9 and 10 pass input first, so the owner
            // and input slots mean different things across kinds.
            case 0:
                return AIAssistantQuestionsHelper.onQuestionsResult((AIAssistantQuestionsHelper) obj4, (ResultHttpData) obj3, (CompletableDeferred) obj2, (AIAssistantQuestions) obj);
            case 1:
                return BasicTooltipKt.a((Function0) obj4, (TooltipState) obj3, (CoroutineScope) obj2, (MutableState) obj);
            case 2:
                return BottomSheetScaffoldKt.p((BottomSheetValue) obj4, (Density) obj3, (AnimationSpec) obj2, (Function1) obj);
            case 3:
                return CompanyCollectHelper.onCollectResultWithMessage((ResultHttpData) obj3, (CompanyCollectHelper) obj4, (String) obj2, (Function2) obj);
            case 4:
                return CompanyCollectHelper.onCollectResult((ResultHttpData) obj3, (CompanyCollectHelper) obj4, (String) obj2, (Function1) obj);
            case 5:
                return DeepLinkHelper.openDeepLink((JobBaseFragment) obj4, (DeepLinkHelper) obj3, (String) obj2, (String) obj);
            case 6:
                return DrawerKt.t((BottomDrawerValue) obj4, (Density) obj3, (Function1) obj2, (AnimationSpec) obj);
            case 7:
                return GapComposer.f((GapComposer) obj4, (ChangeList) obj3, (SlotReader) obj2, (MovableContentStateReference) obj);
            case 8:
                // Kind 8 is the only branch that passes two slots, owner and option, as plain
                // Object without a cast.
                return InfiniteTransitionKt.a(obj4, (InfiniteTransition.TransitionAnimationState) obj3, obj2, (InfiniteRepeatableSpec) obj);
            case 9:
                return JobCollectHelper.onCollectResult((ResultHttpData) obj3, (JobCollectHelper) obj4, (String) obj2, (Function1) obj);
            case 10:
                return JobCollectHelper.onCollectResultWithMessage((ResultHttpData) obj3, (JobCollectHelper) obj4, (String) obj2, (Function2) obj);
            case 11:
                return ModalBottomSheetKt.b((SheetState) obj4, (CoroutineScope) obj3, (Animatable) obj2, (Function0) obj);
            case 12:
                return NavigationDrawerKt.d((DrawerState) obj4, (Density) obj3, (FiniteAnimationSpec) obj2, (FiniteAnimationSpec) obj);
            case 13:
                // Kind 13 expects input to be a Class, passed to SharedViewModelCompat.a with the
                // fragment held in owner.
                return SharedViewModelCompat.a((Fragment) obj4, (Class) obj3, (Qualifier) obj2, (Function0) obj);
            // Every kind above 13 or below 0 reaches the swipe-to-dismiss call.
            default:
                return SwipeToDismissBoxKt.h((SwipeToDismissBoxValue) obj4, (Density) obj3, (Function1) obj2, (Function1) obj);
        }
    }
}
