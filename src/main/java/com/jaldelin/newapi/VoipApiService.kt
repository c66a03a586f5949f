/*
 * The VoIP signalling requests, each a JSON POST under voip/ of MumbleService.apiUrl. Replies are
 * wrapped in Result: a reply other than 2xx becomes a failure holding retrofit2.HttpException.
 * The sealed payload families are declared by their sealed type, so their JSON carries "type".
 */
package com.jaldelin.newapi

import com.jaldelin.model.CallLogPayLoad
import com.jaldelin.model.CallPayload
import com.jaldelin.model.CallResult
import com.jaldelin.model.DeviceStatusPayload
import com.jaldelin.model.GenericError
import com.jaldelin.model.GetAccounts
import com.jaldelin.model.GetVoipSettingPayload
import com.jaldelin.model.GetVoipSettingResponse
import com.jaldelin.model.IVoIPLogPayload
import com.jaldelin.model.UpdateTokenBody
import com.jaldelin.model.VoIPLogResult
import com.jaldelin.model.VoipSettingPayload
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each method's reply type picks its converter: a String reply comes back as the raw body text,
 * unparsed, while the model types are read from JSON, with unknown keys skipped.
 */
interface VoipApiService {
    /**
     * The callee's side decides the "type": "call_to_talent" when an organization member calls,
     * "call_to_organization" when a talent calls.
     */
    @POST("voip/make_call")
    suspend fun makeCall(@Body payload: CallPayload): Result<CallResult>

    /**
     * Declared by the concrete class rather than a sealed family, so its JSON carries no "type"
     * field.
     */
    @POST("voip/answer")
    suspend fun answerCall(@Body payload: DeviceStatusPayload.CallAnswered): Result<String>

    @POST("voip/reject")
    suspend fun reject(@Body payload: DeviceStatusPayload.Reject): Result<String>

    /**
     * One endpoint takes both cases: a cancelled payload is turned into its missed case with
     * asMissed when the call rang out.
     */
    @POST("voip/cancel")
    suspend fun cancelOrMissed(@Body payload: DeviceStatusPayload.CancelOrMissed): Result<String>

    @POST("voip/hang_up")
    suspend fun hangUp(@Body payload: DeviceStatusPayload.HangUp): Result<String>

    /**
     * Sent at start-up for the call kept in VoIPLog, so the server can close a call the previous
     * run left open.
     */
    @POST("voip/disconnect")
    suspend fun disconnectPrevious(@Body payload: DeviceStatusPayload.Disconnect): Result<String>

    @POST("voip/logout")
    suspend fun logout(@Body payload: DeviceStatusPayload.Logout): Result<String>

    @POST("voip/call_log")
    suspend fun getCallLogList(@Body payload: CallLogPayLoad.getCallLogList): Result<String>

    @POST("voip/call_log_detail")
    suspend fun getCallLogDetail(@Body payload: CallLogPayLoad.getCallLogDetail): Result<String>

    @POST("voip/accounts")
    suspend fun getAccountList(@Body payload: GetAccounts): Result<String>

    @POST("voip/log")
    suspend fun getVoIPLog(@Body payload: IVoIPLogPayload): Result<VoIPLogResult>

    @POST("voip/token")
    suspend fun updateFcmToken(@Body payload: UpdateTokenBody): Result<GenericError>

    @POST("voip/setting/get")
    suspend fun getVoipSetting(@Body payload: GetVoipSettingPayload): Result<GetVoipSettingResponse>

    /**
     * Null fields are left out of the JSON, so a weekday or weekend group that
     * VoipSettingItem.from returned as null is absent, not null.
     */
    @POST("voip/setting/set")
    suspend fun setVoipSetting(@Body payload: VoipSettingPayload): Result<GenericError>
}
