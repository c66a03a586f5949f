/*
 * One-argument callback that passes a String to a ResumeDetailFragment text handler. Kind 0
 * selects the language handler, and any other kind the dialect handler.
 */
package dorvovia.app1111.view.newResume;

import kotlin.jvm.functions.Function1;

public final class ResumeDetailStringDispatcher implements Function1 {
    public final int kind;
    public final ResumeDetailFragment fragment;

    public ResumeDetailStringDispatcher(ResumeDetailFragment fragment, int kind) {
        
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is cast to String before the switch, so a non-String argument fails whatever
        // the kind.
        String text = (String)value;
        switch (this.kind) {
            case 0:
                return this.fragment.getTranslatedText(text);
            default:
                return this.fragment.getTranslatedText(text);
        }
    }
}
