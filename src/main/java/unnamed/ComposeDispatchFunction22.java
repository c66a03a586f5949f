/*
 * Stores the arguments of one of four composable calls so that Compose can run that call later as
 * a two-argument function taking a Composer and an Integer. Each constructor sets kind to a value
 * from 0 to 3 and puts its arguments into the shared fields. What a field holds depends on kind.
 * invoke casts the fields back to the types that constructor took. It then passes them, in the
 * target call's own parameter order, together with the two invoke arguments.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchFunction22 implements Function2 {
    /**
     * Set only by the constructor that runs: 0 for the List form, 1 for the Modifier-first form, 2
     * for the int-first form and 3 for the TimePickerDialogDefaults form.
     */
    public final int kind;
    public final int index;
    /**
     * Holds a List for kind 0, a String for kinds 1 and 2, and a TimePickerDialogDefaults for kind
     * 3. invoke casts it back, so its stored type must match kind.
     */
    public final Object payload;
    /**
     * Holds a Function1 for kinds 0 and 1, a second String for kind 2 and a Function0 for kind 3.
     */
    public final Object callback;
    public final Modifier modifier;
    /**
     * flags and changed pass through unchanged as the last two ints of every target call.
     */
    public final int flags;
    public final int changed;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // In every branch the first invoke argument is cast to Composer and the second to
                // Integer, so any other argument types throw ClassCastException.
                return ResumeCheckBottomSheetComposeKt.forwardJobSelectionUpdate((List)this.payload, this.index, (Function1)this.callback, this.modifier, this.flags, this.changed, (Composer)object, (Integer)object2);
            }
            case 1: {
                return ResumeCheckResultScreenKt.bottomActionSection(this.modifier, (Function1)this.callback, (String)this.payload, this.index, this.flags, this.changed, (Composer)object, (Integer)object2);
            }
            case 2: {
                return ResumeCheckResultScreenKt.overviewItem(this.index, (String)this.payload, (String)this.callback, this.modifier, this.flags, this.changed, (Composer)object, (Integer)object2);
            }
        }
        // Only kind 3 reaches this line, since the constructors set no value other than 0 to 3.
        return TimePickerDialogDefaults.b((TimePickerDialogDefaults)this.payload, (Function0)this.callback, this.index, this.modifier, this.flags, this.changed, (Composer)object, (Integer)object2);
    }

    public ComposeDispatchFunction22(List object, int n, Function1 object2, Modifier modifier, int n2, int n3) {
        this.kind = 0;
        this.payload = object;
        this.index = n;
        this.callback = object2;
        this.modifier = modifier;
        this.flags = n2;
        this.changed = n3;
    }

    public ComposeDispatchFunction22(Modifier modifier, Function1 object, String object2, int n, int n2, int n3) {
        this.kind = 1;
        this.modifier = modifier;
        this.callback = object;
        this.payload = object2;
        this.index = n;
        this.flags = n2;
        this.changed = n3;
    }

    public ComposeDispatchFunction22(int n, String object, String object2, Modifier modifier, int n2, int n3) {
        this.kind = 2;
        this.index = n;
        this.payload = object;
        this.callback = object2;
        this.modifier = modifier;
        this.flags = n2;
        this.changed = n3;
    }

    public ComposeDispatchFunction22(TimePickerDialogDefaults timePickerDialogDefaults, Function0 function0, int n, Modifier modifier, int n2, int n3) {
        this.kind = 3;
        this.payload = timePickerDialogDefaults;
        this.callback = function0;
        this.index = n;
        this.modifier = modifier;
        this.flags = n2;
        this.changed = n3;
    }
}
