/*
 * Carries a stream id and an error code for an HTTP/2 connection so one of two static
 * Http2Connection routines can run later with them; kind 0 chooses h, any other value chooses b,
 * and invoke returns that routine's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionCallable implements Function0 {
    public final int kind;
    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    /**
     * Kind is the last constructor parameter while the stream id comes second, so the two int
     * arguments must not be swapped.
     */
    public Http2ConnectionCallable(Http2Connection http2Connection, int i, ErrorCode errorCode, int i2) {
        this.kind = i2;
        this.connection = http2Connection;
        this.streamId = i;
        this.errorCode = errorCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Http2Connection.h(this.connection, this.streamId, this.errorCode);
            default:
                return Http2Connection.b(this.connection, this.streamId, this.errorCode);
        }
    }
}
