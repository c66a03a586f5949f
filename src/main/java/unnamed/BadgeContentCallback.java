/*
 * Replays a stored badge call with a Composer and an Integer, using either the Material 3
 * BadgeKt.b or the Material BadgeKt.b depending on kind. Both targets receive the same five stored
 * values in the same order.
 */
package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BadgeContentCallback implements Function2 {

    /**
     * Zero picks androidx.compose.material3; any other value picks androidx.compose.material.
     */
    public final int kind;
    public final Function3 content;
    public final Modifier modifier;
    public final Function3 secondContent;
    public final int firstCount;
    public final int secondCount;

    public BadgeContentCallback(Function3 content, Modifier modifier, Function3 secondContent, int firstCount, int secondCount, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.secondContent = secondContent;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return BadgeKt.b(content, modifier, secondContent, firstCount, secondCount, (Composer) p1, (Integer) p2);
            default:
                // Fully qualified because the imported BadgeKt already names the Material 3 class.
                return androidx.compose.material.BadgeKt.b(content, modifier, secondContent, firstCount, secondCount, (Composer) p1, (Integer) p2);
        }
    }
}
