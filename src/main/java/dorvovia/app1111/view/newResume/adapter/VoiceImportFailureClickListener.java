/*
 * Handles taps on a failed voice import row by passing the failure data to the adapter's voice
 * import failure listener.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.view.View;

import dorvovia.app1111.Data.VoiceImportFailureItemData;

public final class VoiceImportFailureClickListener implements View.OnClickListener {

    public final VoiceImportFailureItemData data;
    public final ResumeListAdapter adapter;
    public final int type;

    public VoiceImportFailureClickListener(ResumeListAdapter adapter, VoiceImportFailureItemData data, int type){
        this.type = type;
        this.adapter = adapter;
        this.data = data;

    }

    @Override
    public final void onClick(View it){
        // Type 0 runs the discard handler; any other value runs the re-record handler.
        switch (this.type){
            case 0:
                adapter.getOnVoiceImportFailureItemClickListener().onDiscardButtonClick(data);
                return;
        }
        adapter.getOnVoiceImportFailureItemClickListener().onRerecordButtonClick(data);
    }
}
