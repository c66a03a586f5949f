/*
 * Binds a ResumeMatchSourceFragment and an item list to a one-argument callback. Kind 0 treats the
 * argument as an Integer and calls onItemEditClickAt; any other kind treats it as a String and
 * calls onResumeSelectedCallback.
 */
package unnamed;

import dorvovia.app1111.view.home.labelSource.ResumeMatchSourceFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResumeMatchCallback implements Function1 {

    public final int kind;
    public final ResumeMatchSourceFragment fragment;
    /**
     * Stored exactly as given, not copied here, so the fragment helpers receive the caller's own
     * list reference.
     */
    public final List items;

    public ResumeMatchCallback(ResumeMatchSourceFragment fragment, List items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg0) {
        List items = this.items;
        ResumeMatchSourceFragment fragment = this.fragment;
        switch (kind) {
            case 0 -> {
                return ResumeMatchSourceFragment.onItemEditClickAt(fragment, items, (Integer) arg0);
            }
            default -> {
                return ResumeMatchSourceFragment.onResumeSelectedCallback(fragment, items, (String) arg0);
            }
        }
    }
}
