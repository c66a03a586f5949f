/*
 * Models the outcome of a call as a sealed hierarchy, one data class per outcome, each with a
 * default status code, optional caller and callee ids, and a default text for each side.
 * Serialization goes through VoIPMessageSerializer, with "status" named as the JSON class
 * discriminator.
 */
package com.jaldelin.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The custom serializer replaces the generated one, so the mapping from a status value to a
 * subclass is decided there.
 */
@Serializable(with = VoIPMessageSerializer::class)
@JsonClassDiscriminator("status")
sealed class VoIPMessage {
    abstract val status: Int             // 0=Finished,2=Busy,3=Restricted,4=Missed,5=Rejected,6=Cancelled
    /**
     * Both ids default to null in every subclass, so a message can be built without either party.
     */
    abstract val callerId: Int?
    abstract val calleeId: Int?
    abstract val callerMsg: String
    abstract val calleeMsg: String

    /**
     * Finished is the only subclass with a required field, durationSeconds, so it has no
     * no-argument constructor.
     */
    @Serializable
    data class Finished(
        override val status: Int = 0,
        override val callerId: Int? = null,
        override val calleeId: Int? = null,
        override val callerMsg: String = "撥出電話",
        override val calleeMsg: String = "撥入電話",
        val durationSeconds: Int
    ) : VoIPMessage()

    /**
     * Busy, Restricted, Missed and Rejected share one default callee text, and the last three also
     * share one caller text.
     */
    @Serializable
    data class Busy(
        override val status: Int = 2,
        override val callerId: Int? = null,
        override val calleeId: Int? = null,
        override val callerMsg: String = "對方忙線中",
        override val calleeMsg: String = "未接來電"
    ) : VoIPMessage()

    @Serializable
    data class Restricted(
        override val status: Int = 3,
        override val callerId: Int? = null,
        override val calleeId: Int? = null,
        override val callerMsg: String = "對方無回應",
        override val calleeMsg: String = "未接來電"
    ) : VoIPMessage()

    @Serializable
    data class Missed(
        override val status: Int = 4,
        override val callerId: Int? = null,
        override val calleeId: Int? = null,
        override val callerMsg: String = "對方無回應",
        override val calleeMsg: String = "未接來電"
    ) : VoIPMessage()

    @Serializable
    data class Rejected(
        override val status: Int = 5,
        override val callerId: Int? = null,
        override val calleeId: Int? = null,
        override val callerMsg: String = "對方無回應",
        override val calleeMsg: String = "未接來電"
    ) : VoIPMessage()

    /**
     * Status is an ordinary constructor parameter here as in every subclass, so the stored code
     * matches the class only when it is left at its default.
     */
    @Serializable
    data class Cancelled(
        override val status: Int = 6,
        override val callerId: Int? = null,
        override val calleeId: Int? = null,
        override val callerMsg: String = "撥出電話(取消)",
        override val calleeMsg: String = "未接來電"
    ) : VoIPMessage()
}
