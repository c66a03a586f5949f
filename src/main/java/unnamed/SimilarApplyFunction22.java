/*
 * Adapts four two-argument callbacks of the similar-apply screen to Function2, each forwarding to
 * a static handler on the fragment with the fragment first. Selector 0 takes a Boolean and a
 * String, while 1, 2 and 3 take an Integer and a Boolean.
 */
package unnamed;

import dorvovia.app1111.view.Application.SimilarApplyFragment;

import kotlin.jvm.functions.Function2;

public final class SimilarApplyFunction22 implements Function2 {
    // Selects which fragment callback is called.
    public final int id;
    public final SimilarApplyFragment fragment;

    public SimilarApplyFunction22(SimilarApplyFragment similarApplyFragment, int id) {
        this.id = id;
        this.fragment = similarApplyFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        SimilarApplyFragment similarApplyFragment = this.fragment;
        // Arguments stay boxed, so a null Integer or Boolean reaches the handler without being
        // unboxed here.
        switch (this.id) {
            case 0:
                return SimilarApplyFragment.onApplyFinished(similarApplyFragment, (Boolean) first, (String) second);
            case 1:
                return SimilarApplyFragment.onJobChecked(similarApplyFragment, (Integer) first, (Boolean) second);
            case 2:
                return SimilarApplyFragment.onJobApplied(similarApplyFragment, (Integer) first, (Boolean) second);
            default:
                return SimilarApplyFragment.onJobSaved(similarApplyFragment, (Integer) first, (Boolean) second);
        }
    }
}
