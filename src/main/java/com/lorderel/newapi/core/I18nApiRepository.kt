/*
 * Wraps the I18nApiService endpoints in suspend functions that each run one request through
 * getResultHttpData under a fixed numeric code. Most requests switch to Dispatchers.IO and pick
 * the live or test service at call time through getRetrofitService. Listener-style methods return
 * Unit: they move the result to Dispatchers.Main and pass it, with the ConnectListener, to a
 * matching handler. The other methods return getResultHttpData's result straight to the caller.
 * Request parameters and bodies come from I18nParamFactory, and uploads always go to
 * uploadService.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.utils.Utils
import com.lorderel.newapi.model.searchRecommend.SearchRecommendLocation
import com.lorderel.newapi.model.searchRecommend.SetPartTimeUserInfoBody
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * apiService and apiTestService are alternatives chosen again for each request, while
 * uploadService is used only by recordUpload.
 */
class I18nApiRepository(
    internal val apiService: I18nApiService,
    private val apiTestService: I18nApiService,
    internal val uploadService: I18nApiService,
    internal val paramFactory: I18nParamFactory,
) {
    /**
     * 取得語系清單的查詢參數
     */
    internal val jobLangListQueryMap: Map<String, String> get() = paramFactory.jobLangListQuery()

    // 測試檔存在時改用測試環境的服務
    internal val retrofitService: I18nApiService
        get() = if (Utils.isTestFileExist()) apiTestService else apiService

    /**
     * Every argument is forwarded unchanged to paramFactory.catchLog, including extraMap (empty by
     * default) and a possibly null locationCache. The listener may be null and reaches
     * handleCatchLog as null.
     */
    suspend fun catchLog(
        logName: String?,
        event: String?,
        itemName: String?,
        tNo: String?,
        group: String?,
        uuid: String?,
        otd: String?,
        deviceId: String?,
        age: Int?,
        gender: Int?,
        fcmToken: String?,
        locationCache: LocationCache?,
        extraMap: Map<String, Any> = emptyMap(),
        listener: ConnectListener? = null,
    ): Unit = getResultHttpData(110004) {
        catchLogOnIo(
            extraMap = extraMap,
            logName = logName,
            event = event,
            itemName = itemName,
            tNo = tNo,
            group = group,
            uuid = uuid,
            otd = otd,
            deviceId = deviceId,
            age = age,
            gender = gender,
            fcmToken = fcmToken,
            locationCache = locationCache,
        )
    }.let {
        // let hands the request result to the Main dispatcher so the handler runs there, and
        // return@let makes that block's Unit the function's result.
        return@let withContext(Dispatchers.Main) {
            notifyCatchLog(listener, it)
        }
    }

    suspend fun getElfQuestions(listener: ConnectListener): Unit =
        getResultHttpData(110005) {
            // The service is chosen inside the IO block, so the test-file check is repeated on
            // every call.
            withContext(Dispatchers.IO) { requestElfQuestions() }
        }.let {
            return@let withContext(Dispatchers.Main) {
                notifyElfQuestions(listener, it)
            }
        }

    suspend fun getEvents(listener: ConnectListener): Unit =
        getResultHttpData(110007) {
            withContext(Dispatchers.IO) { requestEvents() }
        }.let {
            return@let withContext(Dispatchers.Main) {
                notifyEvents(listener, it)
            }
        }

    suspend fun getFunctionSwitchJob(listener: ConnectListener): Unit =
        getResultHttpData(110008) {
            withContext(Dispatchers.IO) { requestFunctionSwitch() }
        }.let {
            return@let withContext(Dispatchers.Main) {
                notifyFunctionSwitch(listener, it)
            }
        }

    /**
     * languageCode may be null and is passed through as is. This call shares code 110000 with
     * getJobLangList and getJobLangListForJava.
     */
    suspend fun getJobLang(languageCode: String?, listener: ConnectListener): Unit =
        getResultHttpData(110000) {
            withContext(Dispatchers.IO) { fetchJobLang(this@I18nApiRepository, languageCode.orEmpty()) }
        }.let {
            return@let withContext(Dispatchers.Main) {
                notifyJobLangResult(listener, it)
            }
        }

    suspend fun getJobLangLatestVersion(listener: ConnectListener): Unit =
        getResultHttpData(110003) {
            withContext(Dispatchers.IO) { fetchJobLangLatestVersion(this@I18nApiRepository) }
        }.let {
            return@let withContext(Dispatchers.Main) {
                notifyJobLangLatestVersionResult(listener, it)
            }
        }

    /**
     * 取得職能地區語系檔(直接回傳)
     */
    suspend fun getJobLangList() =
        getResultHttpData(110000) {
            // paramFactory builds the query map anew on each call.
            withContext(Dispatchers.IO) { fetchJobLangList(this@I18nApiRepository) }
        }

    /**
     * This is not a suspend function, so it can be called outside a coroutine. The three-argument
     * getResultHttpData receives the listener directly instead of the Main-dispatcher handoff used
     * by the suspend methods.
     */
    fun getJobLangListForJava(listener: ConnectListener) {
        getResultHttpData(
            110000,
            { retrofitService.getJobLangListForJava(jobLangListQueryMap) },
            listener,
        )
    }

    /**
     * 運營規劃 (直接回傳)
     */
    suspend fun getMarketingList(talentNo: String) =
        getResultHttpData(110014) {
            withContext(Dispatchers.IO) { fetchMarketingList(this@I18nApiRepository, talentNo) }
        }

    suspend fun getOsVersion(osVersion: String, appVersion: String) =
        getResultHttpData(110018) {
            // paramFactory builds the body from osVersion and appVersion, and the request is not
            // wrapped in withContext(Dispatchers.IO).
            retrofitService.getOsVersion(paramFactory.getOsVersionBody(osVersion, appVersion))
        }

    suspend fun getPartTimeUserInfo(talentNo: String) =
        getResultHttpData(110016) {
            withContext(Dispatchers.IO) { fetchPartTimeUserInfo(this@I18nApiRepository, talentNo) }
        }

    suspend fun getTheme(listener: ConnectListener): Unit =
        getResultHttpData(110006) {
            withContext(Dispatchers.IO) { fetchTheme(this@I18nApiRepository) }
        }.let {
            return@let withContext(Dispatchers.Main) {
                notifyThemeResult(listener, it)
            }
        }

    suspend fun recordCheckStatus(uuid: String) =
        getResultHttpData(110010) {
            withContext(Dispatchers.IO) { fetchRecordCheckStatus(this@I18nApiRepository, uuid) }
        }

    suspend fun recordCreateInfo(talentNo: String, uuid: String, syncJson: JsonObject?) =
        getResultHttpData(110012) {
            withContext(Dispatchers.IO) { recordCreateInfoRequest(this@I18nApiRepository, talentNo, uuid, syncJson) }
        }

    /**
     * talentNo is an Int here, while the other record calls take String identifiers.
     */
    suspend fun recordDetectInfo(talentNo: Int) =
        getResultHttpData(110009) {
            withContext(Dispatchers.IO) { recordDetectInfoRequest(this@I18nApiRepository, talentNo) }
        }

    suspend fun recordFinished(uuid: String, analyticsStatus: String) =
        getResultHttpData(110013) {
            withContext(Dispatchers.IO) { recordFinishedRequest(this@I18nApiRepository, uuid, analyticsStatus) }
        }

    suspend fun recordUpload(uuid: String, file: File?) =
        getResultHttpData(110011) {
            // This request always uses uploadService, whether or not the test file exists, and a
            // null file is passed through.
            recordUploadCall(requireNotNull(file), this@I18nApiRepository, uuid)
        }

    suspend fun setPartTimeUserInfo(
        talentNo: String,
        hotkeyList: List<Int>,
        gigKeyList: List<Int>,
        locations: List<SearchRecommendLocation>,
    ) = getResultHttpData(110015) {
        retrofitService.setPartTimeUserInfo(
            SetPartTimeUserInfoBody(hotkeyList, gigKeyList, locations, tNo = talentNo.toInt())
        )
    }

}
