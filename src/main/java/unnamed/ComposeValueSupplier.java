/*
 * No-argument function whose mode picks one of thirty factory or lookup calls across unrelated
 * screens and libraries. These include list adapters and helper instances for setting,
 * search-lock, self-recommend and similar-apply screens, member and device values read through
 * view models, and various Compose, coil, kotlinx-io, ktor and Compose-resources calls. The call
 * is made again on every invoke, and nothing is kept here between calls.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.ShortNavigationBarKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.ui.text.SpanStyleKt;

import coil3.util.ServiceLoaderComponentRegistry;

import dorvovia.app1111.helper.SelfImprovementHelper;
import dorvovia.app1111.helper.SignupImportingResumeHelper;
import dorvovia.app1111.view.Application.SimilarApplyFragment;
import dorvovia.app1111.view.home.setting.MemoRecommend.SelfRecommendedFragment;
import dorvovia.app1111.view.home.setting.SearchLockFragment;
import dorvovia.app1111.view.home.setting.personalSetting.SettingMemberFragment;
import dorvovia.app1111.view.home.setting.personalSetting.SettingMemberViewModel;
import dorvovia.app1111.view.home.setting.personalSetting.SettingNotifyFragment;
import dorvovia.app1111.view.home.setting.personalSetting.SettingNotifyViewModel;

import io.ktor.util.StatelessHmacNonceManager;

import kotlin.jvm.functions.Function0;

import kotlinx.io.SinksJvmKt;
import kotlinx.io.SourcesJvmKt;

import org.jetbrains.compose.resources.StringArrayResourcesKt;
import org.jetbrains.compose.resources.StringResourcesKt;

public final class ComposeValueSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Set at construction; any value above 28, including 29, and any negative value reaches
     * StringResourcesKt.b.
     */
    public final int mode;

    public ComposeValueSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: return SearchLockFragment.createCompanyLockAdapter();
            case 1: return SelectionContainerKt.e();
            case 2: return SelectionRegistrarKt.a();
            case 3: return SelfImprovementHelper.createInstance();
            case 4: return SelfRecommendedFragment.createSelfRecommendAdapter();
            case 5: return ServiceLoaderComponentRegistry.a();
            case 6: return ServiceLoaderComponentRegistry.b();
            case 7: return SettingMemberFragment.createVoipItemHelper();
            // Cases 8 to 10 read separate values from SettingMemberViewModel, while case 12 reads
            // its device id through SettingNotifyViewModel, a different class.
            case 8: return SettingMemberViewModel.readUserId();
            case 9: return SettingMemberViewModel.readPassword();
            case 10: return SettingMemberViewModel.readDeviceId();
            case 11: return SettingNotifyFragment.createNotifyAdapter();
            case 12: return SettingNotifyViewModel.readDeviceId();
            // Cases 13 and 14, and also 21 and 22, call same-named classes from material3 and from
            // the material package, so the mode picks the library variant.
            case 13: return ShapesKt.a();
            case 14: return androidx.compose.material.ShapesKt.a();
            case 15: return ShortNavigationBarKt.a();
            case 16: return SignupImportingResumeHelper.createInstance();
            // Returns whatever throwBindResumeIdError returns, if it returns at all.
            case 17: return SignupImportingResumeHelper.throwBindResumeIdError();
            case 18: return SimilarApplyFragment.createHeaderAdapter();
            // Cases 19, 20, 23 and 24 box a primitive boolean to fit the Object return type; the
            // Sources cases call b before a, the reverse of the Sinks cases.
            case 19: return Boolean.valueOf(SinksJvmKt.a());
            case 20: return Boolean.valueOf(SinksJvmKt.b());
            case 21: return SnackbarHostKt.b();
            case 22: return androidx.compose.material.SnackbarHostKt.g();
            case 23: return Boolean.valueOf(SourcesJvmKt.b());
            case 24: return Boolean.valueOf(SourcesJvmKt.a());
            case 25: return SpanStyleKt.a();
            case 26: return StatelessHmacNonceManager.a();
            case 27: return StatelessHmacNonceManager.b();
            case 28: return StringArrayResourcesKt.a();
            default: return StringResourcesKt.b();
        }
    }
}
