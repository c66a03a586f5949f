/*
 * Two-argument composable body that renders a card with the captured modifier, shape, colors,
 * elevation, border, content lambda and the changed and defaults ints. Kind 0 passes them to
 * CardKt.c and any other kind to CardKt.a, with the Composer and boxed flags supplied at invoke
 * time. Both calls take the same argument list, so only kind decides which one runs.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class CardComposable implements Function2 {

    // Selects which card composable is rendered.
    public final /* synthetic */ int kind;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Shape shape;
    public final /* synthetic */ CardColors colors;
    public final /* synthetic */ CardElevation elevation;
    public final /* synthetic */ BorderStroke border;
    public final /* synthetic */ Function3 content;
    /**
     * Passed through unchanged as the changed argument, separate from the flags given to invoke.
     */
    public final /* synthetic */ int changed;
    /**
     * Passed through unchanged as the defaults argument of whichever card call kind selects.
     */
    public final /* synthetic */ int defaults;

    public CardComposable(final Modifier modifier, final Shape shape, final CardColors colors, final CardElevation elevation, final BorderStroke border, final Function3 content, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        switch (kind) {
            case 0:
                return CardKt.c(modifier, shape, colors, elevation, border, content, changed, defaults, (Composer)composer, (Integer)flags);
            default:
                return CardKt.a(modifier, shape, colors, elevation, border, content, changed, defaults, (Composer)composer, (Integer)flags);
        }
    }
}
