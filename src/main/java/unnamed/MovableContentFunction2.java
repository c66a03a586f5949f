/*
 * Binds a MovableContent and its parameter into a two-argument composable function. When invoked
 * with a Composer and an int, it hands all four values to one of two composer helpers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContent;

import kotlin.jvm.functions.Function2;

public final class MovableContentFunction2 implements Function2 {
    // Selects which composer implementation invokes the content.
    public final int caseId;
    public final MovableContent content;
    /**
     * Stored as Object and forwarded without a cast, so any type the content accepts can be held
     * here.
     */
    public final Object parameter;

    public MovableContentFunction2(MovableContent movableContent, Object parameter, int i) {
        this.caseId = i;
        this.content = movableContent;
        this.parameter = parameter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MovableContent movableContent = this.content;
        Object parameter = this.parameter;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Case 0 goes through GapComposer.a and every other value through LinkComposer.e. Both
        // receive the content, its parameter, the composer and the int, and their result is
        // returned unchanged.
        switch (this.caseId) {
            case 0:
                return GapComposer.a(movableContent, parameter, composer, intValue);
            default:
                return LinkComposer.e(movableContent, parameter, composer, intValue);
        }
    }
}
