/*
 * Describes the peer and channel of an incoming call; fromJson decodes it from JSON, and the
 * Parcelable members pass it field by field in declaration order.
 */
package com.jaldelin.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class MumbleInfo(
    val targetNode: String,
    val channelName: String,
    val timestamp: Long,
    val callerName: String,
    val oLogo: String,
    val callerId: Int,
    val jobName: String
) : Parcelable {
    /**
     * Computed on each read rather than stored: wraps callerId as OrganizationNo under AppType.JOB
     * or TalentNo under AppType.TALENT, and throws IllegalStateException while
     * MumbleService.appType is null, so read it only after that is set.
     */
    val callerAccountNo: AccountNo
        get() {
            return when (MumbleService.appType) {
                null -> error("MumbleService not initialized")
                AppType.JOB -> OrganizationNo(callerId)
                AppType.TALENT -> TalentNo(callerId)
            }
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MumbleInfo> {
            override fun createFromParcel(parcel: Parcel): MumbleInfo {
                return MumbleInfo(
                    targetNode = parcel.readString()!!,
                    channelName = parcel.readString()!!,
                    timestamp = parcel.readLong(),
                    callerName = parcel.readString()!!,
                    oLogo = parcel.readString()!!,
                    callerId = parcel.readInt(),
                    jobName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MumbleInfo?> {
                return arrayOfNulls(size)
            }
        }

        fun fromJson(jsonString: String): MumbleInfo {
            val json = Json
            // Default Json settings fail on keys not declared here and on any absent field, since
            // no property has a default.
            return json.decodeFromString<MumbleInfo>(jsonString)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must mirror createFromParcel; IncomingCallPayload relies on this layout when nesting
     * the object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(targetNode)
        dest.writeString(channelName)
        dest.writeLong(timestamp)
        dest.writeString(callerName)
        dest.writeString(oLogo)
        dest.writeInt(callerId)
        dest.writeString(jobName)
    }
}
