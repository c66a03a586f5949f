/*
 * Stores the arguments of a voice animation composable so Compose can call it again later as a
 * function of a Composer and an int. The kind picks one of three static targets in
 * VoiceAnimation2Kt and VoiceAnimationKt. Each target receives the same size, modifier and two
 * flag values, followed by the Composer and the unboxed int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import dorvovia.app1111.view.aichat.VoiceAnimation2Kt;
import dorvovia.app1111.view.aichat.VoiceAnimationKt;

import kotlin.jvm.functions.Function2;

public final class VoiceAnimationLambda implements Function2 {

    public final int kind;

    public final float size;

    public final Modifier modifier;

    public final int flags;

    public final int flags2;

    /**
     * The kind comes last in the parameter list but decides the whole dispatch, and the other four
     * values are forwarded unchanged.
     */
    public VoiceAnimationLambda(float size, Modifier modifier, int flags, int flags2, int kind) {
        this.kind = kind;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 uses VoiceAnimation2Kt, kind 1 uses the primary animation in VoiceAnimationKt,
        // and any other kind uses the secondary one.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();

                return VoiceAnimation2Kt.recomposeVoiceAnimation(size, modifier, flags, flags2, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();

                return VoiceAnimationKt.recomposePrimaryAnimation(size, modifier, flags, flags2, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();

                return VoiceAnimationKt.recomposeSecondaryAnimation(size, modifier, flags, flags2, composer, intValue);
            }
        }
    }
}
