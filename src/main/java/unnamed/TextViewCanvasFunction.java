/*
 * Single-argument function bound to a TightMultilineTextView that takes a Canvas and returns the
 * result of one of the view's two static draw delegates, picked by selector.
 */
package unnamed;

import android.graphics.Canvas;

import dorvovia.app1111.core_lib.widget.TightMultilineTextView;

import kotlin.jvm.functions.Function1;

public final class TextViewCanvasFunction implements Function1 {
    public final int selector;
    public final TightMultilineTextView view;

    public TextViewCanvasFunction(TightMultilineTextView tightMultilineTextView, int i) {
        this.selector = i;
        this.view = tightMultilineTextView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        TightMultilineTextView tightMultilineTextView = this.view;
        Canvas canvas = (Canvas) obj;
        // Selector 0 uses delegateSuperOnDraw; any other value uses delegateSuperOnDrawAlt. A
        // non-Canvas argument fails at the cast before either runs.
        switch (i) {
            case 0:
                return TightMultilineTextView.delegateSuperOnDraw(tightMultilineTextView, canvas);
            default:
                return TightMultilineTextView.delegateSuperOnDrawAlt(tightMultilineTextView, canvas);
        }
    }
}
