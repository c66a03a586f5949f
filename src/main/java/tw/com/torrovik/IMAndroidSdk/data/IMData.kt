/*
 * Carries the state of one chat or call session between a talent user and a company, and is
 * serializable. createForJob builds the talent-side record, checkData validates the fields
 * required for the record's user type, and the two disconnect methods clear one side's room fields
 * while guid and the push ids stay. checkSameRoomData and isSameCompanyUserId compare a record
 * against another session.
 */
package tw.com.torrovik.IMAndroidSdk.data

import com.google.gson.Gson

import java.io.Serializable

data class IMData(
    var userType: Int = 0,//1.客戶 2.人才
    var userTalentNo: String = "",
    var userName: String = "",
    var userImageUrl: String = "",
    var companyId: String = "",
    var companyName: String? = "",
    var companyUserId: ArrayList<Int> = arrayListOf(),
    var companyUserName: String = "",
    var companyLogoUrl: String? = "",
    var guid: String = "",
    var pushTokenId: String = "",
    var pushDeviceId: String = "",
    var jobNo: String = "",
    var jobName: String? = "",
    var remoteSignalId: String? = "",
    var isVideoPhone: Boolean = false,
    var isFromMessageService: Boolean = false,
    var msg: String = "",
    var msgType: Int = 0,
    var talkStartTime: Long = 0,
    var talkEndTime: Long = 0,
    var isPickUp: Boolean = false
) : Serializable {

    companion object {
        @JvmStatic
        fun createForJob(
            userName: String,
            userTalentNo: String,
            userImageUrl: String,
            userGuid: String,
            pushTokenId: String,
            pushDeviceId: String
        ): IMData {
            return IMData(
                userType = 2,
                userTalentNo = userTalentNo,
                userName = userName,
                userImageUrl = userImageUrl,
                guid = userGuid,
                pushTokenId = pushTokenId,
                pushDeviceId = pushDeviceId
            )
        }
    }

    /**
     * Only userType 2 takes the talent branch. Any other value, including the default 0, must pass
     * the company check, where a null companyName fails.
     */
    fun checkData(): Boolean {
        if (userType == 2) {
            return userTalentNo.isNotEmpty() && guid.isNotEmpty() && userName.isNotEmpty()
        }

        return companyId.isNotEmpty() && guid.isNotEmpty() && companyName?.isNotEmpty() == true && companyUserName.isNotEmpty()
    }

    /**
     * Empty company and job fields still compare equal, so two records that hold only the talent
     * number "A1" count as the same room.
     */
    fun checkSameRoomData(imData: IMData): Boolean {
        return imData.userTalentNo.isNotEmpty() && imData.userTalentNo == userTalentNo && imData.companyId == companyId && imData.jobNo == jobNo
    }

    /**
     * The job number and name are cleared by both disconnect methods.
     */
    fun disconnectRoomForJob() {
        companyName = ""
        companyLogoUrl = ""
        companyId = ""
        companyUserId = arrayListOf()
        jobNo = ""
        jobName = ""
    }

    fun disconnectRoomForTalent() {
        userName = ""
        userImageUrl = ""
        userTalentNo = ""
        jobNo = ""
        jobName = ""
    }

    /**
     * This is a subset test. With held ids [1,2,3], the argument [2,3] gives true and [4] gives
     * false; an empty argument gives true.
     */
    fun isSameCompanyUserId(companyUserIds: ArrayList<Int>): Boolean {
        var sameUser = true

        for (uid in companyUserIds) {
            if (!companyUserId.contains(uid)) {
                sameUser = false
                break
            }
        }

        return sameUser
    }

    /**
     * A data-class copy is shallow, so the copy shares the same companyUserId list instance.
     */
    fun ktCopy(): IMData {
        return this.copy()
    }

    /**
     * A new Gson instance serializes every field to JSON on each call.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
