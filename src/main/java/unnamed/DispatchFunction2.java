/*
 * Gives one Function2 class to many separate two-argument callbacks: Compose singletons, coroutine
 * context combining, Koin definitions, DataStore, Compose state saving, dropdown positioning, and
 * Ktor HTTP parsing and retry. An instance holds only its id and captures no other state, so every
 * value comes from invoke()'s two arguments. Those arguments are cast to the types the chosen
 * target expects, and a mismatched id and argument pair fails with a ClassCastException at the
 * cast.
 */
package unnamed;

import androidx.compose.material.ComposableSingletons$TabRowKt;
import androidx.compose.material.DismissState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ExposedDropdownMenuPositionProvider;
import androidx.compose.material3.internal.DropdownMenuPositionProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.IntRect;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Message;

import com.android.data.di.CoreDataModuleKt;

import dorvovia.app1111.core_lib.di.CoreModuleKt;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.http.cio.HttpParserKt;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.DebugModuleGencom_android1111_newapi_diKt;

public final class DispatchFunction2 implements Function2 {
   
   // Selects which two-argument function invoke() forwards to
   public final int id;
   
   /**
    * The id is the only state, so two instances with the same id behave identically.
    */
   public DispatchFunction2(int id) {
      this.id = id;
   }
   
   @Override
   public final Object invoke(Object first, Object second) {
      switch(id) {
         case 0: {
            return ComposableSingletons$TabRowKt.b((Composer)first, (Integer)second);
         }
         // Cases 1 and 2 pass both arguments on without casting, so they accept objects of any
         // type.
         case 1: {
            return ConcurrentWeakMap.b(first, second);
         }
         case 2: {
            return ConcurrentWeakMap.a(first, second);
         }
         case 3: {
            return ConnectionOptions.a((Pair)first, (Integer)second);
         }
         case 4: {
            // Companion members are called through a null receiver
            ConnectionOptions.Companion companion = (ConnectionOptions.Companion)null;
            return companion.b((Character)first, (Integer)second);
         }
         case 5: {
            ConnectionOptions.Companion companion = (ConnectionOptions.Companion)null;
            return companion.a((Character)first, (Integer)second);
         }
         // Cases 6 to 15 and case 20 take a Koin Scope and ParametersHolder and return the object
         // built by the named provide function. These include the JSON configuration, HTTP client,
         // Retrofit instance, API service, repository, app database and its DAOs.
         case 6: {
            return CoreDataModuleKt.provideJson((Scope)first, (ParametersHolder)second);
         }
         case 7: {
            return CoreDataModuleKt.provideOkHttpClient((Scope)first, (ParametersHolder)second);
         }
         case 8: {
            return CoreDataModuleKt.provideRetrofit((Scope)first, (ParametersHolder)second);
         }
         case 9: {
            return CoreDataModuleKt.provideMasaApiService((Scope)first, (ParametersHolder)second);
         }
         case 10: {
            return CoreModuleKt.provideSearchRecommendRepository((Scope)first, (ParametersHolder)second);
         }
         case 11: {
            return CoreModuleKt.provideAppDatabase((Scope)first, (ParametersHolder)second);
         }
         case 12: {
            return CoreModuleKt.provideLanguageDao((Scope)first, (ParametersHolder)second);
         }
         case 13: {
            return CoreModuleKt.provideTranslationDao((Scope)first, (ParametersHolder)second);
         }
         case 14: {
            return CoreModuleKt.provideSearchRecommendDao((Scope)first, (ParametersHolder)second);
         }
         case 15: {
            return CoreModuleKt.provideTutorialDao((Scope)first, (ParametersHolder)second);
         }
         // Cases 16 to 18 combine a coroutine context with one element; case 17 takes a Boolean as
         // its first argument instead of a context.
         case 16: {
            return CoroutineContext.DefaultImpls.a((CoroutineContext)first, (CoroutineContext.Element)second);
         }
         case 17: {
            return CoroutineContextKt.b((Boolean)first, (CoroutineContext.Element)second);
         }
         case 18: {
            return CoroutineContextKt.a((CoroutineContext)first, (CoroutineContext.Element)second);
         }
         // Receives a pending update message together with the Throwable passed alongside it.
         case 19: {
            return DataStoreImpl.c((Message.Update)first, (Throwable)second);
         }
         case 20: {
            return DebugModuleGencom_android1111_newapi_diKt.b((Scope)first, (ParametersHolder)second);
         }
         // Cases 21 to 23 take a SaverScope and a state object, the shape of a save step. They
         // cover the Material DismissState, the Material3 DrawerState and the Material
         // DrawerState.
         case 21: {
            DismissState.Companion companion = (DismissState.Companion)null;
            return companion.b((SaverScope)first, (DismissState)second);
         }
         case 22: {
            DrawerState.Companion companion = (DrawerState.Companion)null;
            return companion.b((SaverScope)first, (DrawerState)second);
         }
         case 23: {
            androidx.compose.material.DrawerState.Companion companion = (androidx.compose.material.DrawerState.Companion)null;
            return companion.b((SaverScope)first, (androidx.compose.material.DrawerState)second);
         }
         // Cases 24 to 26 take two IntRect values for the Material3, Material and exposed dropdown
         // menu position providers.
         case 24: {
            return DropdownMenuPositionProvider.a((IntRect)first, (IntRect)second);
         }
         case 25: {
            return androidx.compose.material.DropdownMenuPositionProvider.a((IntRect)first, (IntRect)second);
         }
         case 26: {
            return ExposedDropdownMenuPositionProvider.a((IntRect)first, (IntRect)second);
         }
         // Cases 27 and 28 take a Character and an Integer, the same argument shape as cases 4 and
         // 5.
         case 27: {
            return HttpParserKt.a((Character)first, (Integer)second);
         }
         case 28: {
            return HttpParserKt.b((Character)first, (Integer)second);
         }
         // Every id from 29 up, and any negative id, ends here in the retry configuration's
         // request-modification step.
         default: {
            return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext)first, (HttpRequestBuilder)second);
         }
      }
   }
}
