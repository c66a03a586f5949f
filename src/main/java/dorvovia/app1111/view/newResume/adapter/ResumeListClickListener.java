/*
 * Dispatches taps that need only a single target object: the resume list's update-date tip and
 * inspect actions, or the selector in the image resume picker.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ResumeListClickListener implements View.OnClickListener {

    public final Object target;
    public final int type;

    public ResumeListClickListener(Object target, int type){
        this.type = type;
        this.target = target;

    }

    @Override
    public final void onClick(View it){
        // Codes 0 to 3 require target to be a ResumeListAdapter; any other code treats it as a
        // Function0 for the selector, and a mismatch throws ClassCastException on tap.
        switch (this.type){
            case 0:
                ((ResumeListAdapter)target).getOnResumeItemClickListener().onUpdateDateTipButtonClick();
                return;
            case 1:
                ((ResumeListAdapter)target).getOnResumeItemClickListener().onInspectButtonClick();
                return;
            case 2:
                ((ResumeListAdapter)target).getOnResumeItemClickListener().onUpdateDateTipButtonClick();
                return;
            case 3:
                ((ResumeListAdapter)target).getOnResumeItemClickListener().onUpdateDateTipButtonClick();
                return;
        }
        if (target != null) ((Function0)target).invoke();
    }
}
