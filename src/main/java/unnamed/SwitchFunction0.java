/*
 * Wraps one of eight zero-argument calls in a Function0. Each call needs a boolean flag plus two
 * objects, and invoke() returns the called method's result. Three constructors accept the values
 * in different orders but store them in the same fields. The third constructor always fixes kind
 * at 3.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;

import com.lorderel.api.data.JobPost.DialectInfo;
import com.lorderel.api.data.JobPost.LanguageInfo;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.home.labelSource.ResumeMatchSourceFragment;
import dorvovia.app1111.view.newResume.ResumeLanguageAbilityFragment;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class SwitchFunction0 implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object arg;
    /**
     * Passed as a primitive, either first or last depending on the branch.
     */
    public final boolean flag;

    /**
     * The general constructor. A kind value outside 0 to 6 reaches the ResumeMatchSourceFragment
     * call.
     */
    public SwitchFunction0(int kind, Object owner, boolean flag, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.flag = flag;
    }

    /**
     * Used for the drawer and backdrop cases, where the coroutine scope is always stored in arg.
     */
    public SwitchFunction0(boolean flag, Object owner, CoroutineScope coroutineScope, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.owner = owner;
        this.arg = coroutineScope;
    }

    /**
     * Fixed at kind 3, so the reader, flag and settings always reach the Http2Connection branch.
     */
    public SwitchFunction0(Http2Connection.ReaderRunnable readerRunnable, boolean z, Settings settings) {
        this.kind = 3;
        this.owner = readerRunnable;
        this.flag = z;
        this.arg = settings;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BackdropScaffoldKt.q(flag, (BackdropScaffoldState) owner, (CoroutineScope) arg);
            case 1:
                return DrawerKt.p(flag, (BottomDrawerState) owner, (CoroutineScope) arg);
            case 2:
                return DrawerKt.g(flag, (DrawerState) owner, (CoroutineScope) arg);
            case 3:
                return Http2Connection.ReaderRunnable.d((Http2Connection.ReaderRunnable) owner, flag, (Settings) arg);
            case 4:
                return NavigationDrawerKt.a(flag, (androidx.compose.material3.DrawerState) owner, (CoroutineScope) arg);
            case 5:
                // In cases 5 and 6 owner holds the data item and arg holds the fragment, which
                // reverses the roles used elsewhere in this class.
                return ResumeLanguageAbilityFragment.onLanguageCertifyCleared((LanguageInfo) owner, (ResumeLanguageAbilityFragment) arg, flag);
            case 6:
                return ResumeLanguageAbilityFragment.onDialectCertifyCleared((DialectInfo) owner, (ResumeLanguageAbilityFragment) arg, flag);
            default:
                return ResumeMatchSourceFragment.resumeDataLayoutResult((ResumeMatchSourceFragment) owner, (ResultHttpData) arg, flag);
        }
    }
}
