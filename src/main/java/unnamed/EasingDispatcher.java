/*
 * Makes a Compose Easing from a variant number: transform passes the animation fraction to one of
 * eight static functions and returns the result unchanged. The class holds no state except the
 * variant.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

import dorvovia.app1111.view.aichat.VoiceAnimation2Kt;

// 依 variant 選擇對應的 Easing 函式
public final class EasingDispatcher implements Easing {
    public final int variant;

    public EasingDispatcher(int i) {
        this.variant = i;
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        // Cases 0 to 5 map to EasingFunctionsKt in the order a, e, f, b, d, c, not alphabetically;
        // 7 and above use VoiceAnimation2Kt.
        switch (this.variant) {
            case 0:
                return EasingFunctionsKt.a(f);
            case 1:
                return EasingFunctionsKt.e(f);
            case 2:
                return EasingFunctionsKt.f(f);
            case 3:
                return EasingFunctionsKt.b(f);
            case 4:
                return EasingFunctionsKt.d(f);
            case 5:
                return EasingFunctionsKt.c(f);
            case 6:
                return EasingKt.a(f);
            default:
                return VoiceAnimation2Kt.identity(f);
        }
    }
}
