/*
 * Receives Metadata and passes it to one of two static methods. Kind 0 calls
 * DefaultRendererCapabilitiesList.Factory.a, and every other kind calls DownloadHelper.f.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.offline.DownloadHelper;

public final class MetadataOutputDispatcher implements MetadataOutput {
    /**
     * The only state; with no stored player or helper, all output goes through static calls.
     */
    public final int kind;

    @Override
    public final void onMetadata(Metadata metadata) {
        switch (this.kind) {
            case 0: {
                DefaultRendererCapabilitiesList.Factory.a(metadata);
                return;
            }
        }
        DownloadHelper.f(metadata);
    }

    public MetadataOutputDispatcher(int n) {
        this.kind = n;
    }
}
