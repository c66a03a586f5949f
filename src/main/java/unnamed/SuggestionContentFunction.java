/*
 * Binds a captured boolean and a one-argument callback into a no-argument function, so a handler
 * can later be called with both. classId picks among seven handlers: four from the two Compose
 * Material libraries and three from the resume-check screens. Every handler receives the callback
 * first and the state second.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.CheckboxKt;

import dorvovia.app1111.view.Application.resumecheck.AutobiographySuggestionContentKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeSuggestionContentKt;
import dorvovia.app1111.view.Application.resumecheck.SkillCertificateSuggestionContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuggestionContentFunction implements Function0 {
    // Selects which toggle handler invoke() calls.
    public final int classId;
    public final Function1 callback;
    public final boolean state;

    public SuggestionContentFunction(int classId, boolean state, Function1 callback) {
        this.classId = classId;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read once into locals so each branch passes the same pair in the same order.
        boolean state = this.state;
        Function1 callback = this.callback;
        // Ids 1 and 3 target two different functions of the material3 CheckboxKt, while id 2 uses
        // the androidx.compose.material CheckboxKt. Its fully qualified name avoids a clash with
        // the imported material3 class.
        switch (this.classId) {
            case 0:
                return AutobiographySuggestionContentKt.onToggleExpanded(callback, state);
            case 1:
                return CheckboxKt.e(callback, state);
            case 2:
                return androidx.compose.material.CheckboxKt.a(callback, state);
            case 3:
                return CheckboxKt.a(callback, state);
            case 4:
                return ExposedDropdownMenu_androidKt.i(callback, state);
            case 5:
                return ResumeSuggestionContentKt.invokeExpandToggle(callback, state);
            // Any id from 6 up, such as 6 or 10, lands here.
            default:
                return SkillCertificateSuggestionContentKt.invokeInvertedToggle(callback, state);
        }
    }
}
