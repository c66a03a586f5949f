/*
 * Carries an incoming-call notification: fromMap builds it from a map of string values, converting
 * log_id and timestamp to numbers and decoding mumble_info through MumbleInfo.fromJson. As a
 * Parcelable, writeToParcel and CREATOR must handle the same fields in the same order, with the
 * nested MumbleInfo written and read inline last.
 */
package com.jaldelin.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class IncomingCallPayload(
    val notificationType: String,
    val callLogId: Int,
    val timestamp: Long,
    val mumbleInfo: MumbleInfo
) : Parcelable {
    companion object {
        fun fromMap(map: Map<String, Any?>): IncomingCallPayload {
            try {
                // Every value must be a String; only timestamp is optional, so {"log_id":"42"}
                // with other keys valid yields callLogId 42 and timestamp 0.
                return IncomingCallPayload(
                    notificationType = map["notification_type"] as String,
                    callLogId = (map["log_id"] as String).toInt(),
                    timestamp = (map["timestamp"] as? String)?.toLong() ?: 0L,
                    mumbleInfo = MumbleInfo.fromJson(map["mumble_info"] as String)
                )
            } catch (e: Exception) {
                // Any missing, null, mistyped or unparsable value ends here, rethrown with the
                // whole map and the original cause.
                throw IllegalArgumentException("Invalid IncomingCallPayload map: $map", e)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<IncomingCallPayload> {
            override fun createFromParcel(parcel: Parcel): IncomingCallPayload {
                return IncomingCallPayload(
                    notificationType = parcel.readString()!!,
                    callLogId = parcel.readInt(),
                    timestamp = parcel.readLong(),
                    mumbleInfo = MumbleInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<IncomingCallPayload?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(notificationType)
        dest.writeInt(callLogId)
        dest.writeLong(timestamp)
        mumbleInfo.writeToParcel(dest, flags)
    }
}
