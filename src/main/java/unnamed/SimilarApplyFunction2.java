/*
 * Two-argument callback for a similar-apply screen. It captures the fragment and a list position,
 * then forwards the callback's boolean and text to one of two fragment handlers.
 */
package unnamed;

import dorvovia.app1111.view.Application.SimilarApplyFragment;

import kotlin.jvm.functions.Function2;

public final class SimilarApplyFunction2 implements Function2 {
    // Selects which result handler runs.
    public final int kind;
    public final SimilarApplyFragment target;
    /**
     * List position fixed at creation, so each callback instance reports for the one row it was
     * built for.
     */
    public final int position;

    public SimilarApplyFunction2(SimilarApplyFragment target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing happens before dispatch, so a null first argument throws NullPointerException,
        // and a non-Boolean throws ClassCastException.
        boolean booleanValue = (Boolean) obj;
        String text = (String) obj2;
        switch (this.kind) {
            case 0:
                return SimilarApplyFragment.onApplyCallback(this.target, this.position, booleanValue, text);
            default:
                return SimilarApplyFragment.onApplyCallbackSecondary(this.target, this.position, booleanValue, text);
        }
    }
}
