/*
 * Static constructors for Android framework objects: a blend-mode color filter and shader, two
 * named RenderNodes, a Binder token, WindowInsets builders, and touch-delegate accessibility info.
 * Every method except noOp creates a new object with new, and the class holds no state.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ComposeShader;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.Binder;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class GraphicsObjectFactory {
    public static void noOp() {
    }

    /**
     * color is a packed ARGB int, applied with blendMode by the resulting filter.
     */
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    /**
     * The arguments follow ComposeShader's order: dst first, then src composited onto it using
     * blendMode.
     */
    public static ComposeShader createComposeShader(Shader dst, Shader src, BlendMode blendMode) {
        return new ComposeShader(dst, src, blendMode);
    }

    /**
     * The string only names the node for debugging. Each call gives a distinct node, so callers
     * must keep the one they record into.
     */
    public static RenderNode createOverscrollRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static RenderNode createComposeRenderNode() {
        return new RenderNode("Compose");
    }

    /**
     * The descriptor labels the token. Each call makes a separate Binder, so tokens from two calls
     * are never the same object.
     */
    public static Binder createRearDisplayBinder() {
        return new Binder("WINDOW_AREA_REAR_DISPLAY");
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts from the given insets' values, so changes apply on top of them rather
     * than from empty.
     */
    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
