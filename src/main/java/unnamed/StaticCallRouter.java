/*
 * Wraps many unrelated single-argument static calls in one Function1 type, with the integer given
 * to the constructor choosing which call runs. invoke casts the argument to the type the chosen
 * call expects and returns that call's result unchanged. A caller must pair each mode with an
 * argument of the matching type, or the cast throws a ClassCastException. The targets cover
 * Compose semantics, font resolution, Ktor client configuration, file storage and app screen
 * helpers, and no state is kept between calls beyond the mode.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.datastore.core.FileStorage;

import com.lorderel.api.data.JobData.JobListData;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.melnero.shared.api.HttpClientFactoryKt;
import com.melnero.shared.api.InjectBodyFieldConfig;

import dorvovia.app1111.view.home.FastOnJobHomeFragment;
import dorvovia.app1111.view.home.HomeGuideFragment;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.forms.FormBuildersKt;
import io.ktor.client.utils.HeadersKt;
import io.ktor.events.EventDefinition;
import io.ktor.events.Events;
import io.ktor.http.FileContentTypeKt;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.auth.HttpAuthHeaderKt;

import java.io.File;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class StaticCallRouter implements Function1 {
    /**
     * Fixed for the object's life, and it alone decides which branch of invoke runs.
     */
    public final int mode;

    /**
     * The argument is stored as the mode rather than ignored: new StaticCallRouter(6) makes invoke
     * pass a File to FileStorage.b.
     */
    public StaticCallRouter(int ignoredType) {
        this.mode = ignoredType;
    }

    @Override
    public final Object invoke(Object arg) {
      switch (mode) {
         case 1:
            CoroutineContext.Element element = (CoroutineContext.Element)arg;
            return ((ExecutorCoroutineDispatcher.Key) null).a(element);
          case 2:
            // Modes 2, 3, 7 and 8 all take a SemanticsPropertyReceiver but reach different
            // targets, so the argument's type alone does not tell which mode is in use.
            SemanticsPropertyReceiver dropdownReceiver = (SemanticsPropertyReceiver)arg;
            return ExposedDropdownMenuDefaults.a(dropdownReceiver);
          case 3:
            SemanticsPropertyReceiver popupReceiver = (SemanticsPropertyReceiver)arg;
            return ExposedDropdownMenuPopup_androidKt.e(popupReceiver);
          case 4:
            JobListData jobListData = (JobListData)arg;
            return FastOnJobHomeFragment.convertJobList(jobListData);
          case 5:
            Pair pair = (Pair)arg;
            return FileContentTypeKt.c(pair);
          case 6:
            File file = (File)arg;
            return FileStorage.b(file);
          case 7:
            SemanticsPropertyReceiver fabReceiver = (SemanticsPropertyReceiver)arg;
            return FloatingActionButtonKt.e(fabReceiver);
          case 8:
            SemanticsPropertyReceiver material3FabReceiver = (SemanticsPropertyReceiver)arg;
            return androidx.compose.material3.FloatingActionButtonKt.g(material3FabReceiver);
          case 9:
            // Modes 9 and 10 both take an immutable TypefaceResult and differ only in which
            // FontFamilyResolverImpl method they call.
            TypefaceResult.Immutable immutableResult = (TypefaceResult.Immutable)arg;
            return FontFamilyResolverImpl.a(immutableResult);
          case 10:
            TypefaceResult.Immutable resolvedResult = (TypefaceResult.Immutable)arg;
            return FontFamilyResolverImpl.e(resolvedResult);
          case 11:
            TypefaceRequest typefaceRequest = (TypefaceRequest)arg;
            return FontListFontFamilyTypefaceAdapter.a(typefaceRequest);
          case 12:
            // Modes 12 and 13 both take an HttpRequestBuilder, and swapping them would still pass
            // the cast while calling the other FormBuildersKt method.
            HttpRequestBuilder formRequestBuilder = (HttpRequestBuilder)arg;
            return FormBuildersKt.b(formRequestBuilder);
          case 13:
            HttpRequestBuilder requestBuilder = (HttpRequestBuilder)arg;
            return FormBuildersKt.a(requestBuilder);
          case 14:
            // This branch has no cast, so any object, including null, is passed straight through;
            // modes 21 and 23 work the same way.
            Object snapshotArg = arg;
            return GlobalSnapshot.a(snapshotArg);
          case 15:
            HeadersBuilder headersBuilder = (HeadersBuilder)arg;
            return HeadersKt.a(headersBuilder);
          case 16:
            // Modes 16 and 17 both take a BaseOptionType: 16 goes to describeWorkLocation and 17
            // goes to describeJobCategory.
            BaseOptionType workLocation = (BaseOptionType)arg;
            return HomeGuideFragment.describeWorkLocation(workLocation);
          case 17:
            BaseOptionType jobCategory = (BaseOptionType)arg;
            return HomeGuideFragment.describeJobCategory(jobCategory);
          case 18:
            MatchResult matchResult = (MatchResult)arg;
            return HttpAuthHeaderKt.a(matchResult);
          case 19:
            // Mode 19 and the default branch both accept a ClientPluginBuilder. An unknown mode
            // given a ClientPluginBuilder therefore succeeds quietly and runs
            // configureSendHeaders.
            ClientPluginBuilder validatorPluginBuilder = (ClientPluginBuilder)arg;
            return HttpCallValidatorKt.a(validatorPluginBuilder);
          case 20:
            HttpClient client = (HttpClient)arg;
            return HttpClient.a(client);
          case 21:
            Object configArg = arg;
            return HttpClientConfig.h(configArg);
          case 22:
            HttpClientEngineConfig engineConfig = (HttpClientEngineConfig)arg;
            return HttpClientConfig.c(engineConfig);
          case 23:
            Object pluginConfigArg = arg;
            return HttpClientConfig.a(pluginConfigArg);
          case 24:
            HttpClientEngineConfig factoryEngineConfig = (HttpClientEngineConfig)arg;
            return HttpClientEngineFactory.a(factoryEngineConfig);
          case 25:
            // Modes 25 to 28 and the default branch call the HttpClientFactoryKt configuration
            // helpers, each with the config object that helper takes.
            HttpClientConfig clientConfig = (HttpClientConfig)arg;
            return HttpClientFactoryKt.installPlugins(clientConfig);
          case 26:
            InjectBodyFieldConfig injectBodyFieldConfig = (InjectBodyFieldConfig)arg;
            return HttpClientFactoryKt.addPlatformFields(injectBodyFieldConfig);
          case 27:
            LoggingConfig loggingConfig = (LoggingConfig)arg;
            return HttpClientFactoryKt.configureLogging(loggingConfig);
          case 28:
            ContentNegotiationConfig negotiationConfig = (ContentNegotiationConfig)arg;
            return HttpClientFactoryKt.configureContentNegotiation(negotiationConfig);
          // Catches 29 and every value outside 0 to 28, including negatives, so a mistyped mode
          // fails only if the argument is not a ClientPluginBuilder.
          default:
            ClientPluginBuilder headersPluginBuilder = (ClientPluginBuilder)arg;
            return HttpClientFactoryKt.configureSendHeaders(headersPluginBuilder);
          // Listed after default but still matched exactly: mode 0 passes an EventDefinition to
          // Events.a.
          case 0:
            EventDefinition eventDefinition = (EventDefinition)arg;
            return Events.a(eventDefinition);
      }

    }
}
