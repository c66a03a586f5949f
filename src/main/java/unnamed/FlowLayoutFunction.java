/*
 * Stores the arguments of a flow layout, or of a resume-check bottom sheet update, so they can be
 * replayed later as a two-argument function taking a Composer and change flags. Three constructors
 * share the same fields, two for the flow layouts and one for the bottom sheet, and each sets a
 * fixed selector. invoke casts the untyped fields back according to the selector and forwards
 * them, with the runtime composer and flags, to the matching static function.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.melnero.shared.dto.ResumeAiCountResponse;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutFunction implements Function2 {
    /**
     * Set only by the constructors: 0 for the form with a horizontal alignment (FlowLayoutKt.h), 1
     * for the form with a vertical alignment (FlowLayoutKt.g), and 2 for the bottom sheet.
     */
    public final int selector;
    // Vertical arrangement for selectors 0 and 1, item list otherwise
    public final Object vertical;
    public final int index;
    /**
     * Alignment for the flow forms. For selector 2 it holds the Function0 callback instead.
     */
    public final Object alignment;
    // Horizontal arrangement for selectors 0 and 1, AI count response otherwise
    public final Object horizontal;
    public final int lineLimit;
    public final int maxLines;
    /**
     * A Function3 content lambda for the flow forms and a Function1 callback for the bottom sheet,
     * typed as Function so both fit.
     */
    public final Function content;
    /**
     * Like index, this is passed untouched as one of the last two fixed arguments of every target
     * call.
     */
    public final int total;
    public final Modifier modifier;

    /**
     * Bottom-sheet form. The list goes into vertical and the response into horizontal, so fields
     * are reused by slot, not by meaning.
     */
    public FlowLayoutFunction(List list, int maxLines, int lineLimit, ResumeAiCountResponse resumeAiCountResponse, Function0 function0, Function1 function1, Modifier modifier, int index, int total) {
        this.selector = 2;
        this.vertical = list;
        this.maxLines = maxLines;
        this.lineLimit = lineLimit;
        this.horizontal = resumeAiCountResponse;
        this.alignment = function0;
        this.content = function1;
        this.modifier = modifier;
        this.index = index;
        this.total = total;
    }

    /**
     * The two flow constructors differ in the order of their arrangement parameters and in the
     * alignment axis, and overload resolution uses that to tell them apart.
     */
    public FlowLayoutFunction(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, int maxLines, int lineLimit, Function3 function3, int index, int total) {
        this.selector = 1;
        this.modifier = modifier;
        this.horizontal = horizontalArrangement;
        this.vertical = verticalArrangement;
        this.alignment = verticalAlignment;
        this.maxLines = maxLines;
        this.lineLimit = lineLimit;
        this.content = function3;
        this.index = index;
        this.total = total;
    }

    public FlowLayoutFunction(Modifier modifier, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Alignment.Horizontal horizontalAlignment, int maxLines, int lineLimit, Function3 function3, int index, int total) {
        this.selector = 0;
        this.modifier = modifier;
        this.vertical = verticalArrangement;
        this.horizontal = horizontalArrangement;
        this.alignment = horizontalAlignment;
        this.maxLines = maxLines;
        this.lineLimit = lineLimit;
        this.content = function3;
        this.index = index;
        this.total = total;
    }

    /**
     * The second argument must be a boxed Integer of change flags, and a null there fails on
     * unboxing.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                return FlowLayoutKt.h(this.modifier, (Arrangement.Vertical) this.vertical, (Arrangement.Horizontal) this.horizontal, (Alignment.Horizontal) this.alignment, this.maxLines, this.lineLimit, (Function3) this.content, this.index, this.total, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return FlowLayoutKt.g(this.modifier, (Arrangement.Horizontal) this.horizontal, (Arrangement.Vertical) this.vertical, (Alignment.Vertical) this.alignment, this.maxLines, this.lineLimit, (Function3) this.content, this.index, this.total, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Bottom-sheet call. The casts undo the slot reuse set up by the first
                // constructor.
                return ResumeCheckBottomSheetComposeKt.forwardResumeCheckBottomSheetUpdate((List) this.vertical, this.maxLines, this.lineLimit, (ResumeAiCountResponse) this.horizontal, (Function0) this.alignment, (Function1) this.content, this.modifier, this.index, this.total, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
