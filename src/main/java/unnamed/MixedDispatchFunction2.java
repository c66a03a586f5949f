/*
 * Adapts one two-argument function interface to six unrelated static callees, choosing one by the
 * integer kind fixed at construction and passing the stored target as the first argument. Kinds 0
 * and 1 and the default cast the two call arguments to the callee's types. Kinds 2 to 4 pass the
 * target as an alignment, with the call arguments as a size and a layout direction. Any kind
 * outside 0 to 4 takes the default branch, so an unexpected kind runs configureUrl.
 */
package unnamed;

import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import com.melnero.shared.api._SampleApiImpl;

import dorvovia.app1111.view.home.setting.voipSetting.VoipSettingFragment;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Two-argument function that dispatches to one of several targets by kind.
public final class MixedDispatchFunction2 implements Function2 {
    /**
     * Selects the branch in invoke; it never changes after construction, so one instance always
     * reaches the same callee.
     */
    public final int $kind;
    /**
     * Receiver passed first to the chosen callee; its runtime type must match the cast for the
     * kind, or invoke throws ClassCastException.
     */
    public final Object $target;

    public MixedDispatchFunction2(Object obj, int i) {
        this.$kind = i;
        this.$target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p, Object p2) {
        switch (this.$kind) {
            case 0:
                return URLParserKt.a((URLBuilder) this.$target, (String) p, (List) p2);
            case 1:
                return VoipSettingFragment.onVoipSwitchChanged((VoipSettingFragment) this.$target, (Boolean) p, (Boolean) p2);
            case 2:
                return ((WrapContentElement.Companion) null)
                        .a((Alignment.Horizontal) this.$target, (IntSize) p, (LayoutDirection) p2);
            case 3:
                return ((WrapContentElement.Companion) null)
                        .c((Alignment.Vertical) this.$target, (IntSize) p, (LayoutDirection) p2);
            case 4:
                return ((WrapContentElement.Companion) null).b((Alignment) this.$target, (IntSize) p, (LayoutDirection) p2);
            default:
                return _SampleApiImpl.configureUrl((_SampleApiImpl) this.$target, (URLBuilder) p, (URLBuilder) p2);
        }
    }
}
