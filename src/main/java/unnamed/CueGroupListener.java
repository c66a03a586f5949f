/*
 * Provides a subtitle output that passes every cue group it receives to one of two static
 * routines, fixed by the selector. 0 picks the renderer-capabilities factory routine; any other
 * value picks the download helper routine. The selector is its only state.
 */
package unnamed;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.text.TextOutput;

public final class CueGroupListener implements TextOutput {
    public final int kind;

    public CueGroupListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        switch (this.kind) {
            case 0:
                DefaultRendererCapabilitiesList.Factory.b(cueGroup);
                return;
            default:
                DownloadHelper.a(cueGroup);
                return;
        }
    }
}
