/*
 * Wraps two similar-apply fragment actions as a zero-argument function. Selector 0 loads the
 * collection folders; every other value handles the new-folder click. The fragment captured at
 * construction is passed to the static handler on every invoke, and the handler's result is
 * returned.
 */
package unnamed;

import dorvovia.app1111.view.Application.SimilarApplyFragment;

import kotlin.jvm.functions.Function0;

public final class SimilarApplyLambda implements Function0 {
    public final int kind;
    public final SimilarApplyFragment fragment;

    public SimilarApplyLambda(SimilarApplyFragment similarApplyFragment, int kind) {
        this.kind = kind;
        this.fragment = similarApplyFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SimilarApplyFragment similarApplyFragment = this.fragment;
        switch (kind) {
            case 0:
                return SimilarApplyFragment.loadCollectFolders(similarApplyFragment);
            default:
                return SimilarApplyFragment.onNewFolderClick(similarApplyFragment);
        }
    }
}
