/*
 * Adapts a one-argument callback that receives a SurfaceView by forwarding that view, together
 * with four captured values, to AndroidExternalSurface_androidKt.g.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;

import kotlin.jvm.functions.Function1;

public final class ExternalSurfaceCallback implements Function1 {

    // Constructor arguments stored for lambda invocation
    public final long longArg;
    public final boolean firstFlag;
    public final int intArg;
    public final boolean secondFlag;

    public ExternalSurfaceCallback(int intArg, boolean firstFlag, long longArg, boolean secondFlag) {
        this.longArg = longArg;
        this.firstFlag = firstFlag;
        this.intArg = intArg;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object surfaceView) {
        boolean bool = this.secondFlag;
        SurfaceView it = (SurfaceView)surfaceView;
        // Arguments go out as long, first flag, int, second flag, SurfaceView, which differs from
        // the constructor's int, flag, long, flag order. Reordering either side would mix up the
        // two booleans.
        return AndroidExternalSurface_androidKt.g(longArg, firstFlag, intArg, bool, it);
    }
}
