/*
 * Runs one HttpConnect against a MockWebServer with AsyncTask work made to run inline, then drains
 * the main looper so the ConnectListener is called. The first test sends a PUT with a bearer token
 * and a JSON body to a URL on another host. It arrives at this server under the same path, since
 * the ServerUrl property is set, and the result carries the reply, tag, type and URL. The second
 * test sends a multipart upload built from UploadData and a temp file, and checks how a 500 reply
 * is reported.
 */
package com.lorderel.function.connect

import android.os.Looper
import com.lorderel.api.data.UploadData
import com.lorderel.newapi.core.ServerUrl
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File

/** One request of the legacy API layer: what reaches the server and what the listener gets back. */
@RunWith(RobolectricTestRunner::class)
class HttpConnectTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString())
        // The task runs inline, so execute() finishes its network step before run() idles the
        // looper.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
    }

    @After
    fun stop() {
        System.clearProperty(ServerUrl.PROPERTY)
        server.close()
    }

    private fun run(connect: (ConnectListener) -> HttpConnect): ResultHttpData {
        var result: ResultHttpData? = null
        // execute() starts the request, and the listener fills result; the !! below fails the test
        // if the listener never ran.
        connect(ConnectListener { result = it }).execute()
        shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    @Test
    fun aTokenRequestGoesToTheSettingsServerWithItsHeadersAndTheReplyComesBackTagged() {
        server.enqueue(MockResponse.Builder().body("{\"ok\":1}").build())
        val url = "https://webapi.jobbank.example/apiEx/other/50018"

        // setHeader with HttpConnect.PUT and "t1" gives the PUT method and the header "Bearer t1",
        // and CT_JSON_NEW_POST gives the application/json content type.
        val result = run { listener ->
            HttpConnect(url, "{\"page\":1}", listener, 7, ContentType.CT_JSON_NEW_POST).apply { setHeader(HttpConnect.PUT, "t1") }
        }

        val sent = server.takeRequest()
        assertEquals("PUT", sent.method)
        assertEquals("/apiEx/other/50018", sent.url.encodedPath)
        assertEquals("Bearer t1", sent.headers["Authorization"])
        assertEquals("application/json", sent.headers["Content-type"])
        assertEquals("{\"page\":1}", sent.body!!.utf8())
        assertEquals(200, result.rtnCode)
        // rtnDataString holds the reply body followed by a newline.
        assertEquals("{\"ok\":1}\n", result.rtnDataString)
        assertEquals(7, result.tag)
        assertEquals(ContentType.CT_JSON_NEW_POST, result.type)
        assertEquals(url, result.apiInfo.apiUrl)
    }

    @Test
    fun anUploadSendsItsFieldsAndFileAsMultipartAndAServerErrorKeepsTheRequest() {
        // For this 500 reply, the body "failed" is not passed on; rtnDataString becomes "Server
        // Error" instead.
        server.enqueue(MockResponse.Builder().code(500).body("failed").build())
        val file = File.createTempFile("resume", ".pdf").apply { writeText("%PDF-1.4 resume") }
        val upload = UploadData().apply {
            // Each boundaryData entry becomes its own form part, alongside the file part.
            boundaryData = hashMapOf("resumeguid" to "r1")
            path = file.path
            // fileName sets the part's filename, and the part's content type is application/pdf.
            fileName = "cv.pdf"
        }

        val result = run { listener ->
            HttpConnect("https://api.jobbank.example/mobile/attachUpload.ashx", "userid=u1", listener, upload, 3, ContentType.CT_UPLOADFILE)
        }

        val body = server.takeRequest().body!!.utf8()
        assertTrue(body.contains("name=\"resumeguid\"\r\n\r\nr1\r\n"))
        assertTrue(body.contains("name=\"file\"; filename=\"cv.pdf\"\r\nContent-Type: application/pdf\r\n\r\n%PDF-1.4 resume\r\n"))
        assertEquals(500, result.rtnCode)
        // errPage holds the request parameters that were passed in, so the caller can see which
        // request failed.
        assertEquals("userid=u1", result.errPage)
        assertEquals("Server Error", result.rtnDataString)
    }
}
