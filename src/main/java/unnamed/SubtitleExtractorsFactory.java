/*
 * Supplies media3 with extractor arrays for one container format, each built from the same
 * subtitle parser factory. mode picks fragmented MP4 (0), Matroska (1), plain MP4 (2), or MPEG-TS
 * for any other value. A static helper on that extractor class builds the array on every
 * createExtractors call.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

public final class SubtitleExtractorsFactory implements ExtractorsFactory {
    public final int mode;
    /**
     * Every array this instance returns is built with this factory, and the factory is never
     * replaced after construction.
     */
    public final SubtitleParser.Factory factory;

    public SubtitleExtractorsFactory(SubtitleParser.Factory factory, int mode) {
        this.mode = mode;
        this.factory = factory;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        int mode = this.mode;
        SubtitleParser.Factory factory = this.factory;
        switch (mode) {
            case 0:
                return FragmentedMp4Extractor.b(factory);
            case 1:
                return MatroskaExtractor.a(factory);
            case 2:
                return Mp4Extractor.b(factory);
            default:
                return TsExtractor.b(factory);
        }
    }
}
