/*
 * Defers one of eight Compose calls until a Composer and an int arrive. Targets are checkbox,
 * context menu, exposed dropdown scope, icon button and resume-check screen code. Six constructors
 * fill three shared Object slots, one Function, a Modifier, a flag and two ints. Five constructors
 * fix the branch themselves, and one takes it as a parameter for branches 3, 4 and the default.
 * invoke casts the slots back according to branch, so the stored layout and the branch must agree,
 * or a ClassCastException is thrown at call time.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.melnero.shared.dto.ResumeCheckResponse;
import com.melnero.shared.dto.ResumeCheckWorkDto;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBundle;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeSuggestionContentKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Branches 0, 1, 2, 5 and 6 are set by dedicated constructors. Branches 3, 4 and any other
     * value come from the general constructor, and any value outside 0 to 6 runs the default
     * resume-suggestion call.
     */
    public final int branch;
    public final Object firstValue;
    /**
     * Holds the one function-typed argument: a Function0 for most branches, but the default case
     * reads it as a Function1.
     */
    public final Function function;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object secondValue;
    public final Object thirdValue;
    public final int changed;
    public final int changedSecond;

    /**
     * Material3 checkbox layout for branch 1. Colours go into thirdValue and the interaction
     * source into secondValue, and invoke reads them from exactly those slots.
     */
    public ComposeDispatchLambda(ToggleableState toggleableState, Function0 function0, Modifier modifier, boolean z, CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.branch = 1;
        this.firstValue = toggleableState;
        this.function = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.thirdValue = checkboxColors;
        this.secondValue = mutableInteractionSource;
        this.changed = i;
        this.changedSecond = i2;
    }

    /**
     * General constructor: the caller's branch decides how the slots are read. For branch 3, obj
     * must be a Material3 ExposedDropdownMenuBoxScope; for 4, the Material one; for both, obj2 is
     * a ScrollState and function1 a Function3. For the default, obj is a ResumeCheckWorkDto,
     * function a Function1, obj2 a List and function1 a Function1.
     */
    public ComposeDispatchLambda(Object obj, boolean z, Function function, Modifier modifier, Object obj2, Function function1, int i, int i2, int i3) {
        this.branch = i3;
        this.firstValue = obj;
        this.enabled = z;
        this.function = function;
        this.modifier = modifier;
        this.secondValue = obj2;
        this.thirdValue = function1;
        this.changed = i;
        this.changedSecond = i2;
    }

    /**
     * Branch 0, the Material checkbox. It differs from the branch 1 constructor only by parameter
     * types, with the interaction source taken before the colours.
     */
    public ComposeDispatchLambda(ToggleableState toggleableState, Function0 function0, Modifier modifier, boolean z, MutableInteractionSource mutableInteractionSource, androidx.compose.material.CheckboxColors checkboxColors, int i, int i2) {
        this.branch = 0;
        this.firstValue = toggleableState;
        this.function = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.secondValue = mutableInteractionSource;
        this.thirdValue = checkboxColors;
        this.changed = i;
        this.changedSecond = i2;
    }

    /**
     * Branch 2. invoke passes these values to ContextMenuUiKt.h in the same order they are
     * received here.
     */
    public ComposeDispatchLambda(String str, boolean z, ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, Function0 function0, int i, int i2) {
        this.branch = 2;
        this.firstValue = str;
        this.enabled = z;
        this.secondValue = contextMenuColors;
        this.modifier = modifier;
        this.thirdValue = function3;
        this.function = function0;
        this.changed = i;
        this.changedSecond = i2;
    }

    /**
     * Branch 5. IconButtonColors sits in firstValue, the one layout where firstValue holds colours
     * rather than the leading argument.
     */
    public ComposeDispatchLambda(Function0 function0, Modifier modifier, boolean z, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2) {
        this.branch = 5;
        this.function = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.firstValue = iconButtonColors;
        this.secondValue = mutableInteractionSource;
        this.thirdValue = function2;
        this.changed = i;
        this.changedSecond = i2;
    }

    /**
     * Branch 6. The three Object slots hold the bundle, the success response and the String,
     * forwarded in that order ahead of the flag, the Function0 and the modifier.
     */
    public ComposeDispatchLambda(ResumeCheckBundle resumeCheckBundle, ResumeCheckResponse.ResumeCheckSuccess resumeCheckSuccess, String str, boolean z, Function0 function0, Modifier modifier, int i, int i2) {
        this.branch = 6;
        this.firstValue = resumeCheckBundle;
        this.secondValue = resumeCheckSuccess;
        this.thirdValue = str;
        this.enabled = z;
        this.function = function0;
        this.modifier = modifier;
        this.changed = i;
        this.changedSecond = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case forwards changed and changedSecond unchanged, followed by the Composer and
        // the unboxed int; a null second argument throws NullPointerException.
        switch (this.branch) {
            case 0:
                return CheckboxKt.c((ToggleableState) this.firstValue, (Function0) this.function, this.modifier, this.enabled, (MutableInteractionSource) this.secondValue, (androidx.compose.material.CheckboxColors) this.thirdValue, this.changed, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Passes the colours before the interaction source, the reverse of case 0, because
                // the two targets order those parameters differently.
                return androidx.compose.material3.CheckboxKt.b((ToggleableState) this.firstValue, (Function0) this.function, this.modifier, this.enabled, (CheckboxColors) this.thirdValue, (MutableInteractionSource) this.secondValue, this.changed, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ContextMenuUiKt.h((String) this.firstValue, this.enabled, (ContextMenuColors) this.secondValue, this.modifier, (Function3) this.thirdValue, (Function0) this.function, this.changed, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Cases 3 and 4 differ only in which ExposedDropdownMenuBoxScope type firstValue
                // is cast to: Material3 here, Material in case 4.
                return ExposedDropdownMenuBoxScope.a((ExposedDropdownMenuBoxScope) this.firstValue, this.enabled, (Function0) this.function, this.modifier, (ScrollState) this.secondValue, (Function3) this.thirdValue, this.changed, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return androidx.compose.material.ExposedDropdownMenuBoxScope.a((androidx.compose.material.ExposedDropdownMenuBoxScope) this.firstValue, this.enabled, (Function0) this.function, this.modifier, (ScrollState) this.secondValue, (Function3) this.thirdValue, this.changed, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return IconButtonKt.d((Function0) this.function, this.modifier, this.enabled, (IconButtonColors) this.firstValue, (MutableInteractionSource) this.secondValue, (Function2) this.thirdValue, this.changed, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ResumeCheckResultScreenKt.renderResumeCheckResult((ResumeCheckBundle) this.firstValue, (ResumeCheckResponse.ResumeCheckSuccess) this.secondValue, (String) this.thirdValue, this.enabled, (Function0) this.function, this.modifier, this.changed, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
            default:
                ResumeCheckWorkDto resumeCheckWorkDto = (ResumeCheckWorkDto) this.firstValue;
                Function1 function1 = (Function1) this.function;
                List list = (List) this.secondValue;
                Function1 function12 = (Function1) this.thirdValue;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = this.changed;
                int i2 = this.changedSecond;
                // Reached only through the general constructor, with any branch other than 0 to 6.
                // That instance must have stored a ResumeCheckWorkDto, two Function1 values and a
                // List.
                return ResumeSuggestionContentKt.renderWorkSuggestion(resumeCheckWorkDto, this.enabled, function1, this.modifier, list, function12, i, i2, composer, intValue);
        }
    }
}
