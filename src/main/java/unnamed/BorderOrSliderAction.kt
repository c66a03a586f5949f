/*
 * Lets one Function1 carry the captured values of either of two callbacks and, chosen by kind,
 * forward them with the call argument to BorderLogic.a or SliderKt.e. Fields are typed Any? and
 * cast only on each invoke, so a field that does not match kind fails with ClassCastException at
 * call time, not at construction.
 */
package unnamed

import androidx.compose.foundation.border.BorderLogic
import androidx.compose.material.SliderKt
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

class BorderOrSliderAction(
    val logicOrState: Any?,
    val rectOrState: Any?,
    val floatRef: Ref.FloatRef,
    val refHolder: Serializable?,
    val pathOrState: Any?,
    val brushOrRange: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * kind 0 expects p1 to be a DrawScope, and every other kind, negative included, expects a
     * Float. floatRef is passed unchanged in both branches.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> BorderLogic.a(
            logicOrState as BorderLogic,
            rectOrState as RoundRect,
            floatRef,
            refHolder as Ref.ObjectRef<*>,
            pathOrState as Path,
            brushOrRange as Brush,
            p1 as DrawScope
        )

        else -> SliderKt.e(
            logicOrState as MutableFloatState,
            rectOrState as MutableFloatState,
            floatRef,
            refHolder as Ref.FloatRef,
            pathOrState as State<*>,
            brushOrRange as ClosedFloatingPointRange<*>,
            p1 as Float
        )
    }
}
