/*
 * Drives SignupImportingResumeHelper through two imports, using a proxy ApiService that answers
 * every status query as converted and records each import id it is asked about. Koin supplies
 * Gson, a version string and an ApiRepository over that proxy, and PreferenceHelper is initialised
 * and cleared before each test. The test runs one status check to completion, then sets a second
 * id and starts the timed check, pumping the main looper until the second id has been queried.
 */
package dorvovia.app1111.helper

import android.os.Looper
import com.google.gson.Gson
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.newapi.core.ApiHeadersProvider
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.ApiService
import com.lorderel.newapi.element.PdfResumeLogStatus
import com.lorderel.newapi.element.ResumeImportFrom
import com.lorderel.newapi.model.NotLoginGetResumePdfListBody
import com.lorderel.newapi.model.NotLoginGetResumePdfListResponse
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/** A resume imported before login is followed until its conversion ends. */
@RunWith(RobolectricTestRunner::class)
class SignupImportingResumeHelperTest {

    /** The import ids whose status was asked for, in order. */
    private val asked = CopyOnWriteArrayList<String>()

    @Before
    fun openStores() {
        startKoin {
            modules(module {
                single { Gson() }
                // The same version string is registered under the AppVersion name and also passed
                // to ApiRepository directly.
                single(named("AppVersion")) { "5.2606.4.0" }
                // Because this is a single, the proxy is built once, on first use, and records
                // into this test instance's asked list.
                single { ApiRepository(service(), "5.2606.4.0", ApiHeadersProvider()) }
            })
        }
        PreferenceHelper.initialized(RuntimeEnvironment.getApplication())
        PreferenceHelper.clearAllType()
    }

    /** A service to which every import it is asked about has already been converted. */
    private fun service(): ApiService =
        Proxy.newProxyInstance(
            ApiService::class.java.classLoader, arrayOf(ApiService::class.java), InvocationHandler { _, method, args ->
                check(method.name == "notLoginGetResumePdfList") { "no call expected: ${method.name}" }
                // args[0] is the request body. Its importResumeGuid is recorded and echoed back in
                // the response data.
                val id = (args[0] as NotLoginGetResumePdfListBody).importResumeGuid
                asked += id
                // A successful response with the CONVERTED status value, so every poll sees the
                // import as finished.
                Response.success(
                    NotLoginGetResumePdfListResponse(1, "", NotLoginGetResumePdfListResponse.Data("", PdfResumeLogStatus.CONVERTED.value, "", 1, id))
                )
            }
        ) as ApiService

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aSecondImportStartedAfterTheFirstWasConvertedIsPolled() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).create().get()
        // The helper is a shared instance, so state left by the first import carries into the
        // second part of the test.
        val helper = SignupImportingResumeHelper.INSTANCE
        helper.setupImportingResumeId(ResumeImportFrom.PDF.value, "first")
        var firstStatus: PdfResumeLogStatus? = null
        // Launched on Dispatchers.Main, which posts to the main looper. The coroutine only
        // advances while pumpMainUntil idles that looper.
        val firstCheck = CoroutineScope(Dispatchers.Main).launch {
            helper.checkImportingResumeStatus(activity) { firstStatus = it }
        }
        pumpMainUntil { firstCheck.isCompleted }
        // firstStatus is set by the callback. Null here would mean the check ended without
        // reporting a status.
        assertEquals(PdfResumeLogStatus.CONVERTED, firstStatus)

        // The new id is set after the first import has already reported CONVERTED. The case under
        // test is that polling still picks it up.
        helper.setupImportingResumeId(ResumeImportFrom.PDF.value, "second")
        helper.startTimingCheckImportingResumeStatus(activity)
        // Stops as soon as the proxy has been asked about "second", or after three seconds.
        pumpMainUntil { "second" in asked }
        helper.stopTimingCheckImportingResumeStatus(activity)

        // The assertion message is the asked list, so a failure shows which ids were queried.
        assertTrue(asked.toString(), "second" in asked)
    }

    /** Runs the main looper's posted work until [done] holds, for at most three seconds. */
    private fun pumpMainUntil(done: () -> Boolean) {
        // The deadline is fixed once, 3000 ms of wall-clock time from entry, and done() is checked
        // before every round.
        val end = System.currentTimeMillis() + 3000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives background work time to post its results to the main looper
            // before the next idle.
            Thread.sleep(10)
        }
    }
}
