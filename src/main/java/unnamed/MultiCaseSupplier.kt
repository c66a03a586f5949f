/*
 * Defers one of five four-argument calls until invoke, then returns the callee's result. All
 * inputs are captured up front because a Function0 takes none. The kind field chooses the call,
 * with 4 or any unmatched value going to the else branch. Two general constructors differ only in
 * whether argument or index comes second, and a third sets kind to 3.
 */
package unnamed

import androidx.compose.material.h
import androidx.compose.material3.WindowBoundsCalculator
import androidx.compose.material3.d
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Ref
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment
import kotlinx.datetime.internal.format.parser.NumberConsumptionError
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.StringSetParserOperation

/** Forwards [invoke] to one of several callbacks, selected by [kind]. */
class MultiCaseSupplier : Function0<Any?> {
    /**
     * Chosen by the caller in the first two constructors, and always 3 in the third.
     */
    @JvmField val kind: Int
    @JvmField val data1: Any?
    @JvmField val index: Int
    /**
     * Holds a String for kinds 0 and 3, and a state, Ref or CharSequence for the others.
     */
    @JvmField val argument: Any?
    @JvmField val data2: Any?

    constructor(data1: Any?, argument: Any?, index: Int, data2: Any?, kind: Int) {
        // Here argument precedes index; the next overload takes them in the other order.
        this.kind = kind
        this.data1 = data1
        this.argument = argument
        this.index = index
        this.data2 = data2
    }

    constructor(data1: Any?, index: Int, argument: Any?, data2: Any?, kind: Int) {
        this.kind = kind
        this.data1 = data1
        this.index = index
        this.argument = argument
        this.data2 = data2
    }

    constructor(
        argument: String?,
        data1: NumberSpanParserOperation?,
        index: Int,
        data2: NumberConsumptionError?
    ) {
        // Kind 3 holds the source String, the parser operation, an int position and the error.
        this.kind = 3
        this.argument = argument
        this.data1 = data1
        this.index = index
        this.data2 = data2
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // The bottom sheet is passed along with the fragment, index and String.
            0 -> EditExperienceFragment.onSalaryWriteConfirmed(
                data1 as EditExperienceFragment,
                index,
                argument as String,
                data2 as CustomBottomSheet
            )
            // The boolean state type is erased, so only MutableState is checked.
            1 -> d(
                data1 as WindowBoundsCalculator,
                index,
                argument as MutableState<Boolean>,
                data2 as MutableIntState
            )
            // The Ref here is the node Ref imported at the top, and WindowBoundsCalculator is
            // named by its full path because the material3 class of that name is imported.
            2 -> h(
                data1 as androidx.compose.material.WindowBoundsCalculator,
                argument as Ref,
                index,
                data2 as MutableIntState
            )
            // The String in argument is passed first, ahead of the operation that stored it.
            3 -> NumberSpanParserOperation.a(
                argument as String,
                data1 as NumberSpanParserOperation,
                index,
                data2 as NumberConsumptionError
            )
            else -> StringSetParserOperation.a(
                data1 as StringSetParserOperation,
                argument as CharSequence,
                index,
                data2 as kotlin.jvm.internal.Ref.IntRef
            )
        }
    }
}
