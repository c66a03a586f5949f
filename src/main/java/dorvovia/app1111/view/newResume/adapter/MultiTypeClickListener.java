/*
 * Routes one click to one of several row handlers across different adapters, picking the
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
        switch (this.type){
            case 0:
                if (((AddResumeMethodAdapter.MethodData)data).isEnabled() && callback != null) ((Function1)callback).invoke(data);
                return;
            case 1:
                if (callback != null) ((Function1)callback).invoke((ResumeData)data);
                return;
            // For codes 2 to 4 the roles are reversed: data must hold the ResumeListAdapter and
            // callback the row item.
            case 2:
                ((ResumeListAdapter)data).getOnResumeItemClickListener().onViewResumeButtonClick((ResumeItemData.ImportSuccess)callback);
                return;
            case 3:
                ((ResumeListAdapter)data).getOnResumeItemClickListener().onViewResumeButtonClick((ResumeItemData.Resume)callback);
                return;
            case 4:
                ((ResumeListAdapter)data).getOnResumeItemClickListener().onViewResumeButtonClick((ResumeItemData.VoiceImportSuccess)callback);
                return;
        }
        // Any code other than 0 to 4 goes to the resume-tip detail handler, with callback cast to
        // Function1 and data to the tip item.
        if (callback != null) ((Function1)callback).invoke((CheckIsPointData.Result.Data)data);
    }
}
