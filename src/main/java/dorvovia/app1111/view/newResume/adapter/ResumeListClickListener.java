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
        int i = this.type;
        Object target = this.target;
        // Codes 0 to 3 require target to be a ResumeListAdapter; any other code treats it as a
        // Function0 for the selector, and a mismatch throws ClassCastException on tap.
        switch (i){
            case 0:
                ResumeListAdapter.ImportSuccessViewHolder.onUpdateDateTipClick((ResumeListAdapter)target, it);
                return;
            case 1:
                ResumeListAdapter.ResumeViewHolder.onInspectClick((ResumeListAdapter)target, it);
                return;
            case 2:
                ResumeListAdapter.ResumeViewHolder.onUpdateDateTipClick((ResumeListAdapter)target, it);
                return;
            case 3:
                ResumeListAdapter.VoiceImportSuccessViewHolder.onUpdateDateTipClick((ResumeListAdapter)target, it);
                return;
        }
        SelectImageResumeAdapter.SelectorViewHolder.onSelectorClick((Function0)target, it);
    }
}
