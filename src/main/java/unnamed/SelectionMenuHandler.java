/*
 * Adapts two Function0 values into a Function1 that takes a TextContextMenuSession. It hands all
 * three to either the SelectionManager_androidKt or the TextFieldSelectionManager_androidKt
 * helper, depending on kind.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionMenuHandler implements Function1 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public SelectionMenuHandler(Function0 function0, Function0 function02, int i) {
        this.kind = i;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function0 function0 = this.second;
        // The cast happens before the switch, so both kinds require a TextContextMenuSession
        // argument. first and second keep their order in either call, and any kind other than 0
        // takes the text-field path.
        TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
        switch (i) {
            case 0:
                return SelectionManager_androidKt.k(this.first, function0, textContextMenuSession);
            default:
                return TextFieldSelectionManager_androidKt.a(this.first, function0, textContextMenuSession);
        }
    }
}
