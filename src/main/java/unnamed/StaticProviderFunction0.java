/*
 * Wraps thirty argument-free static calls as zero-argument functions chosen by number. Different
 * cases build serializers, loggers, date and time formats, composition-local defaults, app
 * singletons and Markdown plugins. Each `invoke` repeats its call: nothing is cached here, so a
 * provider used as a lazy initializer runs once only if the caller stores the result. Since no
 * receiver is captured, instances with the same selector behave identically.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import dorvovia.app1111.LogoActivity;
import dorvovia.app1111.MainActivity;
import dorvovia.app1111.UtilsView.dialog.languageModifyDialog.LanguageModifyDialogFragment;
import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView;
import dorvovia.app1111.core_lib.helper.LanguageHelper;
import dorvovia.app1111.holder.MarketingListDataHolder;

import io.github.oshai.kotlinlogging.KLogger;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.http.MimesKt;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.format.LocalDateFormatKt;
import kotlinx.datetime.format.LocalDateTimeFormatKt;
import kotlinx.datetime.format.LocalTimeFormatKt;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Zero-arg providers originating from Kotlin lambda usage.
 */
public final class StaticProviderFunction0 implements Function0 {
  /**
   * The only state. Values 0 to 28 have their own cases; every other value runs
   * `ModalBottomSheet_androidKt.a`.
   */
  public final int selector;

  /**
   * No object is bound, so an instance can be created before any activity, view or fragment
   * exists.
   */
  public StaticProviderFunction0(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return JsonElementSerializer.f();
      case 1:
        return JsonElementSerializer.e();
      case 2:
        return KLogger.DefaultImpls.f();
      case 3:
        return LanguageHelper.createInstance();
      case 4:
        return LanguageModifyDialogFragment.createAdapter();
      case 5:
        return LazyLayoutItemAnimation.a();
      case 6:
        return LocalDateFormatKt.d();
      case 7:
        return LocalDateFormatKt.a();
      case 8:
        return LocalDateTimeFormatKt.b();
      case 9:
        return LocalLifecycleOwnerKt.a();
      case 10:
        return LocalRetainedValuesStoreKt.b();
      case 11:
        return LocalSavedStateRegistryOwnerKt.a();
      case 12:
        return LocalTimeFormatKt.e();
      case 13:
        return LoggerJvmKt.a();
      case 14:
        // Cases 14 and 15 both call into LogoActivity but are separate selectors. Swapping the
        // numbers swaps which action runs, with no type check to catch it.
        return LogoActivity.clearRemoteAppResource();
      case 15:
        return LogoActivity.getSavedUserData();
      case 16:
        // Cases 16 to 19 each build or fetch a different MainActivity dependency. The returned
        // Object must be cast by the caller to the type it expects.
        return MainActivity.createGson();
      case 17:
        return MainActivity.createNoNetworkDialog();
      case 18:
        return MainActivity.createFirebaseCrashlytics();
      case 19:
        return MainActivity.createFirebaseMessaging();
      case 20:
        return ManagedRetainedValuesStoreKt.a();
      case 21:
        // Cases 21 to 23 produce the Markwon instance and its LaTeX and HTML plugins as separate
        // providers. Assembling them is left to the caller.
        return MarkdownView.createMarkwon();
      case 22:
        return MarkdownView.createLatexPlugin();
      case 23:
        return MarkdownView.createHtmlPlugin();
      case 24:
        return MarketingListDataHolder.createInstance();
      case 25:
        return MarketingListDataHolder.loadMarketingListData();
      case 26:
        return MaterialThemeKt.e();
      case 27:
        return MaterialThemeKt.c();
      case 28:
        return MimesKt.b();
      // Reached by selector 29 and by any selector outside 0 to 28.
      default:
        return ModalBottomSheet_androidKt.a();
    }
  }
}
