/*
 * Guava Function that converts media3 track types to and from Bundle, or hands a Map to
 * TreeBasedTable.a, with direction and type fixed by selector.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

import com.google.common.base.Function;
import com.google.common.collect.TreeBasedTable;

import java.util.Map;

public final class BundleConverter implements Function {
    public final int selector;

    public BundleConverter(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.selector;
        // Selectors 1 and 3 turn an object into a Bundle, 0, 2 and 4 rebuild one from a Bundle,
        // and any other value goes to TreeBasedTable.a; input not matching the chosen cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                return TrackGroup.fromBundle((Bundle) obj);
            case 1:
                return ((TrackSelectionOverride) obj).toBundle();
            case 2:
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 3:
                return ((Tracks.Group) obj).toBundle();
            case 4:
                return Tracks.Group.fromBundle((Bundle) obj);
            default:
                return TreeBasedTable.a((Map) obj);
        }
    }
}
