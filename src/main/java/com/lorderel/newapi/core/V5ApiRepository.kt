/*
 * Wraps a V5ApiService so that every backend request is paired with a numeric action code and
 * handed to getResultHttpData. The call styles differ. Some suspend methods run the service call
 * on Dispatchers.IO and return the ResultHttpData. Other suspend methods do the same and then
 * deliver the result to a ConnectListener on Dispatchers.Main. The plain listener methods for
 * collections and folders pass a lambda that calls a private companion builder. That builder
 * flattens a body object by reflection into one AES-encoded actionfun value plus an agent value.
 * The only shared state is the injected apiService, which the builders read through the repository
 * argument.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.AppSettingId
import com.lorderel.newapi.element.ToOrgan
import com.lorderel.newapi.model.AddCollectCompanyBody
import com.lorderel.newapi.model.AddCollectJobBody
import com.lorderel.newapi.model.CityListBody
import com.lorderel.newapi.model.DelCollectCompanyBody
import com.lorderel.newapi.model.DelCollectJobBody
import com.lorderel.newapi.model.EditCollectFolderBody
import com.lorderel.newapi.model.EditCollectFolderStatus
import com.lorderel.newapi.model.GetCollectFolderBody
import com.lorderel.newapi.model.MoveCompanyCollectFolderBody
import com.lorderel.newapi.model.MoveJobCollectFolderBody
import com.lorderel.newapi.model.ThirdPartyLinkAccountBody
import com.lorderel.newapi.model.V5ThirdPartyLoginBody

import kotlin.reflect.full.memberProperties

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call

/**
 * Keeps nothing but the injected service, so each request is built afresh from the method's
 * arguments and the current clock.
 */
class V5ApiRepository(internal val apiService: V5ApiService) {

    // Each builder turns a request body into "name=value" pairs plus a timestamp,
    // encrypts them into the "actionfun" parameter and creates the Retrofit call.
    private companion object ApiRequestBuilder {

        /**
         * Sends userId under action 20119. The finished map goes to the service's
         * getCollectFolder.
         */
        private fun buildGetCollectFolderCall(
            repository: V5ApiRepository,
            userId: String
        ): Call<*> {
            val apiService = repository.apiService

            // The !! throws NullPointerException when ApiAction has no string for the code, so no
            // Call is built for an unknown action.
            val body = GetCollectFolderBody(ApiAction.getActionString(20119)!!, userId)
            val params = mutableListOf<String>()
            // Every member property of the body class becomes a name=value pair, so adding a
            // property to GetCollectFolderBody adds it to the request with no change here. A null
            // property is sent with an empty value, for example userId=.
            for (member in GetCollectFolderBody::class.memberProperties) {
                params.add(member.name + "=" + (member.get(body)?.toString() ?: ""))
            }
            // The value is the clock in milliseconds plus 30,000, thirty seconds ahead. If
            // currentTimeMillis returned 5000, the pair would be ditto=35000. Because it is inside
            // the encoded string, the plaintext differs between calls even with equal arguments.
            params.add("ditto=" + (System.currentTimeMillis() + (30 * 1000)))

            // Only the joined pairs are encoded. The agent entry is added afterwards beside it,
            // outside the encrypted value, so this map always carries exactly the two keys
            // actionfun and agent.
            val singletonMap = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", params)))
            singletonMap.put("agent", ParamsAgentUtil.getAgent())

            return apiService.getCollectFolder(singletonMap)
        }

        private fun buildDelCollectJobCall(
            repository: V5ApiRepository,
            userId: String,
            jobId: String
        ): Call<*> {
            val apiService = repository.apiService

            // Action 20021 with userId and jobId. The add builder below differs only in action
            // 20020 and the body class, so changes to one usually belong in both.
            val body = DelCollectJobBody(ApiAction.getActionString(20021)!!, userId, jobId)
            val params = mutableListOf<String>()
            for (member in DelCollectJobBody::class.memberProperties) {
                params.add(member.name + "=" + (member.get(body)?.toString() ?: ""))
            }
            params.add("ditto=" + (System.currentTimeMillis() + (30 * 1000)))

            val singletonMap = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", params)))
            singletonMap.put("agent", ParamsAgentUtil.getAgent())

            return apiService.delCollectJob(singletonMap)
        }

        private fun buildAddCollectJobCall(
            repository: V5ApiRepository,
            userId: String,
            jobId: String
        ): Call<*> {
            val apiService = repository.apiService

            // Action 20020. It uses the same userId and jobId pair as the delete call, but through
            // AddCollectJobBody, whose properties decide the encoded field names.
            val body = AddCollectJobBody(ApiAction.getActionString(20020)!!, userId, jobId)
            val params = mutableListOf<String>()
            for (member in AddCollectJobBody::class.memberProperties) {
                params.add(member.name + "=" + (member.get(body)?.toString() ?: ""))
            }
            params.add("ditto=" + (System.currentTimeMillis() + (30 * 1000)))

            val singletonMap = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", params)))
            singletonMap.put("agent", ParamsAgentUtil.getAgent())

            return apiService.addCollectJob(singletonMap)
        }

        private fun buildDelCollectCompanyCall(
            repository: V5ApiRepository,
            userId: String,
            compId: String
        ): Call<*> {
            val apiService = repository.apiService

            // Company removal uses action 20024. The third argument is named compId here and
            // companyId in the public method that calls it.
            val body = DelCollectCompanyBody(ApiAction.getActionString(20024)!!, userId, compId)
            val params = mutableListOf<String>()
            for (member in DelCollectCompanyBody::class.memberProperties) {
                params.add(member.name + "=" + (member.get(body)?.toString() ?: ""))
            }
            params.add("ditto=" + (System.currentTimeMillis() + (30 * 1000)))

            val singletonMap = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", params)))
            singletonMap.put("agent", ParamsAgentUtil.getAgent())

            return apiService.delCollectCompany(singletonMap)
        }

        private fun buildAddCollectCompanyCall(
            repository: V5ApiRepository,
            userId: String,
            compId: String
        ): Call<*> {
            val apiService = repository.apiService

            // Company addition uses action 20023, mirroring the job pair at 20020 and 20021.
            val body = AddCollectCompanyBody(ApiAction.getActionString(20023)!!, userId, compId)
            val params = mutableListOf<String>()
            for (member in AddCollectCompanyBody::class.memberProperties) {
                params.add(member.name + "=" + (member.get(body)?.toString() ?: ""))
            }
            params.add("ditto=" + (System.currentTimeMillis() + (30 * 1000)))

            val singletonMap = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", params)))
            singletonMap.put("agent", ParamsAgentUtil.getAgent())

            return apiService.addCollectCompany(singletonMap)
        }

        private fun buildMoveCompanyFolderCall(
            repository: V5ApiRepository,
            userId: String,
            compId: String,
            folderId: String
        ): Call<*> {
            val apiService = repository.apiService

            // Both move builders use action 20125 and the same moveCollectFolder endpoint. Only
            // the body class tells a company move, carrying compId, from a job move, carrying
            // jobId.
            val body = MoveCompanyCollectFolderBody(ApiAction.getActionString(20125)!!, userId, compId, folderId)
            val params = mutableListOf<String>()
            for (member in MoveCompanyCollectFolderBody::class.memberProperties) {
                params.add(member.name + "=" + (member.get(body)?.toString() ?: ""))
            }
            params.add("ditto=" + (System.currentTimeMillis() + (30 * 1000)))

            val singletonMap = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", params)))
            singletonMap.put("agent", ParamsAgentUtil.getAgent())

            return apiService.moveCollectFolder(singletonMap)
        }

        private fun buildMoveJobFolderCall(
            repository: V5ApiRepository,
            userId: String,
            jobId: String,
            folderId: String
        ): Call<*> {
            val apiService = repository.apiService

            // The job-move variant shares code 20125 and moveCollectFolder with the company move.
            // The encoded field names come from MoveJobCollectFolderBody's properties.
            val body = MoveJobCollectFolderBody(ApiAction.getActionString(20125)!!, userId, jobId, folderId)
            val params = mutableListOf<String>()
            for (member in MoveJobCollectFolderBody::class.memberProperties) {
                params.add(member.name + "=" + (member.get(body)?.toString() ?: ""))
            }
            params.add("ditto=" + (System.currentTimeMillis() + (30 * 1000)))

            val singletonMap = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", params)))
            singletonMap.put("agent", ParamsAgentUtil.getAgent())

            return apiService.moveCollectFolder(singletonMap)
        }

        private fun buildCreateJobFolderCall(
            repository: V5ApiRepository,
            userId: String,
            foldername: String
        ): Call<*> {
            val apiService = repository.apiService

            // Folder creation for jobs and companies shares action 20121 and
            // EditCollectFolderBody. The only difference is the status value, ADD_JOB here and
            // ADD_CORP in the company builder.
            val body = EditCollectFolderBody(
                ApiAction.getActionString(20121)!!,
                userId,
                EditCollectFolderStatus.ADD_JOB.value,
                foldername
            )
            val params = mutableListOf<String>()
            for (member in EditCollectFolderBody::class.memberProperties) {
                params.add(member.name + "=" + (member.get(body)?.toString() ?: ""))
            }
            params.add("ditto=" + (System.currentTimeMillis() + (30 * 1000)))

            val singletonMap = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", params)))
            singletonMap.put("agent", ParamsAgentUtil.getAgent())

            return apiService.editCollectFolder(singletonMap)
        }

        private fun buildCreateCompanyFolderCall(
            repository: V5ApiRepository,
            userId: String,
            foldername: String
        ): Call<*> {
            val apiService = repository.apiService

            // Identical to the job-folder builder except for EditCollectFolderStatus.ADD_CORP,
            // which is what makes the new folder a company folder.
            val body = EditCollectFolderBody(
                ApiAction.getActionString(20121)!!,
                userId,
                EditCollectFolderStatus.ADD_CORP.value,
                foldername
            )
            val params = mutableListOf<String>()
            for (member in EditCollectFolderBody::class.memberProperties) {
                params.add(member.name + "=" + (member.get(body)?.toString() ?: ""))
            }
            params.add("ditto=" + (System.currentTimeMillis() + (30 * 1000)))

            val singletonMap = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", params)))
            singletonMap.put("agent", ParamsAgentUtil.getAgent())

            return apiService.editCollectFolder(singletonMap)
        }
    }

    /**
     * The block's service call runs on Dispatchers.IO, so the caller's thread is not used for it.
     * This method returns whatever getResultHttpData makes of code 20095 and that block.
     */
    suspend fun getRecommendKey(keyword: String): ResultHttpData {
        return getResultHttpData(20095) {
            withContext(Dispatchers.IO) {
                fetchRecommendKey(keyword)
            }
        }
    }

    /**
     * Uses code 20065. The userData and resumeGuid go to the service unchanged, with no local
     * encoding.
     */
    suspend fun getResumeBasicInfo(userData: UserData, resumeGuid: String): ResultHttpData {
        return getResultHttpData(20065) {
            withContext(Dispatchers.IO) {
                fetchResumeBasicInfo(userData, resumeGuid)
            }
        }
    }

    /**
     * Same pattern as the basic-info call, under code 20071.
     */
    suspend fun getWorkExperienceInfo(userData: UserData, resumeGuid: String): ResultHttpData {
        return getResultHttpData(20071) {
            withContext(Dispatchers.IO) {
                fetchWorkExperienceInfo(userData, resumeGuid)
            }
        }
    }

    /**
     * Code 20060. The preview is fetched with the same userData and resumeGuid pair as the other
     * resume reads.
     */
    suspend fun getResumePreviewData(userData: UserData, resumeGuid: String): ResultHttpData {
        return getResultHttpData(20060) {
            withContext(Dispatchers.IO) {
                fetchResumePreviewData(userData, resumeGuid)
            }
        }
    }

    /**
     * The service takes open before resumeGuid, the reverse of this method's parameter order. Keep
     * that mapping when editing either signature.
     */
    suspend fun openResume(userData: UserData, resumeGuid: String, open: Boolean): ResultHttpData {
        return getResultHttpData(20063) {
            withContext(Dispatchers.IO) {
                openResumeRequest(userData, open, resumeGuid)
            }
        }
    }

    /**
     * Not suspending. The lambda defers building the Call, so the request and its ditto time are
     * created only when getResultHttpData invokes it, and the outcome reaches listener instead of
     * being returned.
     */
    fun getCollectFolder(userId: String, listener: ConnectListener) {
        getResultHttpData(20119, { buildGetCollectFolderCall(this, userId) }, listener)
    }

    /**
     * Code 20021 must match the code used inside buildDelCollectJobCall.
     */
    fun delCollectJob(userId: String, jobId: String, listener: ConnectListener) {
        getResultHttpData(20021, { buildDelCollectJobCall(this, userId, jobId) }, listener)
    }

    /**
     * Code 20020 must match the code used inside buildAddCollectJobCall.
     */
    fun addCollectJob(userId: String, jobId: String, listener: ConnectListener) {
        getResultHttpData(20020, { buildAddCollectJobCall(this, userId, jobId) }, listener)
    }

    /**
     * Code 20024 must match the code used inside buildDelCollectCompanyCall.
     */
    fun delCollectCompany(userId: String, companyId: String, listener: ConnectListener) {
        getResultHttpData(20024, { buildDelCollectCompanyCall(this, userId, companyId) }, listener)
    }

    /**
     * Code 20023 must match the code used inside buildAddCollectCompanyCall.
     */
    fun addCollectCompany(userId: String, companyId: String, listener: ConnectListener) {
        getResultHttpData(20023, { buildAddCollectCompanyCall(this, userId, companyId) }, listener)
    }

    /**
     * Shares code 20125 with moveJobCollectFolder. The two requests are told apart only by their
     * body classes.
     */
    fun moveCompanyCollectFolder(userId: String, companyId: String, folderId: String, listener: ConnectListener) {
        getResultHttpData(20125, { buildMoveCompanyFolderCall(this, userId, companyId, folderId) }, listener)
    }

    fun moveJobCollectFolder(userId: String, jobId: String, folderId: String, listener: ConnectListener) {
        getResultHttpData(20125, { buildMoveJobFolderCall(this, userId, jobId, folderId) }, listener)
    }

    /**
     * Shares code 20121 with createCompanyCollectFolder. The folder type rides in the encoded
     * status field.
     */
    fun createJobCollectFolder(userId: String, folderName: String, listener: ConnectListener) {
        getResultHttpData(20121, { buildCreateJobFolderCall(this, userId, folderName) }, listener)
    }

    fun createCompanyCollectFolder(userId: String, folderName: String, listener: ConnectListener) {
        getResultHttpData(20121, { buildCreateCompanyFolderCall(this, userId, folderName) }, listener)
    }

    /**
     * The toOrgan value is forwarded as is under code 20044.
     */
    suspend fun getResumeList(userId: String, toOrgan: ToOrgan): ResultHttpData {
        return getResultHttpData(20044) {
            withContext(Dispatchers.IO) {
                fetchResumeList(userId, toOrgan)
            }
        }
    }

    /**
     * Code 20214. The appSettingId selects which setting the service is asked for.
     */
    suspend fun getAppSetting(appSettingId: AppSettingId): ResultHttpData {
        return getResultHttpData(20214) {
            withContext(Dispatchers.IO) {
                requestAppSetting(this@V5ApiRepository, appSettingId)
            }
        }
    }

    /**
     * Uses code 30016, outside the 20000 range of most calls here.
     */
    suspend fun checkIsPoint(userData: UserData, resumeGuid: String): ResultHttpData {
        return getResultHttpData(30016) {
            withContext(Dispatchers.IO) {
                requestCheckIsPoint(this@V5ApiRepository, userData, resumeGuid)
            }
        }
    }

    /**
     * Code 20153. Only the talentNo string is sent.
     */
    suspend fun refreshResult(talentNo: String): ResultHttpData {
        return getResultHttpData(20153) {
            withContext(Dispatchers.IO) {
                refreshSaltRequest(talentNo)
            }
        }
    }

    /**
     * The result is computed first. listener.onResult then always runs on Dispatchers.Main, and
     * this method returns only after the listener returns. The later list methods repeat this
     * two-step shape.
     */
    suspend fun getMatchConditionList(listener: ConnectListener) {
        val result = getResultHttpData(30026) {
            withContext(Dispatchers.IO) {
                fetchMatchConditionList()
            }
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    /**
     * Trade list under code 20080. It has no arguments, so every call requests the same list.
     */
    suspend fun getTradeList(listener: ConnectListener) {
        val result = getResultHttpData(20080) {
            withContext(Dispatchers.IO) {
                fetchTradeList(this@V5ApiRepository)
            }
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    /**
     * Unlike its neighbours, this block is not wrapped in withContext(Dispatchers.IO). The
     * reflection, encoding and baseVersionList call therefore run in whatever context
     * getResultHttpData runs the block.
     */
    suspend fun getCityList(citiesCode: String, listener: ConnectListener) {
        val result = getResultHttpData(20081) {
            // Uses the same code 20081 as the getResultHttpData call above, keeping the encrypted
            // action and the reported code in step.
            val body = CityListBody(ApiAction.getActionString(20081)!!, citiesCode)
            val params = mutableListOf<String>()
            for (member in CityListBody::class.memberProperties) {
                params.add(member.name + "=" + (member.get(body)?.toString() ?: ""))
            }
            params.add("ditto=" + (System.currentTimeMillis() + (30 * 1000)))

            val singletonMap = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", params)))
            singletonMap.put("agent", ParamsAgentUtil.getAgent())

            // The request goes through baseVersionList. citiesCode travels only inside the
            // encrypted actionfun value, not as its own parameter.
            apiService.baseVersionList(singletonMap)
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    /**
     * The workType Int is forwarded unchanged under code 20082.
     */
    suspend fun getDutyList(workType: Int, listener: ConnectListener) {
        val result = getResultHttpData(20082) {
            withContext(Dispatchers.IO) {
                fetchDutyList(workType)
            }
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    /**
     * Code 20083. The same main-thread delivery applies as for the other lists.
     */
    suspend fun getSchoolList(listener: ConnectListener) {
        val result = getResultHttpData(20083) {
            withContext(Dispatchers.IO) {
                fetchSchoolList(this@V5ApiRepository)
            }
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    /**
     * Code 20084.
     */
    suspend fun getBenefitList(listener: ConnectListener) {
        val result = getResultHttpData(20084) {
            withContext(Dispatchers.IO) {
                fetchBenefitList(this@V5ApiRepository)
            }
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    /**
     * Code 20085.
     */
    suspend fun getNationList(listener: ConnectListener) {
        val result = getResultHttpData(20085) {
            withContext(Dispatchers.IO) {
                fetchNationList()
            }
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    /**
     * Code 20086.
     */
    suspend fun getMajorList(listener: ConnectListener) {
        val result = getResultHttpData(20086) {
            withContext(Dispatchers.IO) {
                fetchMajorList()
            }
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    /**
     * Code 20087.
     */
    suspend fun getCertifyList(listener: ConnectListener) {
        val result = getResultHttpData(20087) {
            withContext(Dispatchers.IO) {
                fetchCertifyList(this@V5ApiRepository)
            }
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    /**
     * Code 20088.
     */
    suspend fun getCompSkillList(listener: ConnectListener) {
        val result = getResultHttpData(20088) {
            withContext(Dispatchers.IO) {
                fetchCompSkillList()
            }
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    /**
     * Uses code 30014, outside the consecutive 20080 to 20091 run of the other option lists.
     */
    suspend fun getWorkAbilityList(listener: ConnectListener) {
        val result = getResultHttpData(30014) {
            withContext(Dispatchers.IO) {
                fetchWorkAbilityList()
            }
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    /**
     * Code 20090. Note it is numbered after getTypeInfoData's 20089 even though it appears first
     * here.
     */
    suspend fun getSearchConditionTypeData(listener: ConnectListener) {
        val result = getResultHttpData(20090) {
            withContext(Dispatchers.IO) {
                fetchSearchConditionType(this@V5ApiRepository)
            }
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    suspend fun getTypeInfoData(listener: ConnectListener) {
        val result = getResultHttpData(20089) {
            withContext(Dispatchers.IO) {
                fetchTypeInfo(this@V5ApiRepository)
            }
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    /**
     * Code 20091 closes the run of option-list codes.
     */
    suspend fun getOptionsVersion(listener: ConnectListener) {
        val result = getResultHttpData(20091) {
            withContext(Dispatchers.IO) {
                fetchOptionsVersion()
            }
        }

        withContext(Dispatchers.Main) {
            listener.onResult(result)
        }
    }

    /**
     * The body object goes to the service as is. No reflection, timestamp or AES encoding is
     * applied here, unlike the collection builders.
     */
    suspend fun thirdPartyLogin(body: V5ThirdPartyLoginBody): ResultHttpData {
        return getResultHttpData(20008) {
            withContext(Dispatchers.IO) {
                thirdPartyLoginRequest(body)
            }
        }
    }

    /**
     * Same direct pass-through as thirdPartyLogin, under the neighbouring code 20009.
     */
    suspend fun thirdPartyLinkAccount(body: ThirdPartyLinkAccountBody): ResultHttpData {
        return getResultHttpData(20009) {
            withContext(Dispatchers.IO) {
                thirdPartyLinkAccountRequest(body)
            }
        }
    }

}
