/*
 * Packs the captured values of two callbacks into one function object: one that takes a
 * PrefetchResultScope (type 0) and one that takes a Placeable.PlacementScope (type 1). Each
 * constructor fixes type and stores its arguments in shared untyped fields. invoke casts those
 * fields back to the constructor's types and forwards them, together with the call's argument, to
 * the matching function a.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.`LazyGridState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.material3.`WideNavigationRailKt$WideNavigationRailLayout$1$2`
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

import java.io.Serializable

import kotlin.jvm.internal.Ref

// Shared lambda body; [type] selects which captured call is made.
class LayoutScopeLambda : (Any?) -> Any? {
    @JvmField val type: Int
    @JvmField val count: Int
    /**
     * Holds a List for type 0 and a MeasureScope for type 1. ref, action and result likewise hold
     * different types per constructor.
     */
    @JvmField val target: Any?
    @JvmField val ref: Serializable
    @JvmField val items: List<*>
    @JvmField val action: Any?
    @JvmField val result: Any?

    constructor(items: ArrayList<*>, ref: Ref.IntRef, target: List<*>, action: Function1<*, *>, count: Int, result: LazyGridMeasureResult) {
        type = 0
        this.items = items
        this.ref = ref
        this.target = target
        this.action = action
        this.count = count
        this.result = result
    }

    /**
     * Takes its arguments in a different order from the first constructor but fills the same
     * fields, so invoke relies only on type to know what each field holds.
     */
    constructor(count: Int, target: MeasureScope, ref: Ref.ObjectRef<*>, items: ArrayList<*>, action: Arrangement.Vertical, result: State<*>) {
        type = 1
        this.count = count
        this.target = target
        this.ref = ref
        this.items = items
        this.action = action
        this.result = result
    }

    override fun invoke(arg: Any?): Any? {
        // Only 0 selects the prefetch branch; any other value runs the placement branch. A field
        // or argument of the wrong type throws ClassCastException.
        when (type) {
            0 -> {
                val intRef = ref as Ref.IntRef
                val list = target as List<*>
                val function = action as Function1<*, *>
                val measureResult = result as LazyGridMeasureResult
                val scope = arg as LazyLayoutPrefetchState.PrefetchResultScope
                return `LazyGridState$prefetchScope$1`.a(items, intRef, list, function, count, measureResult, scope)
            }
            else -> {
                val measureScope = target as MeasureScope
                val objectRef = ref as Ref.ObjectRef<*>
                val vertical = action as Arrangement.Vertical
                val state = result as State<*>
                val placementScope = arg as Placeable.PlacementScope
                return `WideNavigationRailKt$WideNavigationRailLayout$1$2`.a(count, measureScope, objectRef, items, vertical, state, placementScope)
            }
        }
    }
}
