/*
 * Holds a TaggedDecoder, a DeserializationStrategy and an extra value, so a decoding step can run
 * later as a Function0. Each invoke passes all three unchanged to TaggedDecoder.b or a and returns
 * that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;

public final /* synthetic */ class TaggedDecoderFunction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ TaggedDecoder decoder;
    public final /* synthetic */ DeserializationStrategy strategy;
    public final /* synthetic */ Object value;

    public /* synthetic */ TaggedDecoderFunction(TaggedDecoder taggedDecoder, DeserializationStrategy deserializationStrategy, Object obj, int i) {
        this.kind = i;
        this.decoder = taggedDecoder;
        this.strategy = deserializationStrategy;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects b, and any other value selects a. The three captured values go in the
        // same order in both branches.
        switch (this.kind) {
            case 0:
                return TaggedDecoder.b(this.decoder, this.strategy, this.value);
            default:
                return TaggedDecoder.a(this.decoder, this.strategy, this.value);
        }
    }
}
