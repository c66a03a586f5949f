/*
 * Lets a sealed-class serializer hand one of its descriptor-building steps to code that expects a
 * Function1 over a ClassSerialDescriptorBuilder. The serializer is captured at construction. The
 * cast of the argument happens before the switch, so a wrong argument type fails whichever
 * selector is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SealedSerializerDescriptorAction implements Function1 {
    // Selects which descriptor builder is called.
    public final int id;
    public final SealedClassSerializer serializer;

    public SealedSerializerDescriptorAction(SealedClassSerializer sealedClassSerializer, int id) {
        this.id = id;
        this.serializer = sealedClassSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        SealedClassSerializer sealedClassSerializer = this.serializer;
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
        switch (this.id) {
            case 0:
                return SealedClassSerializer.a(sealedClassSerializer, classSerialDescriptorBuilder);
            default:
                return SealedClassSerializer.c(sealedClassSerializer, classSerialDescriptorBuilder);
        }
    }
}
