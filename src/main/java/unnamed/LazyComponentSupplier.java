/*
 * Defers a one-off computation on one stored target until invoked, as a no-argument function. The
 * kind chosen at construction picks one of twelve static helpers across Compose, window, Koin and
 * app classes. Target is cast to that helper's parameter type, so kind and target must be chosen
 * together.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt;
import androidx.compose.ui.unit.IntRect;
import androidx.fragment.app.Fragment;
import androidx.window.core.Version;

import com.jaldelin.newapi.VoipRepository;

import dorvovia.app1111.core_lib.widget.tips.TipsView;
import dorvovia.app1111.view.home.WelcomePage.WelcomeMainPage;
import dorvovia.app1111.view.home.setting.MemoRecommend.UpdateMemoFragment;
import dorvovia.app1111.view.home.setting.personalSetting.VoipItemHelper;
import dorvovia.app1111.view.home.setting.voipSetting.VoipSettingViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;

public final class LazyComponentSupplier implements Function0 {
    /**
     * Typed as Object because kinds need different types: IntRect for 0, TextStringSimpleNode for
     * 1, TipsView for 2, and so on up to WideNavigationRailStateImpl for 11.
     */
    public final Object target;
    public final int kind;

    /**
     * Nothing ties i to the type of obj. A mismatch shows up only when invoke runs, as a
     * ClassCastException.
     */
    public LazyComponentSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return TextLinkScope.j((IntRect) obj);
            case 1:
                return TextStringSimpleNode.b((TextStringSimpleNode) obj);
            case 2:
                return TipsView.inflateBinding((TipsView) obj);
            case 3:
                return UpdateMemoFragment.readMemoNoArgument((UpdateMemoFragment) obj);
            case 4:
                return Utils_androidKt.a((AnimationSpec) obj);
            case 5:
                return Version.a((Version) obj);
            case 6:
                return ViewModelLazyKt.b((Fragment) obj);
            case 7:
                return VoipItemHelper.buildDayOfWeekMap((VoipItemHelper) obj);
            case 8:
                return VoipRepository.getVoipPreferencesFor((VoipRepository) obj);
            case 9:
                return VoipSettingViewModel.readTalentNo((VoipSettingViewModel) obj);
            case 10:
                return WelcomeMainPage.createPageCallback((WelcomeMainPage) obj);
            // Every kind from 11 upward reaches this branch.
            default:
                return WideNavigationRailStateImpl.a((WideNavigationRailStateImpl) obj);
        }
    }
}
