/*
 * Function2 taking a Composer and a changed-flags Integer. It re-invokes one of three composable
 * functions with arguments captured at construction. Selectors 0 and 1 target two different
 * BackHandler_androidKt classes with the same argument list, and any other value targets
 * ResumeCheckBottomSheetComposeKt.forwardRadioMarkUpdate.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.backhandler.BackHandler_androidKt;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt;

import kotlin.jvm.functions.Function2;

public final class ComposeFunction2Dispatcher implements Function2 {
    public final int selector;
    public final boolean flag;
    /**
     * Held as Object because its type depends on the selector: a Function2 for 0 and 1, a Modifier
     * otherwise. A mismatch fails with ClassCastException only when invoke runs.
     */
    public final Object content;
    public final int first;
    public final int second;

    public ComposeFunction2Dispatcher(boolean flag, Object content, int first, int second, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.content = content;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                return BackHandler_androidKt.a(this.flag, (Function2) this.content, this.first, this.second, (Composer) composer, (Integer) changed);
            case 1:
                return androidx.compose.material3.internal.BackHandler_androidKt.a(this.flag, (Function2)this.content, this.first, this.second, (Composer)composer, (Integer)changed);
            default:
                return ResumeCheckBottomSheetComposeKt.forwardRadioMarkUpdate(this.flag, (Modifier)this.content, this.first, this.second, (Composer)composer, (Integer)changed);
        }
    }
}
