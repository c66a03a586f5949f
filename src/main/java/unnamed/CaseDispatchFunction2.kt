/*
 * Adapts two backdrop-scaffold calls to Function2, each taking a float and two captured values
 * plus the two call arguments.
 */
package unnamed

import androidx.compose.material.BackdropScaffoldKt

import kotlin.jvm.functions.Function2

/**
 * Two-argument function for the backdrop scaffold; [modeIndex] is fixed by the constructor used.
 */
class CaseDispatchFunction2 private constructor(
    private val modeIndex: Int,
    private val floatValue: Float,
    private val value1: Any?,
    private val value2: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The public constructors fix modeIndex: this one sets 0 and the next sets 1; the private
     * primary constructor keeps any other value out.
     */
    constructor(value1: kotlin.jvm.functions.Function4<*, *, *, *, *>, value2: androidx.compose.ui.unit.Constraints, floatValue: Float) : this(0, floatValue, value1, value2)
    constructor(floatValue: Float, value1: androidx.compose.material.BackdropScaffoldState, value2: kotlin.jvm.internal.Ref.FloatRef) : this(1, floatValue, value1, value2)
    /**
     * Mode 0 reads the arguments as a Composer and an Int; mode 1 reads them as an IntSize and
     * Constraints.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (modeIndex) {
            0 -> BackdropScaffoldKt.y(value1 as kotlin.jvm.functions.Function4<*, *, *, *, *>, value2 as androidx.compose.ui.unit.Constraints, floatValue, first as androidx.compose.runtime.Composer, second as Int)
            else -> {
                BackdropScaffoldKt.e(floatValue, value1 as androidx.compose.material.BackdropScaffoldState, value2 as kotlin.jvm.internal.Ref.FloatRef, first as androidx.compose.ui.unit.IntSize, second as androidx.compose.ui.unit.Constraints)
            }
        }
    }
}
