/*
 * Adapts thirty unrelated one-argument static targets to the single Function1 interface, so one
 * class can stand in for many small callbacks across text input, tooling, HTTP content
 * negotiation, cookie parsing, dependency-module setup, JSON configuration and data storage. The
 * selector is fixed at construction. Every later invoke casts the untyped argument to the type the
 * chosen target expects and returns that target's result unchanged. Instances hold no other state,
 * so one instance can be reused for any number of calls, and two instances with the same selector
 * behave identically.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt;
import androidx.compose.runtime.tooling.CompositionInstance;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.datastore.DataStoreDelegateKt;

import com.android.data.di.CoreDataModuleKt;
import com.android.presentation.di.CorePresentationModuleKt;
import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.core_lib.di.CoreModuleKt;
import dorvovia.app1111.core_lib.domain.model.CustomAddressDataKt;
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.CookieDateParser;
import io.ktor.http.CookieKt;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.ContentConverter;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.JsonBuilder;

public final class DispatchFunction14 implements Function1 {

    // Selects which target the argument is forwarded to.
    public final int id;

    /**
     * The selector is stored as given, with no range check: values 0 to 28 pick a specific case,
     * and every other value, negatives included, falls through to the default branch.
     */
    public DispatchFunction14(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch applies a checked cast to obj, so an argument of the wrong type for the
        // selected case throws ClassCastException before the target runs; a null argument passes
        // any cast and reaches the target as null.
        switch (id) {
            case 0:
                return ComposeInputMethodManager_androidKt.a((View) obj);
            case 1:
                return ComposeViewAdapter.l((CompositionInstance) obj);
            case 2:
                return Configuration.a((ContentConverter) obj);
            case 3:
                return ConnectionOptions.b((Pair) obj);
            case 4:
                return ContentNegotiationKt.b((ContentNegotiationConfig.ConverterRegistration) obj);
            case 5:
                return ContentNegotiationKt.a((ClientPluginBuilder) obj);
            case 6:
                // Cases 6 to 9 take a boxed Character because Function1 is generic; the box is
                // handed over as is, so nothing is unboxed at this point.
                return CookieDateParser.e((Character) obj);
            case 7:
                return CookieDateParser.c((Character) obj);
            case 8:
                return CookieDateParser.i((Character) obj);
            case 9:
                return CookieDateParser.h((Character) obj);
            case 10:
                return CookieKt.b((MatchResult) obj);
            case 11:
                return CookieKt.c((Pair) obj);
            case 12:
                return CoreDataModuleKt.configureJson((JsonBuilder) obj);
            case 13:
                // Cases 13 to 22 all accept a Koin Module, so the same class can register
                // different groups of definitions into a module, and only the selector decides
                // which group; for example, id 15 forwards to repositoryModuleDefinitions.
                return CoreDataModuleKt.networkModuleDefinitions((org.koin.core.module.Module) obj);
            case 14:
                return CoreDataModuleKt.databaseModuleDefinitions((org.koin.core.module.Module) obj);
            case 15:
                return CoreDataModuleKt.repositoryModuleDefinitions((org.koin.core.module.Module) obj);
            case 16:
                return CoreDataModuleKt.dataSourceModuleDefinitions((org.koin.core.module.Module) obj);
            case 17:
                return CoreDataModuleKt.dataStoreModuleDefinitions((org.koin.core.module.Module) obj);
            case 18:
                return CoreModuleKt.coreModuleDefinitions((org.koin.core.module.Module) obj);
            case 19:
                return CoreModuleKt.dispatcherModuleDefinitions((org.koin.core.module.Module) obj);
            case 20:
                return CoreModuleKt.utilModuleDefinitions((org.koin.core.module.Module) obj);
            case 21:
                return CorePresentationModuleKt.viewModelModuleDefinitions((org.koin.core.module.Module) obj);
            case 22:
                return CorePresentationModuleKt.presentationModuleDefinitions((org.koin.core.module.Module) obj);
            case 23:
                return CoreTextFieldKt.r((TextLayoutResult) obj);
            case 24:
                return CoreTextFieldKt$CoreTextField$8$1$1$2.a((Placeable.PlacementScope) obj);
            case 25:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 26:
                return CreateSimplifiedResumeFragment.describeOptionType((BaseOptionType) obj);
            case 27:
                return CustomAddressDataKt.configureAddressJson((JsonBuilder) obj);
            case 28:
                return DataStoreDelegateKt.b((Context) obj);
            // Id 29 lands here along with every unlisted selector, so an unexpected value still
            // calls DataStoreDelegateKt.a with the Context instead of throwing.
            default:
                return DataStoreDelegateKt.a((Context) obj);
        }
    }
}
