/*
 * A talent's (job seeker's) account number. It is written to JSON as a plain number, and parse
 * reads it from the text form the app keeps it in.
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
@Serializable(with = TalentNoSerializer::class)
data class TalentNo(val value: Int) : AccountNo {
    override fun asInt(): Int = value

    override fun asString(): String = value.toString()

    companion object {
        /**
         * "123" gives TalentNo(123); text that is not a number throws NumberFormatException.
         */
        fun parse(value: String): TalentNo = TalentNo(value.toInt())
    }
}

object TalentNoSerializer : KSerializer<TalentNo> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.jaldelin.model.TalentNo", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: TalentNo) = encoder.encodeInt(value.value)

    override fun deserialize(decoder: Decoder): TalentNo = TalentNo(decoder.decodeInt())
}
