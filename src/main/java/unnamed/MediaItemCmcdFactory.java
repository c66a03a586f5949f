/*
 * Stateless CmcdConfiguration.Factory that builds each MediaItem's configuration by delegating to
 * CmcdConfiguration.Factory.a.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

public final /* synthetic */ class MediaItemCmcdFactory implements CmcdConfiguration.Factory {

    @Override
    public final CmcdConfiguration createCmcdConfiguration(final MediaItem item) {
        return CmcdConfiguration.Factory.a(item);
    }
}
