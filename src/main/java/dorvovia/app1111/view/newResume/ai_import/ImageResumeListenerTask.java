/*
 * Defers one of two calls on an AIImportImageResumeFragment until invoke() runs through Function0.
 * Mode SHOW_PROGRESS (0) calls showProgress, and any other mode calls showErrorAndClear. Mode and
 * fragment are fixed at construction, and invoke() returns what the chosen call returns.
 */
package dorvovia.app1111.view.newResume.ai_import;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageResumeListenerTask implements Function0 {

    static final int SHOW_PROGRESS = 0;

    public final int mode;
    public final AIImportImageResumeFragment fragment;

    public ImageResumeListenerTask(AIImportImageResumeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case SHOW_PROGRESS -> {
                fragment.showProgressView();
                return Unit.INSTANCE;
            }
            default -> {
                fragment.showErrorAndClear();
                return Unit.INSTANCE;
            }
        }
    }
}
