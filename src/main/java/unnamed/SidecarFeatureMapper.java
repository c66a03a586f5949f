/*
 * Converts a sidecar display feature into the result of SidecarAdapter.b, for use as a
 * one-argument function.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object sidecar) {
        // Any argument that is not a SidecarDisplayFeature fails the cast with ClassCastException.
        return SidecarAdapter.b((SidecarDisplayFeature) sidecar);
    }
}
