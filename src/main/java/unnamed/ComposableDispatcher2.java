/*
 * Serves as the Compose restart lambda for eight composables, selected by kind. Each takes three
 * object arguments, a boolean and two int flag words. The constructors store those values into
 * primary, secondary and tertiary in different orders, and invoke casts each slot back to what its
 * target expects. The Composer and a boxed changed Integer arrive at call time and are passed
 * last. Only the constructors fix which slot holds which type, so each constructor must be paired
 * with the kind whose branch reads its slots that way.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.mikepenz.markdown.compose.MarkdownExtensionKt;
import com.mikepenz.markdown.compose.components.MarkdownComponents;
import com.mikepenz.markdown.compose.elements.MarkdownCodeKt;
import com.melnero.shared.calendar.NoteCalendarKt;

import dorvovia.app1111.Data.DeliveryData;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.intellij.markdown.ast.ASTNode;

public final class ComposableDispatcher2 implements Function2 {

    /**
     * Values 0 to 6 have explicit branches. 7, and any other value, is read as the
     * SegmentedButtonDefaults case.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean flag;
    /**
     * Both flag words are stored unchanged and passed to the target after the captured arguments,
     * ahead of the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores arguments in declared slot order. Branch 2 reads them back as String, String and
     * TextStyle, and branch 3 as ASTNode, MarkdownComponents and String.
     */
    public ComposableDispatcher2(int changedFlags, int defaultFlags, int kind, Object primary, Object secondary, Object tertiary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 0; the alignment lands in secondary and the Function3 content in tertiary,
     * matching the BoxWithConstraintsKt.b branch.
     */
    public ComposableDispatcher2(Modifier modifier, Alignment alignment, boolean flag, Function3 content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.primary = modifier;
        this.secondary = alignment;
        this.flag = flag;
        this.tertiary = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Puts the modifier in primary and the value in secondary, as branches 4, 5 and 6 expect. For
     * example, kind 5 casts secondary to DeliveryData and tertiary to Function0.
     */
    public ComposableDispatcher2(Object value, boolean flag, Function0 function0, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.secondary = value;
        this.flag = flag;
        this.tertiary = function0;
        this.primary = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 1; content goes to secondary and onClick to tertiary, the order in which
     * DatePickerKt.m receives them.
     */
    public ComposableDispatcher2(Function0 content, boolean flag, Modifier modifier, Function2 onClick, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.secondary = content;
        this.flag = flag;
        this.primary = modifier;
        this.tertiary = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 7, which reaches the default branch; the two content lambdas keep their order as
     * secondary, then tertiary.
     */
    public ComposableDispatcher2(SegmentedButtonDefaults defaults, boolean flag, Function2 selectedContent, Function2 unselectedContent, int changedFlags, int defaultFlags) {
        this.kind = 7;
        this.primary = defaults;
        this.flag = flag;
        this.secondary = selectedContent;
        this.tertiary = unselectedContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run only inside the chosen branch, so a slot of the wrong type throws
        // ClassCastException when Compose invokes this, not at construction.
        switch (this.kind) {
            case 0:
                // The parameter order here is primary, secondary, flag, tertiary, so the boolean
                // sits between the alignment and the content.
                return BoxWithConstraintsKt.b(
                        (Modifier) this.primary,
                        (Alignment) this.secondary,
                        this.flag,
                        (Function3) this.tertiary,
                        this.changedFlags, this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 1:
                return DatePickerKt.m(
                        (Function0) this.secondary,
                        this.flag,
                        (Modifier) this.primary,
                        (Function2) this.tertiary,
                        this.changedFlags, this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 2:
                return MarkdownCodeKt.a(
                        (String) this.primary,
                        (String) this.secondary,
                        (TextStyle) this.tertiary,
                        this.flag,
                        this.changedFlags, this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 3:
                return MarkdownExtensionKt.a(
                        (ASTNode) this.primary,
                        (MarkdownComponents) this.secondary,
                        (String) this.tertiary,
                        this.flag,
                        this.changedFlags, this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            // Cases 4 to 6 share one argument order but differ in the type of secondary: String,
            // DeliveryData and Function0.
            case 4:
                return NoteCalendarKt.noteCalendarLabel(
                        (String) this.secondary,
                        this.flag,
                        (Function0) this.tertiary,
                        (Modifier) this.primary,
                        this.changedFlags, this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 5:
                return ResumeCheckBottomSheetComposeKt.deliveryItemContent(
                        (DeliveryData) this.secondary,
                        this.flag,
                        (Function0) this.tertiary,
                        (Modifier) this.primary,
                        this.changedFlags, this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 6:
                return ResumeCheckResultScreenKt.appliedButtonRow(
                        (Function0) this.secondary,
                        this.flag,
                        (Function0) this.tertiary,
                        (Modifier) this.primary,
                        this.changedFlags, this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                return SegmentedButtonDefaults.a(
                        (SegmentedButtonDefaults) this.primary,
                        this.flag,
                        (Function2) this.secondary,
                        (Function2) this.tertiary,
                        this.changedFlags, this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }
}
