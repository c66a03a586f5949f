/*
 * Serves many unrelated zero-argument calls through one Function0 class, chosen by kind. Kinds 0
 * to 8 return, unchanged, the result of a static call on a resume, retained-values or ripple
 * class. Kinds 9 to 28, and any higher value, call a static method of
 * SafeActivityEmbeddingComponentProvider and box its boolean with Boolean.valueOf. The instance
 * holds nothing but kind, so each result depends only on kind and on what the static method
 * returns at that moment.
 */
package unnamed;

import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.melnero.shared.dto.ResumeCheckStatus;

import dorvovia.app1111.holder.ResumeDataHolder;
import dorvovia.app1111.view.newResume.ResumeExperienceFragment;
import dorvovia.app1111.view.newResume.ResumeMainFragment;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagProvider implements Function0 {
    public final int kind;


    /**
     * kind is not range-checked; values above 28 and negative values all take the default branch.
     */
    public FeatureFlagProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        return switch (kind) {
            case 0 -> ResumeCheckStatus.a();
            case 1 -> ResumeDataHolder.b();
            case 2 -> ResumeExperienceFragment.d0();
            case 3 -> ResumeMainFragment.o0();
            case 4 -> ResumeMainFragment.q0();
            case 5 -> RetainedValuesStoreRegistryKt.a();
            case 6 -> RippleKt.a();
            // Two classes named RippleKt are used. This one is from the material package and is
            // written fully qualified because the material3 RippleKt is imported.
            case 7 -> androidx.compose.material.RippleKt.a();
            case 8 -> RippleThemeKt.a();
            // Boolean.valueOf returns the cached Boolean.TRUE or Boolean.FALSE instance. For
            // example, kind 9 yields Boolean.valueOf(I()) and kind 28 yields Boolean.valueOf(c()).
            case 9 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.I());
            case 10 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.i());
            case 11 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.j());
            case 12 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.O());
            case 13 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.k());
            case 14 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.h());
            case 15 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.N());
            case 16 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.S());
            case 17 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.f0());
            case 18 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.V());
            case 19 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.H());
            case 20 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.g());
            case 21 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.x());
            case 22 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.e0());
            case 23 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.t());
            case 24 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.R());
            case 25 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.d0());
            case 26 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.b0());
            case 27 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.y());
            case 28 -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.c());
            // Handles 29 and every unlisted value by calling u.
            default -> Boolean.valueOf(SafeActivityEmbeddingComponentProvider.u());
        };
    }
}
