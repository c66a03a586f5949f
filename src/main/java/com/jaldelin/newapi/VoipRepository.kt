/*
 * Wraps a VoIP backend service for one signed-in account. It turns call events (placing,
 * answering, rejecting, cancelling, hanging up) and log, account, token and settings queries into
 * request payloads that always carry the stored API key. initOrganization or initTalent must run
 * first: each fetches the app set ID, records the role with that ID or the given device ID, and
 * launches a background reset. Most call methods read userRole to pick the payload variant and the
 * device ID, so they fail or throw before init or after logout. saveLog, getLog and clearLog keep
 * the last call's log ID in private preferences so resetIfNecessary can report it as disconnected
 * on a later init.
 */
package com.jaldelin.newapi

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaldelin.CallPair
import com.jaldelin.model.AccountNo
import com.jaldelin.model.AppType
import com.jaldelin.model.CallLogPayLoad
import com.jaldelin.model.CallPayload
import com.jaldelin.model.CallResult
import com.jaldelin.model.DeviceStatusPayload
import com.jaldelin.model.GenericError
import com.jaldelin.model.GetAccounts
import com.jaldelin.model.GetVoipSettingPayload
import com.jaldelin.model.GetVoipSettingResponse
import com.jaldelin.model.IVoIPLogPayload
import com.jaldelin.model.MumbleInfo
import com.jaldelin.model.MumbleService
import com.jaldelin.model.OrganizationId
import com.jaldelin.model.OrganizationNo
import com.jaldelin.model.TalentNo
import com.jaldelin.model.UpdateTokenBody
import com.jaldelin.model.VoIPLogResult
import com.jaldelin.model.VoIPUserType
import com.jaldelin.model.VoipSetting
import com.jaldelin.model.VoipSettingPayload
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

/**
 * i18nApiKey is passed as the first argument of every payload built below; voipApiService calls
 * return Result values rather than being wrapped in try/catch here.
 */
class VoipRepository(
    private val voipApiService: VoipApiService,
    private val i18nApiKey: String,
    private val applicationContext: Context
) {

    /**
     * Created on first use by saveLog, getLog or clearLog; the only key used is "lastCall", which
     * holds one JSON-encoded VoIPLog.
     */
    private val voipPreferences: SharedPreferences by lazy {
        applicationContext.getSharedPreferences("voip_preferences", Context.MODE_PRIVATE)
    }

    private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }

    /**
     * Written only by the init methods and cleared by logout. Null means "not initialized", and
     * methods react differently: logout returns success, rejectCall and cancelCall return a
     * failure, hangUp and answerCall throw IllegalArgumentException, resetIfNecessary returns
     * quietly, and the makeCall and updateFcmToken methods fail on their unchecked cast.
     */
    var userRole: VoIPUserType? = null
        private set

    /**
     * Holds the last value returned by fetchAppSetId; it only decides which string becomes the
     * role's deviceId.
     */
    private var appSetId: String? = null

    private lateinit var job: CompletableJob
    private lateinit var serviceScope: CoroutineScope
    /**
     * SupervisorJob keeps one failing launched reset from cancelling the scope, so later init
     * calls can still launch; Dispatchers.IO runs the network and preferences work off the main
     * thread.
     */
    init {
        job = SupervisorJob()
        serviceScope = CoroutineScope(Dispatchers.IO + job)
    }

    /**
     * Suspends on the platform task via await; any exception, including a failed task, is logged
     * and recorded, and null is returned so the caller falls back to its own device ID. The scope
     * integer is mapped to a label only for logging.
     */
    suspend fun fetchAppSetId(context: Context): String? {
        val client = AppSet.getClient(context)
        return try {
            val info = client.appSetIdInfo.await()
            val scopeStr = when (info.scope) {
                AppSetIdInfo.SCOPE_APP -> "SCOPE_APP"
                AppSetIdInfo.SCOPE_DEVELOPER -> "SCOPE_DEVELOPER"
                else -> "UNKNOWN"
            }
            crashlytics.log("AppSetId ${info.id}, level $scopeStr")
            println("AppSetId ${info.id}, level $scopeStr")
            // Reports a non-fatal marker to Crashlytics on every successful fetch, next to the
            // breadcrumb logged above.
            crashlytics.recordException(AppSetIdException("Success"))
            info.id
        } catch (e: Exception) {
            Timber.e("Failed to fetch AppSetId $e")
            crashlytics.recordException(e)
            null
        }
    }

    /**
     * organizationId must parse as an Int; otherwise toInt throws NumberFormatException after
     * appSetId has already been updated but before userRole changes. The app set ID is preferred
     * as deviceId, and null or "" falls back to the given deviceId. The reset is launched, not
     * awaited, so this returns right after userRole is set; the reset's 5-second delay runs after
     * that.
     */
    suspend fun initOrganization(organizationId: String, organizationName: String, deviceId: String, avatar: String? = null) {
        Timber.d("initOrganization")
        appSetId = fetchAppSetId(applicationContext)
        userRole = if (appSetId.isNullOrEmpty()) {
            VoIPUserType.Organization(OrganizationNo(organizationId.toInt()), organizationName, deviceId, avatar)
        } else {
            VoIPUserType.Organization(OrganizationNo(organizationId.toInt()), organizationName, appSetId!!, avatar)
        }
        serviceScope.launch {
            resetIfNecessary()
        }
    }

    /**
     * Same flow as initOrganization but builds a Talent role; talentId must parse as an Int.
     */
    suspend fun initTalent(talentId: String, talentName: String, deviceId: String, avatar: String? = null) {
        appSetId = fetchAppSetId(applicationContext)
        userRole = if (appSetId.isNullOrEmpty()) {
            VoIPUserType.Talent(TalentNo(talentId.toInt()), talentName, deviceId, avatar)
        } else {
            VoIPUserType.Talent(TalentNo(talentId.toInt()), talentName, appSetId!!, avatar)
        }
        serviceScope.launch {
            resetIfNecessary()
        }
    }

    /**
     * The logout payload places the account number in the talent or organization slot depending on
     * the role. userRole is cleared even when the returned Result is a failure; with no role
     * nothing is sent and success("") is returned.
     */
    suspend fun logout(): Result<String> {
        val result = when (val userRole = userRole) {
            is VoIPUserType.Organization -> {
                val organization = DeviceStatusPayload.Logout(i18nApiKey, userRole.deviceId, null, userRole.id)
                voipApiService.logout(organization)
            }

            is VoIPUserType.Talent -> {
                val talent = DeviceStatusPayload.Logout(i18nApiKey, userRole.deviceId, userRole.id, null)
                voipApiService.logout(talent)
            }
            null -> { return Result.success("") }
        }
        userRole = null
        Timber.d("UserRole logout")
        return result
    }

    /**
     * The call direction comes from the types in callPair, and the role decides who hung up. The
     * first number in each payload is always the current user's side: as Talent, a call from
     * OrganizationNo(7) to TalentNo(3) builds Call_O2T_HangUpByTalent(key, 3, deviceId, 7, 3,
     * logId). Both ends of the pair must be of opposite types, or the `to as` cast throws
     * ClassCastException.
     */
    suspend fun hangUp(callPair: CallPair, logId: Int): Result<String> {
        val (from, to) = callPair
        return when (userRole) {
            is VoIPUserType.Organization -> {
                val userRoleOrg = userRole!! as VoIPUserType.Organization
                when (from) {
                    is TalentNo -> {
                        to as OrganizationNo
                        val organization = DeviceStatusPayload.HangUp.Call_T2O_HangUpByOrganization(i18nApiKey, to.value, userRoleOrg.deviceId, from.value, to.value, logId)
                        voipApiService.hangUp(organization)
                    }
                    is OrganizationNo -> {
                        to as TalentNo
                        val org2org = DeviceStatusPayload.HangUp.Call_O2T_HangUpByOrganization(i18nApiKey, from.value, userRoleOrg.deviceId, from.value, to.value, logId)
                        voipApiService.hangUp(org2org)
                    }
                    else -> Result.failure(IllegalArgumentException("accountNo should be Talent/Organization"))
                }
            }
            is VoIPUserType.Talent -> {
                val userRoleTalent = userRole!! as VoIPUserType.Talent
                when (from) {
                    is TalentNo -> {
                        to as OrganizationNo
                        val t2o = DeviceStatusPayload.HangUp.Call_T2O_HangUpByTalent(i18nApiKey, from.value, userRoleTalent.deviceId, from.value, to.value, logId)
                        voipApiService.hangUp(t2o)
                    }
                    is OrganizationNo -> {
                        to as TalentNo
                        val t2o = DeviceStatusPayload.HangUp.Call_O2T_HangUpByTalent(i18nApiKey, to.value, userRoleTalent.deviceId, from.value, to.value, logId)
                        voipApiService.hangUp(t2o)
                    }
                    else -> Result.failure(IllegalArgumentException("accountNo should be Talent/Organization"))
                }
            }
            null -> {
                throw IllegalArgumentException("Call initTalent or initOrganization first")
            }
        }
    }

    /**
     * Requires an Organization role; any other role, or none, makes the cast throw. The timestamp
     * is taken when the payload is built, and a null avatar is sent as "". The caller's own
     * OrganizationNo is returned with the Result.
     */
    suspend fun makeCallToTalent(talentNo: TalentNo, jobId: Int, jobName: String, channelName: String, targetNode: String = "64738"): Pair<Result<CallResult>, OrganizationNo> {
        val org = userRole as VoIPUserType.Organization
        val mumbleInfo = MumbleInfo(
            targetNode,
            channelName,
            System.currentTimeMillis(),
            org.name,
            org.avatar ?: "",
            org.id.value,
            jobName
        )
        val callPayload = CallPayload.CallPayloadToTalent(
            i18nApiKey,
            org.id,
            talentNo,
            org.name,
            org.deviceId,
            jobId,
            jobName,
            mumbleInfo
        )
        return voipApiService.makeCall(callPayload) to org.id
    }

    /**
     * Mirror of makeCallToTalent for a Talent role calling an organization; the Result's success
     * flag is logged before returning it with the caller's TalentNo.
     */
    suspend fun makeCallToOrganization(uNo: OrganizationNo, jobId: Int, jobName: String, channelName: String, targetNode: String = "64738"): Pair<Result<CallResult>, TalentNo> {
        val talent = userRole as VoIPUserType.Talent
        val mumbleInfo = MumbleInfo(
            targetNode,
            channelName,
            System.currentTimeMillis(),
            talent.name,
            talent.avatar ?: "",
            talent.id.value,
            jobName
        )
        val callPayload = CallPayload.CallPayloadToOrganization(
            i18nApiKey,
            talent.id,
            uNo,
            talent.name,
            talent.deviceId,
            jobId,
            jobName,
            mumbleInfo
        )
        val result = voipApiService.makeCall(callPayload)
        Timber.e("Call Result ${result.isSuccess}")
        return result to talent.id
    }

    /**
     * Resolves the current user's account number and device ID from the role, then picks the
     * reject payload by that number's type. otherAccountNo must be of the opposite type, or the
     * cast inside the payload throws ClassCastException. The user's own number is sent twice, as
     * in the other reject and cancel payloads.
     */
    suspend fun rejectCall(otherAccountNo: AccountNo, logId: Int): Result<String> {
        Timber.d("UserRole ${userRole.toString()}")
        val (timeoutAccountNo, deviceId) = when (userRole) {
            is VoIPUserType.Organization -> {
                val orgRole = userRole as VoIPUserType.Organization
                orgRole.id to orgRole.deviceId
            }

            is VoIPUserType.Talent -> {
                val talentRole = userRole as VoIPUserType.Talent
                talentRole.id to talentRole.deviceId
            }

            null -> {
                return Result.failure(IllegalArgumentException("Not logged in"))
            }
        }
        preCheck(timeoutAccountNo, otherAccountNo)
        return when (timeoutAccountNo) {
            is TalentNo -> {
                voipApiService.reject(DeviceStatusPayload.Reject.CallRejectedByTalent(i18nApiKey, timeoutAccountNo.value, logId, (otherAccountNo as OrganizationNo).value, timeoutAccountNo.value, deviceId))
            }
            is OrganizationNo -> {
                voipApiService.reject(DeviceStatusPayload.Reject.CallRejectedByOrganization(i18nApiKey, timeoutAccountNo.value, logId, (otherAccountNo as TalentNo).value, timeoutAccountNo.value, deviceId))
            }
            else -> throw IllegalArgumentException("accountNo should be Talent/Organization")
        }
    }

    /**
     * With timedOut set, the cancel payload is converted by asMissed before sending, so one method
     * covers both a caller cancelling and an unanswered call. For example, a TalentNo user with
     * timedOut = true sends CallCancelledByTalent(...).asMissed(). otherAccountNo must be of the
     * opposite type to the user's, or the cast throws ClassCastException.
     */
    suspend fun cancelCall(otherAccountNo: AccountNo, logId: Int, timedOut: Boolean): Result<String> {
        Timber.d("UserRole ${userRole.toString()}")
        val timeoutAccountNo: AccountNo = when (val userRole = userRole) {
            is VoIPUserType.Organization -> userRole.id
            is VoIPUserType.Talent -> userRole.id
            null -> return Result.failure(IllegalArgumentException("Not logged in"))
        }
        preCheck(timeoutAccountNo, otherAccountNo)
        return when (timeoutAccountNo) {
            is TalentNo -> {
                val callCancelledByTalent = DeviceStatusPayload.CancelOrMissed.CallCancelledByTalent(i18nApiKey, logId, timeoutAccountNo.value, timeoutAccountNo.value, (otherAccountNo as OrganizationNo).value)
                val res = if (timedOut) callCancelledByTalent.asMissed() else callCancelledByTalent
                voipApiService.cancelOrMissed(res)
            }
            is OrganizationNo -> {
                val callCancelledByOrg = DeviceStatusPayload.CancelOrMissed.CallCancelledByOrganization(i18nApiKey, logId, timeoutAccountNo.value, timeoutAccountNo.value, (otherAccountNo as TalentNo).value)
                val res = if (timedOut) callCancelledByOrg.asMissed() else callCancelledByOrg
                voipApiService.cancelOrMissed(res)
            }
            else -> throw IllegalArgumentException("accountNo should be Talent/Organization")
        }
    }

    /**
     * Organizations pass their id through the named o parameter and talents pass it positionally,
     * so the number lands in the matching slot.
     */
    suspend fun answerCall(logId: Int): Result<String> {
        return when (val userRole = userRole) {
            is VoIPUserType.Organization -> {
                val res = DeviceStatusPayload.CallAnswered(i18nApiKey, userRole.deviceId, logId, o = userRole.id)
                voipApiService.answerCall(res)
            }
            is VoIPUserType.Talent -> {
                val res = DeviceStatusPayload.CallAnswered(i18nApiKey, userRole.deviceId, logId, userRole.id)
                voipApiService.answerCall(res)
            }
            null -> throw IllegalArgumentException("VoipRepository not initialized")
        }
    }

    /**
     * Does nothing when userRole is null. It overwrites any earlier entry, so only the latest call
     * is kept. commit writes synchronously, so the entry is on disk before this returns and can
     * survive a crash or restart before resetIfNecessary reads it.
     */
    fun saveLog(logId: Int) {
        Timber.d("Save Log $logId")
        userRole?.let {
            val voipPreferences = voipPreferences
            val editor = voipPreferences.edit()
            val voipLog = VoIPLog(it.id.asInt(), logId, it.deviceId)
            editor.putString("lastCall", Json.encodeToString(VoIPLog.serializer(), voipLog))
            editor.commit()
        }
    }

    /**
     * Returns null both when no entry exists and when the stored JSON cannot be decoded, so a
     * corrupt entry never throws to callers.
     */
    fun getLog(): VoIPLog? {
        val voipPreferences = voipPreferences
        return voipPreferences.getString("lastCall", null)?.let {
            try {
                Json.decodeFromString(VoIPLog.serializer(), it)
            } catch (e: Exception) {
                null
            }
        }?.also { Timber.d("Get Log ${it.logId}") }
    }

    /**
     * Removes only the "lastCall" entry, synchronously.
     */
    fun clearLog() {
        val voipPreferences = voipPreferences
        val editor = voipPreferences.edit()
        editor.remove("lastCall")
        editor.commit()
        Timber.d("Clear Log")
    }

    /**
     * Runs after the launching init method has returned; the 5-second delay comes first. It sends
     * a disconnect for the stored account number, device ID and log ID, not the current ones, in
     * the payload type of the current role. The entry is cleared only on success, so a failed
     * request is retried on the next init.
     */
    suspend fun resetIfNecessary() {
        delay(5.seconds)
        val log = getLog() ?: return
        val res: DeviceStatusPayload.Disconnect = when (userRole) {
            is VoIPUserType.Organization -> DeviceStatusPayload.Disconnect.CallDisconnectedOrg(i18nApiKey, OrganizationNo(log.accountNo), log.deviceId, log.logId)
            is VoIPUserType.Talent -> DeviceStatusPayload.Disconnect.CallDisconnectedTalent(i18nApiKey, TalentNo(log.accountNo), log.deviceId, log.logId)
            null -> return
        }
        val apiRes = voipApiService.disconnectPrevious(res)
        if (apiRes.isSuccess) {
            clearLog()
        }
    }

    /**
     * Builds the organization's call-log list query and returns the service's raw string Result
     * unchanged.
     */
    suspend fun getCallLogList(oNo: OrganizationId): Result<String> {
        val payload = CallLogPayLoad.getCallLogList(i18nApiKey, oNo)
        return voipApiService.getCallLogList(payload)
    }

    /**
     * Call-log detail is keyed by both job ID and talent number.
     */
    suspend fun getCallLogDetail(jobId: Int, tNo: TalentNo): Result<String> {
        val payload = CallLogPayLoad.getCallLogDetail(i18nApiKey, jobId, tNo)
        return voipApiService.getCallLogDetail(payload)
    }

    /**
     * Requests the account list for an organization ID; the response is returned as an unparsed
     * string Result.
     */
    suspend fun getAccountsByONo(oNo: OrganizationId): Result<String> {
        val payload = GetAccounts(i18nApiKey, oNo)
        return voipApiService.getAccountList(payload)
    }

    suspend fun getVoipLogByONo(oNo: OrganizationId): Result<VoIPLogResult> {
        return if (MumbleService.appType == AppType.JOB) TODO() else TODO()
    }

    // Talent인 경우와 org인 경우 payload가 다 다름...
    suspend fun getVoipLog(accountNo: AccountNo): Result<VoIPLogResult> {
        // Exactly one of t or o is filled, chosen by the account type; AccountNo subtypes other
        // than TalentNo and OrganizationNo throw IllegalArgumentException.
        val payload = when (accountNo) {
            is TalentNo -> IVoIPLogPayload.VoIPLogPayload(i18nApiKey, tNo = accountNo)
            is OrganizationNo -> IVoIPLogPayload.VoIPLogPayload(i18nApiKey, uNo = accountNo)
            else -> throw IllegalArgumentException("accountNo should be Talent/Organization")
        }
        return voipApiService.getVoIPLog(payload)
    }

    suspend fun getVoipLogByJobId(jobId: Int, accountNo: AccountNo? = null): Result<VoIPLogResult> {
        // The result of this check is not used.
        if (MumbleService.appType == AppType.JOB && accountNo != null) {
            accountNo is TalentNo
        }
        // Only a TalentNo narrows the query to that talent; an OrganizationNo or null sends a
        // job-only payload.
        return if (accountNo is TalentNo) {
            val payload = IVoIPLogPayload.VoIPLogByJobIdPayload(i18nApiKey, jobId, accountNo)
            voipApiService.getVoIPLog(payload)
        } else {
            val payload = IVoIPLogPayload.VoIPLogByJobIdPayload(i18nApiKey, jobId)
            voipApiService.getVoIPLog(payload)
        }
    }

    /**
     * Requires an Organization role for the device ID, or the cast throws. The same FCM token is
     * sent as both regiToken and fixToken, and deviceType is a fixed "16".
     */
    suspend fun updateFcmTokenOrganization(
        organizationUserNo: OrganizationNo,
        organizationId: OrganizationId,
        organizationName: String,
        organizationLogo: String,
        organizationUserMemberName: String,
        organizationUserMemberAccount: String,
        memberAvatar: String,
        fcmToken: String
    ): Result<GenericError> {
        val deviceId = (userRole as VoIPUserType.Organization).deviceId
        val body = UpdateTokenBody(
            i18nApiKey,
            o = organizationUserNo,
            organizationId = organizationId,
            deviceId = deviceId,
            regiToken = fcmToken,
            fixToken = fcmToken,
            deviceType = "16",
            memberAvartarId = memberAvatar,
            memberName = organizationUserMemberName,
            memberAccount = organizationUserMemberAccount,
            organizationName = organizationName,
            organizationLogo = organizationLogo
        )
        return voipApiService.updateFcmToken(body)
    }

    /**
     * Passes the arguments by position, leaving the two organization fields null. It sends the
     * same token twice and the fixed deviceType, as the organization variant does, and requires a
     * Talent role.
     */
    suspend fun updateFcmTokenTalent(
        talentNo: TalentNo,
        talentName: String,
        talentAvatar: String,
        fcmToken: String
    ): Result<GenericError> {
        val deviceId = (userRole as VoIPUserType.Talent).deviceId
        val body = UpdateTokenBody(
            i18nApiKey,
            talentNo,
            null,
            null,
            deviceId,
            fcmToken,
            fcmToken,
            "16",
            talentName,
            talentAvatar,
        )
        return voipApiService.updateFcmToken(body)
    }

    /**
     * Same account-type dispatch as getVoipLog, so only TalentNo and OrganizationNo are accepted.
     */
    suspend fun getVoipSetting(accountNo: AccountNo): Result<GetVoipSettingResponse> {
        val payload = when (accountNo) {
            is TalentNo -> GetVoipSettingPayload(i18nApiKey, tNO = accountNo)
            is OrganizationNo -> GetVoipSettingPayload(i18nApiKey, uNO = accountNo)
            else -> throw IllegalArgumentException("accountNo should be Talent/Organization")
        }
        return voipApiService.getVoipSetting(payload)
    }

    /**
     * The given VoipSetting is sent whole, with the account number in the t or o slot; other
     * account types throw before any request is made.
     */
    suspend fun setVoipSetting(accountNo: AccountNo, voipSetting: VoipSetting): Result<GenericError> {
        val payload = when (accountNo) {
            is TalentNo -> VoipSettingPayload(i18nApiKey, t = accountNo, voipSettingData = voipSetting)
            is OrganizationNo -> VoipSettingPayload(i18nApiKey, o = accountNo, voipSettingData = voipSetting)
            else -> throw IllegalArgumentException("accountNo should be Talent/Organization")
        }
        return voipApiService.setVoipSetting(payload)
    }

    private fun preCheck(accountNo: AccountNo, otherAccountNo: AccountNo) {
        // The comparison result is not used.
        accountNo.javaClass == otherAccountNo.javaClass
    }
}
