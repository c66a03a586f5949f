/*
 * Packs thirty two-argument functions into one Function2 class, selected by an int kind. Kinds 0
 * to 17 build network objects from a Koin Scope and ParametersHolder. Kinds 18 to 29 forward to
 * library helpers for Okio storage, persistent ordered sets, saveable Compose state and flow
 * collection. The instance holds no state beyond kind. Both arguments arrive as Object and are
 * cast per branch, so the caller must pair each kind with the argument types that branch expects.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.datastore.core.okio.OkioStorage;

import com.lorderel.newapi.di.NetworkModuleKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetBuilder;
import kotlinx.coroutines.flow.internal.SafeCollector;

import okio.FileSystem;
import okio.Path;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SaverFunctionDispatcher implements Function2 {

    /**
     * Values 0 to 28 map to explicit cases; anything else, including 29 or a negative number,
     * lands on the SaversKt.g branch.
     */
    public final int kind;

    public SaverFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeOrHolder, Object holderOrParams) {
        switch (kind) {
            case 0:
                // Each provider is called with the Scope and ParametersHolder, and its result is
                // returned as is.
                return NetworkModuleKt.provideAgentQueryInterceptor((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 1:
                return NetworkModuleKt.provideDecryptionInterceptor((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 2:
                return NetworkModuleKt.provideHttpLoggingInterceptor((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 3:
                return NetworkModuleKt.provideOkHttpBuilder((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 4:
                return NetworkModuleKt.provideApiManager((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 5:
                return NetworkModuleKt.provideAuthenticatedOkHttpClient((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 6:
                return NetworkModuleKt.provideV6Retrofit((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 7:
                return NetworkModuleKt.provideApiRepository((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 8:
                return NetworkModuleKt.provideV5ApiRepository((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 9:
                return NetworkModuleKt.provideI18nApiRepository((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 10:
                return NetworkModuleKt.provideDataScienceApiRepository((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 11:
                return NetworkModuleKt.provideApiService((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 12:
                return NetworkModuleKt.provideV5OkHttpClient((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 13:
                return NetworkModuleKt.provideV5Retrofit((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 14:
                return NetworkModuleKt.provideV5ApiService((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 15:
                return NetworkModuleKt.provideBaseOkHttpClient((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 16:
                return NetworkModuleKt.provideI18nRetrofit((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 17:
                return NetworkModuleKt.provideI18nTestRetrofit((Scope) scopeOrHolder, (ParametersHolder) holderOrParams);
            case 18:
                // Takes a Path and a FileSystem in that order, unlike the scope-first shape of the
                // other cases.
                return OkioStorage.c((Path) scopeOrHolder, (FileSystem) holderOrParams);
            case 19:
                // Kinds 19 to 22 all take two Links values, so which helper runs depends only on
                // kind, and swapping kinds changes behaviour without any type error.
                return PersistentOrderedSet.c((Links) scopeOrHolder, (Links) holderOrParams);
            case 20:
                return PersistentOrderedSet.b((Links) scopeOrHolder, (Links) holderOrParams);
            case 21:
                return PersistentOrderedSetBuilder.b((Links) scopeOrHolder, (Links) holderOrParams);
            case 22:
                return PersistentOrderedSetBuilder.a((Links) scopeOrHolder, (Links) holderOrParams);
            case 23:
                // Kinds 23, 24 and 26 to 29 follow the saver shape, taking a SaverScope and the
                // value to save.
                return PullToRefreshStateImpl.a((SaverScope) scopeOrHolder, (PullToRefreshStateImpl) holderOrParams);
            case 24:
                return ((RangeSliderState.Companion) null).b((SaverScope) scopeOrHolder, (RangeSliderState) holderOrParams);
            case 25:
                // The only case whose first argument is an Integer, paired with a
                // CoroutineContext.Element.
                return SafeCollector.a((Integer) scopeOrHolder, (CoroutineContext.Element) holderOrParams);
            case 26:
                // SaverKt.a gets the second argument uncast, so any value type is accepted here.
                return SaverKt.a((SaverScope) scopeOrHolder, holderOrParams);
            case 27:
                return SaversKt.n((SaverScope) scopeOrHolder, (AnnotatedString) holderOrParams);
            case 28:
                return SaversKt.p((SaverScope) scopeOrHolder, (TextDecoration) holderOrParams);
            default:
                return SaversKt.g((SaverScope) scopeOrHolder, (TextGeometricTransform) holderOrParams);
        }
    }
}
