/*
 * Packs thirty two-argument callbacks into one Function2 class whose only state is the kind code
 * fixed at construction. Kinds 0, 1, 11 through 28 and the default take a Koin Scope and
 * ParametersHolder and hand them to module factory functions, so one instance per kind can serve
 * as a dependency definition. Kinds 2 through 10 serve Compose lazy layouts and a bottom sheet,
 * taking a SaverScope or span scope plus a state or index. There is no other field, so any context
 * a case needs must arrive through the two arguments.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.saveable.SaverScope;

import com.lorderel.newapi.di.NetworkModuleKt;
import com.jaldelin.di.MumbleModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.HumlaModuleGense_lublin_mumlaKt;

public final class FactoryDispatcher implements Function2 {
    /**
     * Chosen once and never changed. Values outside 0 to 28 all resolve to the default branch, so
     * kind 29 and kind 99 behave alike.
     */
    public final int kind;

    public FactoryDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return HumlaModuleGense_lublin_mumlaKt.a((Scope) first, (ParametersHolder) second);
            case 1:
                return KoinApplicationExtKt.b((Scope) first, (ParametersHolder) second);
            case 2:
                // Here the second argument is a boxed Integer index, not a state object, and it is
                // passed on as is.
                return LazyGridIntervalContent.j((LazyGridItemSpanScope) first, (Integer) second);
            case 3:
                return LazyGridState.a((SaverScope) first, (LazyGridState) second);
            case 4:
                return ((LazyGridState.Companion) null).b((SaverScope) first, (LazyGridState) second);
            case 5:
                return ((LazyGridState.Companion) null).a((SaverScope) first, (LazyGridState) second);
            case 6:
                return LazyListState.b((SaverScope) first, (LazyListState) second);
            case 7:
                return ((LazyListState.Companion) null).c((SaverScope) first, (LazyListState) second);
            case 8:
                return ((LazyListState.Companion) null).a((SaverScope) first, (LazyListState) second);
            case 9:
                return LazyStaggeredGridState.a((SaverScope) first, (LazyStaggeredGridState) second);
            case 10:
                return ((ModalBottomSheetState.Companion) null).b((SaverScope) first, (ModalBottomSheetState) second);
            // Kinds 11 to 14 forward to the four mumbleModule factories in order, kind 11 to
            // lambda$0 and kind 14 to lambda$3.
            case 11:
                return MumbleModuleKt.mumbleModule$lambda$0((Scope) first, (ParametersHolder) second);
            case 12:
                return MumbleModuleKt.mumbleModule$lambda$1((Scope) first, (ParametersHolder) second);
            case 13:
                return MumbleModuleKt.mumbleModule$lambda$2((Scope) first, (ParametersHolder) second);
            case 14:
                return MumbleModuleKt.mumbleModule$lambda$3((Scope) first, (ParametersHolder) second);
            // Kinds 15 to 28 map to networkModule$lambda$0 through lambda$13 with a fixed offset
            // of 15; kind 22, for example, calls lambda$7.
            case 15:
                return NetworkModuleKt.networkModule$lambda$0((Scope) first, (ParametersHolder) second);
            case 16:
                return NetworkModuleKt.networkModule$lambda$1((Scope) first, (ParametersHolder) second);
            case 17:
                return NetworkModuleKt.networkModule$lambda$2((Scope) first, (ParametersHolder) second);
            case 18:
                return NetworkModuleKt.networkModule$lambda$3((Scope) first, (ParametersHolder) second);
            case 19:
                return NetworkModuleKt.networkModule$lambda$4((Scope) first, (ParametersHolder) second);
            case 20:
                return NetworkModuleKt.networkModule$lambda$5((Scope) first, (ParametersHolder) second);
            case 21:
                return NetworkModuleKt.networkModule$lambda$6((Scope) first, (ParametersHolder) second);
            case 22:
                return NetworkModuleKt.networkModule$lambda$7((Scope) first, (ParametersHolder) second);
            case 23:
                return NetworkModuleKt.networkModule$lambda$8((Scope) first, (ParametersHolder) second);
            case 24:
                return NetworkModuleKt.networkModule$lambda$9((Scope) first, (ParametersHolder) second);
            case 25:
                return NetworkModuleKt.networkModule$lambda$10((Scope) first, (ParametersHolder) second);
            case 26:
                return NetworkModuleKt.networkModule$lambda$11((Scope) first, (ParametersHolder) second);
            case 27:
                return NetworkModuleKt.networkModule$lambda$12((Scope) first, (ParametersHolder) second);
            case 28:
                return NetworkModuleKt.networkModule$lambda$13((Scope) first, (ParametersHolder) second);
            // The fallback is also the fifteenth network factory, lambda$14, so any unlisted kind
            // yields that definition as well.
            default:
                return NetworkModuleKt.networkModule$lambda$14((Scope) first, (ParametersHolder) second);
        }
    }
}
