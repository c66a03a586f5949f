/*
 * Captures six arguments and a kind so that a later run() can replay one static call with them,
 * which lets the call be posted as a Runnable. Kind 0 casts the slots to a text style, layout
 * direction, list, annotated string, density and font resolver for BasicText_androidKt.a. Any
 * other kind treats them as a processor node, two cameras, two surface edges and a map entry for
 * DualSurfaceProcessorNode.b.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

public final class DeferredCallRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * The slot order must match the casts in run(). A mismatch is not caught here; it only fails
     * with ClassCastException when run() executes.
     */
    public DeferredCallRunnable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // second is read once up front because both branches pass it in the same position.
        Object second = this.second;
        switch (this.kind) {
            case 0:
                BasicText_androidKt.a((TextStyle) this.first, (LayoutDirection) second, (List) this.third, (AnnotatedString) this.fourth, (Density) this.fifth, (FontFamily.Resolver) this.sixth);
                break;
            default:
                DualSurfaceProcessorNode.b((DualSurfaceProcessorNode) this.first, (CameraInternal) second, (CameraInternal) this.third, (SurfaceEdge) this.fourth, (SurfaceEdge) this.fifth, (Map.Entry) this.sixth);
                break;
        }
    }
}
