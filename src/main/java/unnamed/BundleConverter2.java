/*
 * Implements a Guava Function whose conversion is fixed by an integer kind given at construction.
 * Most kinds turn media types (Cue, TrackGroupArray, SelectionOverride, Label, StreamKey,
 * SubtitleConfiguration, Timeline windows and periods, Format, TrackGroup) into a Bundle or read
 * one back. A few kinds do unrelated work, such as taking a Range bound, building an analytics
 * collector from a Clock or copying a collection into an ImmutableMultiset. Each call casts the
 * input to the type its branch expects and returns the new object. The only state is the final
 * kind.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.MediaExtractorCompat;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Range;
import com.google.common.net.MediaType;
import com.google.common.util.concurrent.ClosingFuture;

import java.util.Collection;

public final class BundleConverter2 implements Function {

    /**
     * Values 0 through 28 each have their own case; any other value, negative ones included,
     * reaches the default branch, which turns a TrackGroup into a Bundle.
     */
    public final int kind;

    public BundleConverter2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        final int kind = this.kind;

        // The input is cast without a check, so an object of the wrong type for the chosen kind
        // throws ClassCastException at the cast rather than at construction.
        switch (kind) {
            case 0: return BundledExtractorsAdapter.a((Extractor) input);
            case 1: return ClosingFuture.Combiner.a((ClosingFuture) input);
            // Kinds 2 and 4 both turn a Cue into a Bundle, 2 through the serializable form and 4
            // through the binder-based form, while kind 3 builds a Cue from a Bundle.
            case 2: return ((Cue) input).toSerializableBundle();
            case 3: return Cue.fromBundle((Bundle) input);
            case 4: return ((Cue) input).toBinderBasedBundle();
            case 5: return CuesWithTimingSubtitle.a((CuesWithTiming) input);
            case 6: return ((TrackGroupArray) input).toBundle();
            case 7: return ((DefaultTrackSelector.SelectionOverride) input).toBundle();
            case 8: return TrackGroupArray.fromBundle((Bundle) input);
            case 9: return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) input);
            case 10: return new DefaultAnalyticsCollector((Clock) input);
            // A fresh iterator is returned on every call, so each apply starts again at the first
            // element.
            case 11: return ((Iterable) input).iterator();
            case 12: return Label.fromBundle((Bundle) input);
            case 13: return ((Label) input).toBundle();
            case 14: return Format.a((Label) input);
            case 15: return ((Range) input).upperBound();
            case 16: return ((Range) input).lowerBound();
            case 17: return MediaExtractorCompat.a((Extractor) input);
            case 18: return ((StreamKey) input).toBundle();
            case 19: return ((MediaItem.SubtitleConfiguration) input).toBundle();
            case 20: return StreamKey.fromBundle((Bundle) input);
            case 21: return MediaItem.SubtitleConfiguration.fromBundle((Bundle) input);
            case 22: return MediaType.a((String) input);
            // Duplicates are kept as counts, so a list of a, a, b gives a multiset where a has
            // count 2 and b has count 1.
            case 23: return ImmutableMultiset.copyOf((Collection) input);
            case 24: return Mp4Extractor.a((Track) input);
            case 25: return Timeline.Window.fromBundle((Bundle) input);
            case 26: return Timeline.Period.fromBundle((Bundle) input);
            case 27: return Format.fromBundle((Bundle) input);
            case 28: return TrackGroupArray.a((TrackGroup) input);
            // Reached by kind 29 and every other unlisted value.
            default: return ((TrackGroup) input).toBundle();
        }
    }

}
