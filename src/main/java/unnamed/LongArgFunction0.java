/*
 * Wraps a stored object and a long so that a no-argument Function0 can later call one of five
 * static methods with them. The selector picks the method, and each branch casts the stored object
 * to the type that method needs.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

public final class LongArgFunction0 implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final Object target;
    public final long value;

    /**
     * The object and the long are captured as given and the selector comes last; whether the
     * object matches the selector's expected type is only checked when invoke casts it.
     */
    public LongArgFunction0(Object obj, long j, int i) {
        this.selector = i;
        this.target = obj;
        this.value = j;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        long j = this.value;
        Object obj = this.target;
        // The long is passed through unchanged in every branch; only the cast applied to target
        // differs.
        switch (i) {
            case 0:
                return AndroidTextPaint.a((Brush) obj, j);
            case 1:
                return DatePickerKt.o((Function1) obj, j);
            case 2:
                return Http2Connection.e((Http2Connection) obj, j);
            case 3:
                return RealWebSocket.d((RealWebSocket) obj, j);
            default:
                // The default branch, reached by selector 4 or any unlisted value, requires target
                // to be a String.
                return TextFieldStateKt.a((String) obj, j);
        }
    }
}
