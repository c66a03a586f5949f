/*
 * Supplies a value on demand by calling one zero-argument static factory, picked by the integer
 * given to the constructor. The selector is the only state, so an instance always calls the same
 * factory. Each invoke calls that factory again; nothing is cached. The targets cover call setup,
 * client plugins, color schemes, composition locals and tooling helpers, so unrelated callers
 * share this one class and differ only by number.
 */
package unnamed;

import androidx.compose.material.ColorsKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import com.mikepenz.markdown.compose.ComposeLocalKt;
import com.jaldelin.activity.CallActivity;
import com.jaldelin.model.CallPayload;

import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.view.Application.resumecheck.ComposableSingletons$ResumeCheckBottomSheetComposeKt;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.request.ClientUpgradeContent;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class StaticValueSupplier implements Function0 {
    public final int variant;

    /**
     * The selector is stored without a range check. Callers depend on the exact numbering below,
     * so renumbering a case changes what every existing instance with that number returns.
     */
    public StaticValueSupplier(int i) {
        variant = i;
    }

    @Override
    public final Object invoke() {
        // Example: new StaticValueSupplier(9).invoke() returns
        // CompanyCollectHelper.createInstance(), and new StaticValueSupplier(40).invoke() falls
        // through to ComputedProvidableCompositionLocal.a().
        switch (variant) {
            // case 0 -> com.jaldelin.activity.CallActivity
            case 0:
                return CallActivity.generateSqid();
            // case 1 -> com.jaldelin.model.CallPayload
            case 1:
                return CallPayload.createDefault();
            // case 2 -> kotlin.text.CharDirectionality
            case 2:
                return CharDirectionality.a();
            // case 3 -> io.ktor.client.plugins.api.ClientPluginBuilder
            // case 4 -> io.ktor.client.plugins.api.ClientPluginInstance
            // case 5 -> io.ktor.client.request.ClientUpgradeContent
            case 3:
                return ClientPluginBuilder.a();
            case 4:
                return ClientPluginInstance.a();
            case 5:
                return ClientUpgradeContent.a();
            // Variants 6 and 7 call two different ColorSchemeKt factories, while 8 calls ColorsKt,
            // so these three neighbouring numbers are not interchangeable.
            case 6:
                return ColorSchemeKt.b();
            case 7:
                return ColorSchemeKt.a();
            case 8:
                return ColorsKt.a();
            case 9:
                return CompanyCollectHelper.createInstance();
            // case 10. 11 -> ComposableSingletons$ResumeCheckBottomSheetComposeKt
            case 10:
                return ComposableSingletons$ResumeCheckBottomSheetComposeKt.ignoreConfirm();
            case 11:
                return ComposableSingletons$ResumeCheckBottomSheetComposeKt.ignoreDismiss();
            // case 12... -> com.mikepenz.markdown.compose.ComposeLocalKt
            case 12:
                return ComposeLocalKt.b();
            case 13:
                return ComposeLocalKt.o();
            case 14:
                return ComposeLocalKt.l();
            case 15:
                return ComposeLocalKt.h();
            case 16:
                return ComposeLocalKt.g();
            case 17:
                return ComposeLocalKt.k();
            case 18:
                return ComposeLocalKt.c();
            case 19:
                return ComposeLocalKt.d();
            case 20:
                return ComposeLocalKt.a();
            case 21:
                return ComposeLocalKt.j();
            case 22:
                return ComposeLocalKt.e();
            case 23:
                return ComposeLocalKt.i();
            case 24:
                return ComposeLocalKt.f();
            // case 25, 26, 27 -> androidx.compose.ui.tooling.ComposeViewAdapter
            case 25:
                return ComposeViewAdapter.e();
            case 26:
                return ComposeViewAdapter.f();
            case 27:
                return ComposeViewAdapter.a();
            case 28:
                return CompositionErrorContextKt.a();
            // Catch-all for 29, every larger value and any negative selector.
            default:
                return ComputedProvidableCompositionLocal.a();
        }
    }
}
