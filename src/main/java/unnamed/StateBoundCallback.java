/*
 * Binds a MutableState into a one-argument function. invoke casts its argument to the type the
 * selected helper expects, passes the state and that argument to one of fourteen static helpers,
 * and returns the helper's result. The selector is fixed at construction, so an instance always
 * feeds the same helper the same state, and the caller must supply an argument of the matching
 * type.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import dorvovia.app1111.view.Application.resumecheck.AutobiographySuggestionContentKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeSuggestionContentKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StateBoundCallback implements Function1 {
    /**
     * Cases 0 to 12 are spelled out; 13 or any other value goes to SelectionContainerKt.f with a
     * Selection argument.
     */
    public final int selector;

    // State passed to the selected helper together with the argument.
    public final MutableState state;

    /**
     * @param state state handed to the selected helper
     */
    public StateBoundCallback(MutableState state, int n) {
        this.selector = n;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.selector;
        MutableState mutableState = this.state;
        // Each cast happens at the call, so a mismatched argument throws ClassCastException before
        // the helper runs. A null argument passes every cast.
        switch (n) {
            // Cases 0, 2 and 6 all take LayoutCoordinates but go to three different helpers, so
            // only the selector tells them apart.
            case 0: {
                return AndroidTextContextMenuToolbarProvider_androidKt.d(mutableState, (LayoutCoordinates)object);
            }
            case 1: {
                return AutobiographySuggestionContentKt.onRewriteTextChanged(mutableState, (String)object);
            }
            case 2: {
                return BasicTextContextMenuProviderKt.b(mutableState, (LayoutCoordinates)object);
            }
            case 3: {
                // Cases 3 and 4 both call into BasicTextKt, one with a List and one with a
                // TextSubstitutionValue.
                return BasicTextKt.a(mutableState, (List)object);
            }
            case 4: {
                return BasicTextKt.n(mutableState, (TextAnnotatedStringNode.TextSubstitutionValue)object);
            }
            case 5: {
                return DateInputKt.c(mutableState, (SemanticsPropertyReceiver)object);
            }
            case 6: {
                return PlatformDefaultTextContextMenuProviders_androidKt.b(mutableState, (LayoutCoordinates)object);
            }
            case 7: {
                return ResumeCheckResultScreenKt.updateListState(mutableState, (List)object);
            }
            case 8: {
                // Cases 8 to 11 share the Boolean argument type and all target
                // ResumeCheckResultScreenKt, so a wrong selector among them still passes the cast
                // and calls a different helper.
                return ResumeCheckResultScreenKt.toggleSkillExpanded(mutableState, (Boolean)object);
            }
            case 9: {
                return ResumeCheckResultScreenKt.updateCheckedState(mutableState, (Boolean)object);
            }
            case 10: {
                return ResumeCheckResultScreenKt.onCheckedStateChanged(mutableState, (Boolean)object);
            }
            case 11: {
                return ResumeCheckResultScreenKt.onExpandedChanged(mutableState, (Boolean)object);
            }
            case 12: {
                // Case 1 also takes a String and pairs it with the state, but it calls
                // AutobiographySuggestionContentKt instead of ResumeSuggestionContentKt.
                return ResumeSuggestionContentKt.invokeContentEdit(mutableState, (String)object);
            }
            default: {
                return SelectionContainerKt.f(mutableState, (Selection)object);
            }
        }
    }
}
