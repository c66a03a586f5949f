/*
 * Zero-argument function for AIImportImageResumeFragment that calls provideFromPage for kind 0 and
 * showImageOptionDialog for any other kind and returns the result, so the same class serves both
 * as a value provider and as an action trigger.
 */
package unnamed;

import dorvovia.app1111.view.newResume.ai_import.AIImportImageResumeFragment;

import kotlin.jvm.functions.Function0;

public final class ImportImageResumeSupplier implements Function0 {
    public final int kind;
    public final AIImportImageResumeFragment fragment;

    public ImportImageResumeSupplier(AIImportImageResumeFragment aIImportImageResumeFragment, int i) {
        this.kind = i;
        this.fragment = aIImportImageResumeFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AIImportImageResumeFragment aIImportImageResumeFragment = this.fragment;
        switch (i) {
            case 0:
                return AIImportImageResumeFragment.provideFromPage(aIImportImageResumeFragment);
            default:
                return AIImportImageResumeFragment.showImageOptionDialog(aIImportImageResumeFragment);
        }
    }
}
