/*
 * Binds a ByteReadChannel into a one-argument function and forwards each call to a helper chosen
 * by branch. Branch 0 passes the argument as a Throwable to ByteChannelUtilsKt.a. Branches 1 and 2
 * pass it as an HttpResponse to DelegatedCallKt.b and DelegatedCallKt.a, and any other value goes
 * to LoggingKt.b.
 */
package unnamed;

import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.client.plugins.observer.DelegatedCallKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.utils.io.ByteChannelUtilsKt;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.jvm.functions.Function1;

public final class ByteChannelResponseLambda implements Function1 {
    public final int branch;
    public final ByteReadChannel channel;
    public ByteChannelResponseLambda(ByteReadChannel byteReadChannel, int i) {
        this.branch = i;
        this.channel = byteReadChannel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens inside each case, so the argument the caller supplies must match the
        // branch fixed at construction; a Throwable given to branch 1, for example, throws
        // ClassCastException.
        switch (this.branch) {
            case 0:
                return ByteChannelUtilsKt.a(this.channel, (Throwable) obj);
            case 1:
                return DelegatedCallKt.b(this.channel, (HttpResponse) obj);
            case 2:
                return DelegatedCallKt.a(this.channel, (HttpResponse) obj);
            default:
                return LoggingKt.b(this.channel, (HttpResponse) obj);
        }
    }
}
