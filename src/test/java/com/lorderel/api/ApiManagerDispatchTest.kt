/*
 * Drives the ApiManager singleton against a MockWebServer and checks, for each dispatch path, the
 * request it sends and the ResultHttpData its listener receives. The helper call() enqueues one
 * reply, lets the request run, drains the main looper so the listener fires, and returns the
 * recorded request with the result. AsyncTask work is made to run inline, and Koin supplies the
 * named AppVersion string that appears as app_version in the request body. Four paths are covered:
 * the encoded action post, the token-bearing actions path, the GET app API and the multipart photo
 * upload.
 */
package com.lorderel.api

import android.graphics.Bitmap
import android.os.Looper
import com.lorderel.api.data.JobData.FamousCompanyData
import com.lorderel.api.data.JobData.JobInfoVersion
import com.lorderel.api.data.JobData.ResumeResponse
import com.lorderel.api.data.JobData.UploadState
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.function.utils.Utils
import com.lorderel.newapi.core.ServerUrl
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask

/**
 * The legacy API's dispatchers: what each sends for a call and what the caller's listener gets
 * back from the reply (decoded, parsed, tagged with the action).
 */
@RunWith(RobolectricTestRunner::class)
class ApiManagerDispatchTest {
    private val server = MockWebServer()
    /**
     * This is a getter rather than a stored value, so each use asks ApiManager.getInstance()
     * again.
     */
    private val api get() = ApiManager.getInstance()

    @Before
    fun start() {
        server.start()
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString())
        // AsyncTask bodies run directly on the submitting thread, so the request is finished
        // before call() idles the looper.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        // The named AppVersion single is read while requests are built; "250" shows up as
        // app_version=250 in the deleteResume body.
        startKoin { modules(module { single(named("AppVersion")) { "250" } }) }
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty(ServerUrl.PROPERTY)
        server.close()
    }

    private fun call(reply: String, request: (ConnectListener) -> Unit): Pair<RecordedRequest, ResultHttpData> {
        server.enqueue(MockResponse.Builder().body(reply).build())
        var result: ResultHttpData? = null
        // The listener stores its argument in result. If it is never called, the !! on the return
        // throws and fails the test.
        request(ConnectListener { result = it })
        // Idling the main looper delivers any result posted back from the background step.
        shadowOf(Looper.getMainLooper()).idle()
        return server.takeRequest() to result!!
    }

    @Test
    fun runPostsTheEncodedActionAndHandsOnTheDecodedParsedReply() {
        // The reply is AES-encoded the way the server sends it, so the test covers decoding the
        // reply before its JSON array is parsed.
        val reply = AesEncryptMethod.AES_Encode("[{\"companyId\":\"c1\",\"companyName\":\"Acme\"}]")
        val (sent, result) = call(reply) { api.getFamousCompanyList(7, it) }

        assertEquals("/mobile/mobileService2024.ashx", sent.url.encodedPath)
        val form = sent.body!!.utf8()
        // The form ends with the agent parameter, and getOriginRequest recovers the plain request,
        // which starts with the action code and then the ditto field.
        assertTrue(form.endsWith("&agent=mobile_1111_android"))
        assertTrue(Utils.getOriginRequest(form).startsWith("action=30013&ditto="))
        assertEquals(200, result.rtnCode)
        // tag echoes the first argument given to getFamousCompanyList (7), and action records the
        // dispatch's code (30013).
        assertEquals(7, result.tag)
        assertEquals(30013, result.action)
        assertEquals("Acme", (result.rtnData as Array<*>).filterIsInstance<FamousCompanyData>().single().companyName)
    }

    @Test
    fun runJobNewPostsToTheActionsPathWithTheUsersToken() {
        // The bearer token is read from result.access_token inside tokenJson, so "t1" is sent as
        // "Bearer t1".
        val user = UserData().apply { tokenJson = "{\"result\":{\"access_token\":\"t1\"}}" }
        val (sent, result) = call("{\"ResponseInfo\":{\"Code\":0,\"Message\":\"done\"}}") { api.deleteResume(3, user, "r9", it) }

        assertEquals("/apiEx/other/50005", sent.url.encodedPath)
        assertEquals("Bearer t1", sent.headers["Authorization"])
        // The body starts with '&', then the id, then agent, platform and the app_version taken
        // from Koin.
        assertTrue(sent.body!!.utf8().startsWith("&id=r9&agent=mobile_1111_android&platform=16&app_version=250"))
        assertEquals("done", (result.rtnData as ResumeResponse).responseInfo.message)
        assertEquals(50005, result.action)
    }

    @Test
    fun runNewJobGetsTheActionFromTheAppApi() {
        val (sent, result) = call("{}") { api.getJobInfoVersion(5, it) }

        assertEquals("GET", sent.method)
        // It is a GET with the action code as a path segment, and the path ends in a slash.
        assertEquals("/jobsvr/v3/app/30004/", sent.url.encodedPath)
        assertTrue(result.rtnData is JobInfoVersion)
    }

    @Test
    fun runUploadSendsThePhotoWithTheAccountFields() {
        val photo = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        // The third argument is empty; the account values u1 and pw become their own multipart
        // parts.
        val (sent, result) = call("{}") { api.uploadImage(9, photo, "", "u1", "pw", it) }

        assertEquals("/mobile/photoUpload.ashx", sent.url.encodedPath)
        val body = sent.body!!.utf8()
        assertTrue(body.contains("name=\"userid\"\r\n\r\nu1\r\n"))
        assertTrue(body.contains("name=\"password\"\r\n\r\npw\r\n"))
        // The bitmap is sent as a part named image, with the file name photo.jpg and a JPEG
        // content type.
        assertTrue(body.contains("name=\"image\"; filename=\"photo.jpg\"\r\nContent-Type: image/jpeg"))
        assertTrue(result.rtnData is UploadState)
        assertEquals(20106, result.action)
    }
}
