/*
 * Sends clicks from views on a ResumePairFragmentNew screen to six static fragment handlers. Each
 * instance holds the fragment and a variant and forwards the clicked view to the handler that
 * variant selects.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Match.ResumePairFragmentNew;

public final class ResumePairClickListener implements View.OnClickListener {
    public final int variant;
    public final ResumePairFragmentNew fragment;

    public ResumePairClickListener(ResumePairFragmentNew resumePairFragmentNew, int variant) {
        this.variant = variant;
        this.fragment = resumePairFragmentNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variants 0 through 4 map, in order, to the resume edit, pair edit, phone and email
        // binding, resume view and set-add handlers. Any other value goes to onButtonClick, which
        // therefore also catches unexpected codes.
        switch (this.variant) {
            case 0:
                ResumePairFragmentNew.onResumeEditClick(this.fragment, view);
                break;
            case 1:
                ResumePairFragmentNew.onPairEditClick(this.fragment, view);
                break;
            case 2:
                ResumePairFragmentNew.onBindPhoneEmailClick(this.fragment, view);
                break;
            case 3:
                ResumePairFragmentNew.onResumeViewClick(this.fragment, view);
                break;
            case 4:
                ResumePairFragmentNew.onSetAddClick(this.fragment, view);
                break;
            default:
                ResumePairFragmentNew.onButtonClick(this.fragment, view);
                break;
        }
    }
}
