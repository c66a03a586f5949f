/*
 * Throwable-taking callback shared by two ktor call sites: it passes the captured CompletableJob
 * and the received Throwable to HttpRequestLifecycleKt.b for kind 0 or PingPongKt.a for any other
 * kind, returning that method's result.
 */
package unnamed;

import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.websocket.PingPongKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableJob;

public final class JobCompletionHandler implements Function1 {
    public final int kind;
    public final CompletableJob job;

    public JobCompletionHandler(CompletableJob completableJob, int i) {
        this.kind = i;
        this.job = completableJob;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CompletableJob completableJob = this.job;
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                return HttpRequestLifecycleKt.b(completableJob, th);
            default:
                return PingPongKt.a(completableJob, th);
        }
    }
}
