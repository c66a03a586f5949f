/*
 * Adapts a set of static conversion and configuration helpers to the single Kotlin Function1
 * interface, so one class can stand in for thirty separate lambdas. The selector fixed at
 * construction decides, for the life of the instance, which helper invoke() forwards its argument
 * to. invoke() casts the argument to that helper's parameter type and returns the helper's result
 * unchanged. Selectors 0 to 17 reach VectorConvertersKt, 18 to 22 reach ViewInfoUtil_androidKt, 23
 * and 24 reach the two configureJson methods, and 25 and up reach the VoiceAnimationKt keyframe
 * setups.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.tooling.ViewInfo;
import androidx.compose.ui.tooling.ViewInfoUtil_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import com.android.data.localDataSource.preference.ViewedActivityDataSource;

import dorvovia.app1111.view.aichat.VoiceAnimationKt;
import dorvovia.app1111.voip.VoIPMessageImpl;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class MultiConverterFunction implements Function1 {
    // Selects which function invoke() dispatches to
    public final int selector;

    /**
     * No range check is made here, so any int is accepted, and every value that matches no case,
     * including negatives and anything above 28, ends up in the default branch.
     */
    public MultiConverterFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts once and forwards. An argument of the wrong runtime type throws
        // ClassCastException at the cast, before the helper runs. A null passes the cast and
        // reaches the helper as null.
        switch (this.selector) {
            // Cases 0 to 17 take either a plain value type or an AnimationVector1D, 2D or 4D, so
            // the caller must pick the selector whose cast matches the object it passes: selector
            // 5 expects a DpOffset, while selector 6 expects an AnimationVector2D.
            case 0:
                return VectorConvertersKt.e((Float) value);
            case 1:
                return VectorConvertersKt.l((Integer) value);
            case 2:
                return VectorConvertersKt.f((AnimationVector1D) value);
            case 3:
                return VectorConvertersKt.b((Dp) value);
            case 4:
                return VectorConvertersKt.d((AnimationVector1D) value);
            case 5:
                return VectorConvertersKt.g((DpOffset) value);
            case 6:
                return VectorConvertersKt.i((AnimationVector2D) value);
            case 7:
                return VectorConvertersKt.c((Size) value);
            case 8:
                return VectorConvertersKt.o((AnimationVector2D) value);
            case 9:
                return VectorConvertersKt.p((Offset) value);
            case 10:
                return VectorConvertersKt.n((AnimationVector2D) value);
            case 11:
                return VectorConvertersKt.k((IntOffset) value);
            case 12:
                return VectorConvertersKt.m((AnimationVector2D) value);
            case 13:
                return VectorConvertersKt.a((IntSize) value);
            case 14:
                return VectorConvertersKt.h((AnimationVector2D) value);
            case 15:
                return VectorConvertersKt.r((Rect) value);
            case 16:
                return VectorConvertersKt.q((AnimationVector4D) value);
            case 17:
                return VectorConvertersKt.j((AnimationVector1D) value);
            case 18:
                return ViewInfoUtil_androidKt.c((ViewInfo) value);
            case 19:
                return ViewInfoUtil_androidKt.d((ViewInfo) value);
            case 20:
                return ViewInfoUtil_androidKt.b((ViewInfo) value);
            case 21:
                return ViewInfoUtil_androidKt.e((ViewInfo) value);
            case 22:
                return ViewInfoUtil_androidKt.a((ViewInfo) value);
            case 23:
                // Selectors 23 and 24 take the same JsonBuilder type, and the selector alone
                // decides whether ViewedActivityDataSource or VoIPMessageImpl configures it.
                return ViewedActivityDataSource.configureJson((JsonBuilder) value);
            case 24:
                return VoIPMessageImpl.configureJson((JsonBuilder) value);
            case 25:
                return VoiceAnimationKt.configureVoiceVolumeShort((KeyframesSpec.KeyframesSpecConfig) value);
            case 26:
                return VoiceAnimationKt.configureVoiceVolumeDelayed((KeyframesSpec.KeyframesSpecConfig) value);
            case 27:
                return VoiceAnimationKt.configureVoiceVolumeLate((KeyframesSpec.KeyframesSpecConfig) value);
            case 28:
                return VoiceAnimationKt.configureVoiceWaveFirstLayer((KeyframesSpec.KeyframesSpecConfig) value);
            // Serves selector 29 and every unmatched value, so an unexpected selector runs
            // configureVoiceWaveSecondLayer instead of failing.
            default:
                return VoiceAnimationKt.configureVoiceWaveSecondLayer((KeyframesSpec.KeyframesSpecConfig) value);
        }
    }
}
