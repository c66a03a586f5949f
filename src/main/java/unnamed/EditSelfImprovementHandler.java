/*
 * Routes results from pickers and editors into calls on an EditSelfImprovementFragment. Each
 * instance holds the fragment and a branch number. invoke() casts its single argument to the type
 * that branch expects and returns whatever the fragment method returns.
 */
package unnamed;

import dorvovia.app1111.Data.SelfImprovementAttachmentData;
import dorvovia.app1111.view.newResume.EditSelfImprovementFragment;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class EditSelfImprovementHandler implements Function1 {
    // Selects which fragment callback invoke() runs.
    public final int kind;
    public final EditSelfImprovementFragment fragment;

    public EditSelfImprovementHandler(EditSelfImprovementFragment editSelfImprovementFragment, int i) {
        this.kind = i;
        this.fragment = editSelfImprovementFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        EditSelfImprovementFragment editSelfImprovementFragment = this.fragment;
        // Kind 0 takes a String, kinds 1 and 2 a Calendar for the start and end dates, and any
        // other kind an attachment. A wrongly typed argument throws ClassCastException before the
        // fragment is reached.
        switch (i) {
            case 0:
                return EditSelfImprovementFragment.onTextResult(editSelfImprovementFragment, (String) obj);
            case 1:
                return EditSelfImprovementFragment.onStartDateSelected(editSelfImprovementFragment, (Calendar) obj);
            case 2:
                return EditSelfImprovementFragment.onEndDateSelected(editSelfImprovementFragment, (Calendar) obj);
            default:
                return EditSelfImprovementFragment.onAttachmentSelected(editSelfImprovementFragment, (SelfImprovementAttachmentData) obj);
        }
    }
}
