/*
 * Stateless Function1 that converts one SidecarDisplayFeature through SidecarAdapter.a and returns
 * the result. A non-matching argument throws ClassCastException.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper3 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SidecarAdapter.a((SidecarDisplayFeature) obj);
    }
}
