/*
 * Routes one click to one of several static row handlers across different adapters, picking the
 * handler by the stored type code and casting the stored data and callback to the types that
 * handler expects. Each code fixes both which handler runs and what the two fields must hold, so a
 * listener built with a mismatched pair fails with a ClassCastException only when tapped.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.view.View;

import com.lorderel.api.data.JobData.CheckIsPointData;
import com.lorderel.api.data.JobData.ResumeData;

import dorvovia.app1111.Data.ResumeItemData;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public final class MultiTypeClickListener implements View.OnClickListener {

    public final Object data;
    public final Object callback;
    public final int type;

    public MultiTypeClickListener(Object data, Object callback, int type){
        this.type = type;
        this.data = data;
        this.callback = callback;

    }

    /**
     * Stores into the same fields as the other constructor, taking the callback first; the
     * Serializable data still lands in data.
     */
    public MultiTypeClickListener(Function1 callback, Serializable data, int type){
        this.type = type;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void onClick(View it){
        int i = this.type;
        Object data = this.data;
        Object callback = this.callback;
        switch (i){
            case 0:
                AddResumeMethodAdapter.ItemViewHolder.handleItemClick((AddResumeMethodAdapter.MethodData)data, (Function1)callback, it);
                return;
            case 1:
                CopyResumeAdapter.TextViewHolder.onItemClick((Function1)callback, (ResumeData)data, it);
                return;
            // For codes 2 to 4 the roles are reversed: data must hold the ResumeListAdapter and
            // callback the row item.
            case 2:
                ResumeListAdapter.ImportSuccessViewHolder.onViewResumeClick((ResumeListAdapter)data, (ResumeItemData.ImportSuccess)callback, it);
                return;
            case 3:
                ResumeListAdapter.ResumeViewHolder.onViewResumeClick((ResumeListAdapter)data, (ResumeItemData.Resume)callback, it);
                return;
            case 4:
                ResumeListAdapter.VoiceImportSuccessViewHolder.onViewResumeClick((ResumeListAdapter)data, (ResumeItemData.VoiceImportSuccess)callback, it);
                return;
        }
        // Any code other than 0 to 4 goes to the resume-tip detail handler, with callback cast to
        // Function1 and data to the tip item.
        ResumeTipAdapter.ResumeTipViewHolder.onGoDetailClick((Function1)callback, (CheckIsPointData.Result.Data)data, it);
    }
}
