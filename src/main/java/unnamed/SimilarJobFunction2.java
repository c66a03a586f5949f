/*
 * Adapts a two-argument Kotlin callback, a Boolean result and a job number, to one of two static
 * SimilarJobFragment handlers, adding the captured fragment and index.
 */
package unnamed;

import dorvovia.app1111.view.Application.SimilarJobFragment;

import kotlin.jvm.functions.Function2;

public final class SimilarJobFunction2 implements Function2 {
    public final int mode;
    public final SimilarJobFragment fragment;
    public final int index;

    /**
     * The mode is the last argument and the index the middle one, so swapping them silently routes
     * results to the wrong handler or item.
     */
    public SimilarJobFunction2(SimilarJobFragment similarJobFragment, int i, int i2) {
        this.mode = i2;
        this.fragment = similarJobFragment;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        int i2 = this.index;
        SimilarJobFragment similarJobFragment = this.fragment;
        // Unboxing throws NullPointerException if the first argument is null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String jobNo = (String) obj2;
        switch (i) {
            case 0:
                return SimilarJobFragment.onCollectResult(similarJobFragment, i2, booleanValue, jobNo);
            default:
                // Every mode other than 0 goes to onApplyResult.
                return SimilarJobFragment.onApplyResult(similarJobFragment, i2, booleanValue, jobNo);
        }
    }
}
