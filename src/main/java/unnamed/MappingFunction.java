/*
 * Applies one of seven mappings, chosen by kind, to an input together with a captured object. The
 * mappings cover a concurrent map, dynamic color lookups, text translation on an education editing
 * fragment, a jsoup Node cast, sorted multisets and a temperature cache.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;

import dorvovia.app1111.view.newResume.resumeOptions.EditEducationFragment;

import io.ktor.util.collections.ConcurrentMap;

import java.util.Comparator;
import java.util.function.Function;

import org.jsoup.nodes.Node;

public final class MappingFunction implements Function {
    // Selects which mapping is applied to the captured object.
    public final int kind;
    /**
     * Its required type depends on the kind, for example TonalPalette for kind 1, Hct for kind 2
     * and Class for kind 4. Each branch casts it without a check.
     */
    public final Object captured;

    public MappingFunction(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // For kinds 1 and 2 the input must be a DynamicScheme. Both call DynamicColor, with the
        // captured palette or color as the first argument.
        switch (this.kind) {
            case 0:
                return ConcurrentMap.a((CallbackRouterFunction1) this.captured, obj);
            case 1:
                return DynamicColor.b((TonalPalette) this.captured, (DynamicScheme) obj);
            case 2:
                return DynamicColor.a((Hct) this.captured, (DynamicScheme) obj);
            case 3:
                return EditEducationFragment.translateText((EditEducationFragment) this.captured, (String) obj);
            case 4:
                // Class.cast returns null for a null node and throws ClassCastException when the
                // node is not an instance of the captured class.
                return ((Class) this.captured).cast((Node) obj);
            case 5:
                return ImmutableSortedMultiset.e((Comparator) this.captured, (Multiset) obj);
            default:
                // Every kind above 5 ends here, so the captured object must be a TemperatureCache
                // and the input an Hct.
                return TemperatureCache.a((TemperatureCache) this.captured, (Hct) obj);
        }
    }
}
