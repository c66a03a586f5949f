/*
 * Supplies one of three helper objects for an AiAutobiographyListFragment: variant 0 returns
 * createListAdapter, 1 returns createDataHelper and any other value returns createResumeHelper,
 * each called with the captured fragment.
 */
package unnamed;

import dorvovia.app1111.view.newResume.AiAutobiographyListFragment;

import kotlin.jvm.functions.Function0;

public final class AiAutobiographySupplier implements Function0 {
    public final AiAutobiographyListFragment fragment;
    /**
     * Nothing is cached, so each invoke calls the factory again; a caller that wants one shared
     * object must keep the first result.
     */
    public final int variant;

    public AiAutobiographySupplier(AiAutobiographyListFragment aiAutobiographyListFragment, int i) {
        this.variant = i;
        this.fragment = aiAutobiographyListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        AiAutobiographyListFragment aiAutobiographyListFragment = this.fragment;
        switch (variant) {
            case 0:
                return AiAutobiographyListFragment.createListAdapter(aiAutobiographyListFragment);
            case 1:
                return AiAutobiographyListFragment.createDataHelper(aiAutobiographyListFragment);
            default:
                return AiAutobiographyListFragment.createResumeHelper(aiAutobiographyListFragment);
        }
    }
}
