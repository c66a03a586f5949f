/*
 * Defers a back-handler call until invoke runs. invoke passes the captured enabled flag, the
 * onBack callback and two int flags, plus the incoming Composer and Integer, to one of two static
 * b methods with the same parameter list. Selector 0 uses the material3 internal version; any
 * other value uses the androidx.compose.ui.backhandler version.
 */
package unnamed;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerInvoker implements Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int flags;
    public final int flags2;
    public final int selector;

    public BackHandlerInvoker(boolean boolFlag, Function0 onBackCallback, int f1, int f2, int selector) {
        this.selector = selector;
        this.enabled = boolFlag;
        this.onBack = onBackCallback;
        this.flags = f1;
        this.flags2 = f2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.selector) {
            case 0: {
                return BackHandler_androidKt.b(this.enabled, this.onBack, this.flags, this.flags2, (Composer)object, (Integer)object2);
            }
        }
        return androidx.compose.ui.backhandler.BackHandler_androidKt.b(this.enabled, this.onBack, this.flags, this.flags2, (Composer)object, (Integer)object2);
    }
}
