/*
 * Applies one of three edit operations from ImeEditCommand_androidKt to a TextFieldBuffer. A start
 * and end position and an edit scope are captured when the function is built, and the buffer
 * arrives as the single argument of invoke.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;

import kotlin.jvm.functions.Function1;

public final  class ImeEditCommandFunction implements Function1 {
    public final int end;
    public final ImeEditCommandScope scope;
    public final int start;
    public final int classId;
    public ImeEditCommandFunction(int i, int i2, ImeEditCommandScope imeEditCommandScope, int i3){
        classId = i3;
        start = i;
        end = i2;
        scope = imeEditCommandScope;
    }
    /**
     * Shortcut for id 0 with the scope given first; it stores the same fields as the four-argument
     * constructor.
     */
    public ImeEditCommandFunction(ImeEditCommandScope imeEditCommandScope, int i, int i2){
        classId = 0;
        scope = imeEditCommandScope;
        start = i;
        end = i2;
    }
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a TextFieldBuffer or the cast throws; ids other than 0 and 1 use
        // the last operation.
        switch (classId) {
            case 0:
                return ImeEditCommand_androidKt.e(start, end, scope, (TextFieldBuffer)obj);
            case 1:
                return ImeEditCommand_androidKt.d(start, end, scope, (TextFieldBuffer)obj);
            default:
                return ImeEditCommand_androidKt.a(start, end, scope, (TextFieldBuffer)obj);
        }
    }
}
