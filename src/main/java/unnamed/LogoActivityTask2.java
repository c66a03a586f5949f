/*
 * Defers one of two language-related steps of the logo activity, each of which needs the same HTTP
 * result, a CompletableDeferred and the activity. The two constructors take the same three types
 * in different orders, and that order alone sets mode, which in turn decides which static
 * LogoActivity method invoke() calls.
 */
package unnamed;

import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.LogoActivity;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableDeferred;

public final class LogoActivityTask2 implements Function0 {
    // Selects which function invoke() dispatches to
    public final int mode;
    public final ResultHttpData result;
    public final CompletableDeferred deferred;
    public final LogoActivity activity;

    /**
     * The activity-first order sets mode 1, which invoke() sends through its default branch to
     * launchLanguageVersionJob.
     */
    public LogoActivityTask2(LogoActivity logoActivity, ResultHttpData resultHttpData, CompletableDeferred completableDeferred) {
        this.mode = 1;
        this.activity = logoActivity;
        this.result = resultHttpData;
        this.deferred = completableDeferred;
    }

    /**
     * The result-first order sets mode 0, which invoke() sends to showLanguageListDialog. Picking
     * the other constructor therefore runs the other step with the same three objects.
     */
    public LogoActivityTask2(ResultHttpData resultHttpData, CompletableDeferred completableDeferred, LogoActivity logoActivity) {
        this.mode = 0;
        this.result = resultHttpData;
        this.deferred = completableDeferred;
        this.activity = logoActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                ResultHttpData resultHttpData = this.result;
                CompletableDeferred completableDeferred = this.deferred;
                LogoActivity logoActivity = this.activity;
                return LogoActivity.launchLanguageVersionJob(resultHttpData, completableDeferred, logoActivity);
            }
            case 0: 
        }
        // All three stored references are passed as they are now, so the dialog sees the same
        // deferred the creator holds.
        ResultHttpData resultHttpData = this.result;
        CompletableDeferred completableDeferred = this.deferred;
        LogoActivity logoActivity = this.activity;
        return LogoActivity.showLanguageListDialog(resultHttpData, completableDeferred, logoActivity);
    }
}
