/*
 * The id of an organization (the company itself, not one of its members), written to JSON as a
 * plain number.
 */
package com.jaldelin.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = OrganizationIdSerializer::class)
data class OrganizationId(val value: Int)

object OrganizationIdSerializer : KSerializer<OrganizationId> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.jaldelin.model.OrganizationId", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: OrganizationId) = encoder.encodeInt(value.value)

    override fun deserialize(decoder: Decoder): OrganizationId = OrganizationId(decoder.decodeInt())
}
