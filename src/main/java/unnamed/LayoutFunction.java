/*
 * One-argument function that holds a target and two ints and applies them, together with its
 * input, to either MultiParagraph.a or StrategyKt.a depending on kind. The target and the input
 * are cast only at invoke time. A wrong type for the kind therefore fails with ClassCastException
 * when invoked, not when constructed.
 */
package unnamed;

import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.StrategyKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class LayoutFunction implements Function1 {

    // Selects which function is applied.
    public final /* synthetic */ int kind;
    /**
     * Held as Object because it is a Path for kind 0 and a KeylineList for any other kind.
     */
    public final /* synthetic */ Object target;
    public final /* synthetic */ int first;
    public final /* synthetic */ int second;

    public LayoutFunction(final Object target, final int first, final int second, final int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (kind) {
            case 0:
                return MultiParagraph.a((Path)target, first, second, (ParagraphInfo)input);
            default:
                return StrategyKt.a((KeylineList)target, first, second, (KeylineListScope)input);
        }
    }
}
