/*
 * One Function2 class serves as two composable callbacks of the same shape: a long, a content
 * object and an int flag. The FloatProducer constructor sets kind 0, which calls
 * PullToRefreshKt.d, and the Function2 constructor sets kind 1, which calls TextFieldImplKt.d.
 * invoke takes the Composer and a boxed Integer from the runtime and appends them after the
 * captured values.
 */
package unnamed;

import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PullToRefreshLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final long offset;
    /**
     * Holds either a FloatProducer or a Function2, and kind records which one, so the cast in
     * invoke matches the constructor that ran.
     */
    public final Object content;
    public final int flags;

    public PullToRefreshLambda(androidx.compose.material3.internal.FloatProducer floatProducer,
                               long offset, int flags) {
        this.kind = 0;
        this.content = floatProducer;
        this.offset = offset;
        this.flags = flags;
    }

    public PullToRefreshLambda(long offset, kotlin.jvm.functions.Function2 content,
                               int flags) {
        this.kind = 1;
        this.offset = offset;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object composerArg) {
        switch (this.kind) {
            case 0: {
                FloatProducer floatProducer = (FloatProducer) this.content;
                Composer composer = (Composer) composerValue;
                // Here the producer comes before the long, while the default branch passes the
                // long first.
                return PullToRefreshKt.d(floatProducer, this.offset, this.flags, composer,
                        ((Integer) composerArg).intValue());
            }
            default: {
                Function2 function = (Function2) this.content;
                Composer composer = (Composer) composerValue;
                return TextFieldImplKt.d(this.offset, function, this.flags, composer,
                        ((Integer) composerArg).intValue());
            }
        }
    }
}
