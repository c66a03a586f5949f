/*
 * Turns a captured object into a java.util.Comparator, where kind selects which static comparison
 * helper receives that object and the two elements being ordered. Depending on kind, the captured
 * object is a comparator, a function, a Rect or a sorter. Its type is checked only by the cast
 * when compare runs.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.camera.video.VideoCapture;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.semantics.SemanticsSortKt;

import com.lorderel.api.data.JobPost.AdvancedType;
import com.google.common.collect.ImmutableSortedMap;

import dorvovia.app1111.view.Search.SearchJobFragment;
import dorvovia.app1111.view.Search.SearchWorkFragment;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class SorterComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SorterComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 0, 2, 3, 4 and 5 pass left and right untyped, leaving element type checks to
            // the helper.
            case 0:
                return AdvancedType.lambda$clear$0((IndexedFunction2) target, left, right);
            // Kind 1 compares map entries using the captured Comparator, so entries must be
            // Map.Entry instances or the cast fails.
            case 1:
                return ImmutableSortedMap.a((Comparator) target, (Map.Entry) left, (Map.Entry) right);
            case 2:
                return SearchJobFragment.lambda$setFilterButtonsListeners$7((ComposeSaverDispatcher) target, left, right);
            case 3:
                return SearchWorkFragment.lambda$setFilterButtonsListeners$1((ComposeSaverDispatcher) target, left, right);
            case 4:
                return SelectionRegistrarImpl.b((FragmentCallbackDispatcher) target, left, right);
            case 5:
                return SemanticsSortKt.a((Function2) target, left, right);
            case 6:
                return SurfaceSorter.a((SurfaceSorter) target, (SessionConfig.OutputConfig) left, (SessionConfig.OutputConfig) right);
            // Kind 7 and any unlisted value compare Size objects with the captured Rect.
            default:
                return VideoCapture.b((Rect) target, (Size) left, (Size) right);
        }
    }
}
