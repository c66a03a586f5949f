/*
 * A Guava Function over one stored target whose type depends on kind. Kind 0 treats the target as
 * a ValueGraph and maps an EndpointPair through AbstractValueGraph.e. Kind 1 escapes a String with
 * an Escaper, and other kinds ask a FragmentedMp4Extractor to modify a Track.
 */
package unnamed;

import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

public final class GraphOrEscaperMapper implements Function {
    public final Object target;
    public final int kind;

    /**
     * obj must match kind, because apply casts it without checking.
     */
    public GraphOrEscaperMapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return AbstractValueGraph.e((ValueGraph) this.target, (EndpointPair) obj);
            case 1:
                return ((Escaper) this.target).escape((String) obj);
            default:
                return ((FragmentedMp4Extractor) this.target).modifyTrack((Track) obj);
        }
    }
}
