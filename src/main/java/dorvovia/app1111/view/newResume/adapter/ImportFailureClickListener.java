/*
 * Handles taps on a failed resume import row by passing the failure data to the adapter's PDF
 * import failure listener.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.view.View;

import dorvovia.app1111.Data.ResumeImportFailureItemData;

public final class ImportFailureClickListener implements View.OnClickListener {

    public final ResumeImportFailureItemData data;
    public final ResumeListAdapter adapter;
    public final int type;

    public ImportFailureClickListener(ResumeListAdapter adapter, ResumeImportFailureItemData data, int type){
        this.type = type;
        this.adapter = adapter;
        this.data = data;

    }

    @Override
    public final void onClick(View it){
        // Type 0 runs the discard handler; any other value runs the reimport handler, so only the
        // two outcomes exist.
        switch (this.type){
            case 0:
                adapter.getOnPdfImportFailureItemClickListener().onDiscardButtonClick(data);
                return;
        }
        adapter.getOnPdfImportFailureItemClickListener().onReimportButtonClick(data);
    }
}
