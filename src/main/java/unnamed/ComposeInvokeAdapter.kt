/*
 * Bundles three floats, a captured object and a selector into one single-argument function object.
 * Each call forwards them, plus the argument, to one of three library functions. The secondary
 * constructor fixes the selector for the SheetState case.
 */
package unnamed

import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.DraggableAnchorsConfig
import androidx.compose.material3.BottomSheetScaffoldKt
import androidx.compose.material3.HorizontalCenterOpticallyKt
import androidx.compose.material3.SheetState
import androidx.compose.ui.layout.Placeable

import kotlin.jvm.internal.Ref

/** Shared one-argument lambda; [module] selects which library body runs with the captured floats. */
class ComposeInvokeAdapter(
    val arg1: Float,
    val arg2: Float,
    val arg3: Float,
    val module: Int,
    val delegate: Any?,
) : (Any?) -> Any? {
    /**
     * Builds the module 1 form, putting the sheet state in delegate and the three floats into
     * arg1, arg2 and arg3 in the order given.
     */
    constructor(
        sheetState: SheetState,
        topPadding: Float,
        bottomPadding: Float,
        screenHeightPx: Float,
    ) : this(
        arg1 = topPadding,
        arg2 = bottomPadding,
        arg3 = screenHeightPx,
        module = 1,
        delegate = sheetState,
    )

    override operator fun invoke(p1: Any?): Any? =
        when (module) {
            // delegate must be a Ref.FloatRef, a mutable box whose contents the called function
            // can change for every holder of it. p1 must be the material DraggableAnchorsConfig,
            // not the material3 one that the next branch needs.
            0 -> BackdropScaffoldKt.g(arg1, arg2, arg3, delegate as Ref.FloatRef, p1 as DraggableAnchorsConfig<*>)
            1 -> BottomSheetScaffoldKt.h(delegate as SheetState, arg1, arg2, arg3, p1 as androidx.compose.material3.internal.DraggableAnchorsConfig<*>)
            else -> HorizontalCenterOpticallyKt.c(arg1, arg2, arg3, delegate as Placeable, p1 as Placeable.PlacementScope)
        }
}
