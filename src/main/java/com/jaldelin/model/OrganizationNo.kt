/*
 * The account number of an organization's member (a company user who calls or is called),
 * written to JSON as a plain number.
 */
package com.jaldelin.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Parcelize
@Serializable(with = OrganizationNoSerializer::class)
data class OrganizationNo(val value: Int) : AccountNo {
    override fun asInt(): Int = value

    override fun asString(): String = value.toString()
}

object OrganizationNoSerializer : KSerializer<OrganizationNo> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.jaldelin.model.OrganizationNo", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: OrganizationNo) = encoder.encodeInt(value.value)

    override fun deserialize(decoder: Decoder): OrganizationNo = OrganizationNo(decoder.decodeInt())
}
