/*
 * Implements media3's ExtractorsFactory for many container formats with one class. The index
 * chosen at construction selects which format's static factory builds the Extractor array each
 * time createExtractors is called. Index 4 calls a static member of the ExtractorsFactory
 * interface itself rather than a format class, and every value past 13 produces the WAV
 * extractors.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class ExtractorsFactoryDispatcher implements ExtractorsFactory {
    /**
     * The mapping runs alphabetically by format class: 0 AC-3, 1 AC-4, 2 ADTS, 3 AMR, 5 FLAC, 6
     * FLV, 7 fragmented MP4, 8 Matroska, 9 MP3, 10 MP4, 11 Ogg, 12 PS, 13 TS, and anything else
     * WAV.
     */
    public final int index;

    public ExtractorsFactoryDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Extractor[] createExtractors() {
        switch (this.index) {
            case 0: {
                return Ac3Extractor.a();
            }
            case 1: {
                return Ac4Extractor.a();
            }
            case 2: {
                return AdtsExtractor.a();
            }
            case 3: {
                return AmrExtractor.a();
            }
            case 4: {
                return ExtractorsFactory.a();
            }
            case 5: {
                return FlacExtractor.a();
            }
            case 6: {
                return FlvExtractor.a();
            }
            case 7: {
                return FragmentedMp4Extractor.c();
            }
            case 8: {
                return MatroskaExtractor.b();
            }
            case 9: {
                return Mp3Extractor.a();
            }
            case 10: {
                return Mp4Extractor.c();
            }
            case 11: {
                return OggExtractor.a();
            }
            case 12: {
                return PsExtractor.a();
            }
            case 13: {
                return TsExtractor.a();
            }
            default: {
                return WavExtractor.a();
            }
        }
    }
}
