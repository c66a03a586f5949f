/*
 * Wraps an enabled flag and a FocusRequester in a Function0 for an exposed dropdown menu, so the
 * step can run on demand. invoke passes both values to either the material3 or the material
 * version.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class FocusRequesterFunction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ FocusRequester requester;

    public /* synthetic */ FocusRequesterFunction(boolean z, FocusRequester focusRequester, int i) {
        this.kind = i;
        this.enabled = z;
        this.requester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls ExposedDropdownMenuKt.b from material3. Other kinds call
        // ExposedDropdownMenu_androidKt.a.
        switch (this.kind) {
            case 0:
                return ExposedDropdownMenuKt.b(this.enabled, this.requester);
            default:
                return ExposedDropdownMenu_androidKt.a(this.enabled, this.requester);
        }
    }
}
