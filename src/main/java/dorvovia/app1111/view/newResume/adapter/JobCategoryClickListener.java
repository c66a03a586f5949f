/*
 * Sends a tap on a job category row to the callback with the row's model; the type tells which of
 * the row's three taps it was.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class JobCategoryClickListener implements View.OnClickListener {

    public final Function1 callback;
    public final JobCategoryAdapter.JobCategoryModel model;
    public final int type;

    public JobCategoryClickListener(Function1 callback, JobCategoryAdapter.JobCategoryModel model, int type){
        this.type = type;
        this.callback = callback;
        this.model = model;

    }

    @Override
    public final void onClick(View it){
        // Type 0 handles the row tap, 1 the check tap, and any other value, such as 2, the expand
        // tap.
        switch (this.type){
            case 0:
                if (callback != null) callback.invoke(model);
                return;
            case 1:
                if (callback != null) callback.invoke(model);
                return;
        }
        if (callback != null) callback.invoke(model);
    }
}
