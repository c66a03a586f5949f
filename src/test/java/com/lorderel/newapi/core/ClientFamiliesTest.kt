/*
 * Builds a client of each API family through RetrofitFactory, sends one call to a MockWebServer,
 * and checks the recorded request and the ResultHttpData the repository returns. Every family's
 * address comes from the ServerUrl property set in start(); stop() clears it, stops Koin and
 * closes the server. The i18n tests show the query parameters I18nParamFactory builds and the -3
 * code for a reply of the wrong shape. The V6 test needs an AppVersion in Koin, and the V5 test
 * runs DecryptionInterceptor on the reply. The last test runs the listener-based AWS log call on
 * an IO coroutine and pumps the main looper until it finishes.
 */
package com.lorderel.newapi.core

import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.apiInterceptor.DecryptionInterceptor
import com.lorderel.newapi.core.utils.InMemoryUuidProvider
import com.lorderel.newapi.element.AwsEventType
import com.lorderel.newapi.model.AwsLog
import com.lorderel.newapi.model.LanguageListResponse
import com.lorderel.newapi.model.PredictJobCategoryResponse
import com.lorderel.newapi.model.SearchConditionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A call of each client family (V6, V5, i18n, data science, others) goes to the server the setting names, with
 * the body the app's helpers build, and its reply is parsed into the ResultHttpData callers read.
 */
@RunWith(RobolectricTestRunner::class)
class ClientFamiliesTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty(ServerUrl.PROPERTY)
        server.close()
    }

    /**
     * Builds a reply labelled as JSON; the V5 test skips this helper because its reply is encoded
     * text.
     */
    private fun json(body: String) =
        MockResponse.Builder().addHeader("Content-Type", "application/json").body(body).build()

    @Test
    fun i18nLanguageListIsAskedWithTheAppsParametersAndParsed() = runBlocking {
        val client = OkHttpClient()
        val service = RetrofitFactory.createI18nApiRetrofit(client).create(I18nApiService::class.java)
        // getTalentNo's value is sent as tNo; the app version and talent number both reach the
        // request through I18nParamFactory.
        val appInfo = object : AppInfoProvider {
            override fun getAppVersion() = "5.2606.4.0"
            override fun getTalentNo() = "1234"
        }
        // The same service object fills all three service arguments.
        val repository = I18nApiRepository(service, service, service, I18nParamFactory(appInfo, InMemoryUuidProvider()))
        server.enqueue(json("""{"title":"Languages","list":[{"showText":"English","langCode":"en"}]}"""))

        val result = repository.getJobLangList()

        val request = server.takeRequest()
        assertEquals("/get-job-lang-list", request.url.encodedPath)
        assertEquals("1234", request.url.queryParameter("tNo"))
        // appInfo supplies neither platform nor security_key, so these come from the parameter
        // factory and ApiConfig.
        assertEquals("16", request.url.queryParameter("platform"))
        assertEquals(ApiConfig.getI18nSecurityKey(), request.url.queryParameter("security_key"))
        assertEquals(200, result.rtnCode)
        assertEquals(listOf("en"), (result.rtnData as LanguageListResponse).list.map { it.langCode })
    }

    @Test
    fun anUnreadableI18nReplyIsMarkedMinusThree() = runBlocking {
        val service = RetrofitFactory.createI18nApiRetrofit(OkHttpClient()).create(I18nApiService::class.java)
        val appInfo = object : AppInfoProvider {
            override fun getAppVersion() = "5.2606.4.0"
            override fun getTalentNo() = "0"
        }
        val repository = I18nApiRepository(service, service, service, I18nParamFactory(appInfo, InMemoryUuidProvider()))
        // A JSON array where an object is expected cannot be read as the language list. The
        // repository reports this as rtnCode -3 instead of throwing.
        server.enqueue(json("""["not","an","object"]"""))

        assertEquals(-3, repository.getJobLangList().rtnCode)
    }

    @Test
    fun v6CallCarriesTheBearerTokenAndIsParsed() = runBlocking {
        // Request bodies of the V6 API read the app version from Koin, as networkModule registers it.
        startKoin { modules(module { single(named("AppVersion")) { "5.2606.4.0" } }) }
        val service = RetrofitFactory.createApiRetrofit(OkHttpClient()).create(ApiService::class.java)
        // The version string is passed here directly, as well as through Koin.
        val repository = ApiRepository(service, "5.2606.4.0", ApiHeadersProvider())
        server.enqueue(json("""{"status":200,"message":"ok","data":null}"""))

        // The token passed in becomes the Authorization header with a Bearer prefix.
        val result = repository.searchCondition("token-1")

        val request = server.takeRequest()
        assertEquals("/mobileNetCoreApi/api/v1/resume/SearchCondition", request.url.encodedPath)
        assertEquals("Bearer token-1", request.headers["Authorization"])
        assertEquals(200, result.rtnCode)
        // A reply with null data still parses, and its message is read from the response.
        assertEquals("ok", (result.rtnData as SearchConditionResponse).message)
    }

    @Test
    fun v5CallSendsItsParametersAesEncodedAndReadsTheEncodedReply() = runBlocking {
        // DecryptionInterceptor decodes the AES reply before Retrofit parses it, which is why the
        // reply is enqueued as AES_Encode output.
        val client = OkHttpClient.Builder().addInterceptor(DecryptionInterceptor()).build()
        val repository = V5ApiRepository(RetrofitFactory.createV5ApiRetrofit(client).create(V5ApiService::class.java))
        server.enqueue(MockResponse.Builder().body(AesEncryptMethod.AES_Encode("""[{"keyword":"engineer"}]""")).build())

        val result = repository.getRecommendKey("engin")

        val request = server.takeRequest()
        assertEquals("/mobile/mobileService2024.ashx", request.url.encodedPath)
        // The parameters travel as AES text in the actionfun query parameter; decoding that text
        // and splitting it on & finds keyword=engin.
        val params = AesEncryptMethod.AES_Decode(request.url.queryParameter("actionfun"))
        // The decoded parameters are the failure message, so a failed check shows what was sent.
        assertTrue(params, params.split("&").contains("keyword=engin"))
        // agent is sent in plain text beside the encoded parameters.
        assertEquals(ParamsAgentUtil.getAgent(), request.url.queryParameter("agent"))
        assertEquals(200, result.rtnCode)
        assertEquals("engineer", (result.rtnData as List<*>).filterIsInstance<KeywordData>().single().keyword)
    }

    @Test
    fun dataScienceJobCategoryIsAskedWithTheTextAndParsed() = runBlocking {
        val service = RetrofitFactory.createDataScienceApiRetrofit(OkHttpClient()).create(DataScienceApiService::class.java)
        val repository = DataScienceApiRepository(service, service)
        // output is an array of [label, score] pairs.
        server.enqueue(json("""{"api_res":{"input":{},"output":[["engineer",0.9]]},"dateIn":"2026-01-01","sourceapi":"x","version":"1"}"""))

        val result = repository.predictJobCategory("software engineer")

        val request = server.takeRequest()
        assertEquals("/predict_job_category/", request.url.encodedPath)
        // The text to classify travels in the posted body.
        assertTrue(request.body!!.utf8().contains("software engineer"))
        assertEquals(200, result.rtnCode)
        assertEquals("1", (result.rtnData as PredictJobCategoryResponse).version)
    }

    @Test
    fun awsViewLogIsPostedAndTheListenerHearsTheReply() {
        server.enqueue(json("""{"requestCode":200}"""))
        var heard: ResultHttpData? = null

        // The repository hands the reply over on the main thread, which this test thread runs.
        val job = CoroutineScope(Dispatchers.IO).launch {
            // OthersRetrofitApiManager is passed as the manager. The call runs on the IO
            // dispatcher while this thread serves the main looper.
            OthersApiRepository(OthersRetrofitApiManager).awsLog(
                listOf(AwsLog("1234", "c1_j9", AwsEventType.VIEW, "1234")),
                ConnectListener { heard = it }
            )
        }
        // The wait is bounded: the main looper is pumped every 10 ms until the coroutine completes
        // or 10 seconds pass, so a reply posted to the main thread can reach the listener.
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }

        // takeRequest blocks until the server has received a request.
        val request = server.takeRequest()
        assertEquals("/log", request.url.encodedPath)
        // The body is a JSON array with one object per AwsLog. The second constructor value is
        // sent as item_id, and AwsEventType.VIEW is sent as "view".
        val sent = JSONArray(request.body!!.utf8()).getJSONObject(0)
        assertEquals("c1_j9", sent.getString("item_id"))
        assertEquals("view", sent.getString("event_type"))
        // heard is still null if the listener never ran, and the !! fails the test at that point.
        assertEquals(200, heard!!.rtnCode)
        assertTrue(heard!!.rtnData.toString().contains("200"))
    }
}
