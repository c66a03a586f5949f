/*
 * A Function1 applied to a DateTimeFormatBuilder.WithUtcOffset. It passes the first WhenToOutput,
 * the flag and the second WhenToOutput, in constructor order, plus the builder, to one of two
 * UtcOffsetFormatKt functions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UtcOffsetFormatKt;
import kotlinx.datetime.format.WhenToOutput;

public final class UtcOffsetFormatCallback implements Function1 {
    public final WhenToOutput firstOutput;
    public final boolean flag;
    public final WhenToOutput secondOutput;
    public final int kind;

    /**
     * The second output is the third constructor argument. The assignment order differs from the
     * parameter order, but the fields are independent, so this has no effect.
     */
    public UtcOffsetFormatCallback(WhenToOutput whenToOutput, boolean z, WhenToOutput whenToOutput2, int i) {
        this.kind = i;
        this.secondOutput = whenToOutput2;
        this.firstOutput = whenToOutput;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        DateTimeFormatBuilder.WithUtcOffset withUtcOffset = (DateTimeFormatBuilder.WithUtcOffset) obj;
        // kind 0 selects j, and every other value selects f. Both receive the same three stored
        // values.
        if (this.kind != 0) {
            return UtcOffsetFormatKt.f(this.firstOutput, this.flag, this.secondOutput, withUtcOffset);
        }
        return UtcOffsetFormatKt.j(this.firstOutput, this.flag, this.secondOutput, withUtcOffset);
    }
}
