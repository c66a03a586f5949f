/*
 * Bundles a text string and a Modifier with two int flags so that a caller can later invoke it
 * with a Composer and an Integer. invoke then forwards the same six-argument shape to one of seven
 * composable functions chosen by kind. Every target takes identical parameters, so instances
 * differ only in their kind value and captured data.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.melnero.shared.calendar.cell.DayOfWeekCellKt;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;
import dorvovia.app1111.view.Application.resumecheck.demo.GlowingKt;

import kotlin.jvm.functions.Function2;

public final class CellComposableLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    /**
     * Both flag fields are forwarded verbatim as the third and fourth arguments; they are fixed at
     * construction and never recomputed.
     */
    public final int changedBits;
    public final int changedBits1;
    /**
     * Values 0 to 5 map to explicit cases; any other value, such as 6 or -1, reaches
     * resumeResultSection through the default branch.
     */
    public final int kind;
    public CellComposableLambda(String text, Modifier modifier, int changedBits, int changedBits1, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }
    /**
     * The changed argument is cast to Integer and unboxed, so null throws before the target runs,
     * while composer is only cast to Composer.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                return DayOfWeekCellKt.invokeDayOfWeekCell(this.text, this.modifier, this.changedBits, this.changedBits1, (Composer) composer, ((Integer) changed).intValue());
            }
            case 1: {
                return GlowingKt.glowingTextContent(this.text, this.modifier, this.changedBits, this.changedBits1, (Composer) composer, ((Integer) changed).intValue());
            }
            case 2: {
                return ResumeCheckBottomSheetComposeKt.forwardCompactBenefitUpdate(this.text, this.modifier, this.changedBits, this.changedBits1, (Composer) composer, ((Integer) changed).intValue());
            }
            case 3: {
                return ResumeCheckBottomSheetComposeKt.forwardBenefitRowUpdate(this.text, this.modifier, this.changedBits, this.changedBits1, (Composer) composer, ((Integer) changed).intValue());
            }
            case 4: {
                return ResumeCheckResultScreenKt.AiSuggestionText2(this.text, this.modifier, this.changedBits, this.changedBits1, (Composer) composer, ((Integer) changed).intValue());
            }
            case 5: {
                return ResumeCheckResultScreenKt.messageSuccess(this.text, this.modifier, this.changedBits, this.changedBits1, (Composer) composer, ((Integer) changed).intValue());
            }
            default: {
                return ResumeCheckResultScreenKt.resumeResultSection(this.text, this.modifier, this.changedBits, this.changedBits1, (Composer) composer, ((Integer) changed).intValue());
            }
        }
    }
}
