/*
 * Holds a text, a subtitle and an argument array for a PreviewActivity composable, and replays the
 * call as a Function2 of Composer and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.jvm.functions.Function2;

public final class PreviewTextLambda implements Function2 {
    // selects which preview content the call is forwarded to
    public final int caseIndex;
    public final String text;
    public final String subtitle;
    public final Object[] args;

    /**
     * The constructor used decides the case: putting args first gives caseIndex 0 and putting text
     * first gives 1. Both store the same three fields.
     */
    public PreviewTextLambda(Object[] args, String text, String subtitle) {
        this.caseIndex = 0;
        this.args = args;
        this.text = text;
        this.subtitle = subtitle;
    }

    public PreviewTextLambda(String text, String subtitle, Object[] args) {
        this.caseIndex = 1;
        this.text = text;
        this.subtitle = subtitle;
        this.args = args;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        int index = this.caseIndex;
        Object[] args = this.args;
        String subtitle = this.subtitle;
        String text = this.text;
        Composer composer = (Composer)p1;
        int flags = (Integer)p2;
        // Both branches pass text, subtitle and args in the same order; only the target, g or k,
        // differs.
        switch (index) {
            case 0:
                return PreviewActivity.g(text, subtitle, args, composer, flags);
            default:
                return PreviewActivity.k(text, subtitle, args, composer, flags);
        }
    }
}
