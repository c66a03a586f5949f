/*
 * Packs a position, a long value and flags into a Compose lambda of (Composer, Integer). All five
 * are forwarded to one of two static functions of the default text context menu dropdown provider.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextContextMenuComposable implements Function2 {
    public final int position;
    public final long longValue;
    public final int flags;
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer argument is unboxed before the call, so a null second argument
                // throws a NullPointerException.
                return DefaultTextContextMenuDropdownProvider_androidKt.l(this.position, this.longValue, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DefaultTextContextMenuDropdownProvider_androidKt.a(this.position, this.longValue, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The parameter order differs from the field order: i2 is flags, i3 is kind, and the long
     * value comes last.
     */
    public TextContextMenuComposable(int i, int i2, int i3, long j) {
        this.kind = i3;
        this.position = i;
        this.longValue = j;
        this.flags = i2;
    }
}
