/*
 * Supplies the descriptor-building step for a two-serializer kotlinx.serialization type as a
 * Function1 taking a ClassSerialDescriptorBuilder. classId 0 forwards to MapEntrySerializer.a and
 * any other value to PairSerializer.a. Both receive the two captured serializers in construction
 * order, followed by the builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

public final class SerializerDescriptorLambda implements Function1 {
    public final int classId;
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;

    public SerializerDescriptorLambda(KSerializer kSerializer, KSerializer kSerializer2, int classId) {
        this.classId = classId;
        this.firstSerializer = kSerializer;
        this.secondSerializer = kSerializer2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                // The local name says value serializer, but it is simply whichever serializer was
                // passed second to the constructor.
                KSerializer valueSerializer = this.secondSerializer;
                ClassSerialDescriptorBuilder mapEntry = (ClassSerialDescriptorBuilder) obj;
                return MapEntrySerializer.a(this.firstSerializer, valueSerializer, mapEntry);
            }
            default: {
                KSerializer valueSerializer2 = this.secondSerializer;
                // The argument must be a ClassSerialDescriptorBuilder in both branches; anything
                // else fails this cast.
                ClassSerialDescriptorBuilder pair = (ClassSerialDescriptorBuilder) obj;
                return PairSerializer.a(this.firstSerializer, valueSerializer2, pair);
            }
        }
    }
}
