/*
 * Two-argument callback for SimilarJobFragment. Kind 0 reads the arguments as an Integer and a
 * String for handleItemClick, and any other kind reads them as a Boolean and a String for
 * onToggleResult.
 */
package unnamed;

import dorvovia.app1111.view.Application.SimilarJobFragment;

import kotlin.jvm.functions.Function2;

public final class SimilarJobFunction implements Function2 {
    public final SimilarJobFragment fragment;
    public final int kind;

    public SimilarJobFunction(SimilarJobFragment similarJobFragment, int n) {
        this.kind = n;
        this.fragment = similarJobFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                return SimilarJobFragment.handleItemClick(this.fragment, (Integer)object, (String)object2);
            }
        }
        // The first argument must be a Boolean here, so an Integer would fail the cast.
        return SimilarJobFragment.onToggleResult(this.fragment, (Boolean)object, (String)object2);
    }
}
