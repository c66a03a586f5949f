/*
 * Tests for ActivityRepository run against a local MockWebServer. Its URL is set through the
 * ServerUrl system property before Koin builds coreDataModule, so the clients the module creates
 * send their requests to this server. The setup order matters: start the server, set the property
 * and EnvironmentConfig, then start Koin; stop() undoes these steps. The first test follows a full
 * fetch: the posted request body, the dropping of a category whose view key is unknown, and the
 * viewed flag that markActivityAsViewed clears. The other tests check that a 500 reply gives a
 * failed Result with no cache, and that a reply arriving before the call would suspend is still
 * read.
 */
package com.android.data.repository

import com.android.data.di.coreDataModule
import com.android.data.di.createResultService
import com.android.data.enumeration.AppType
import com.android.data.enumeration.activity.JobActivityViewKey
import com.android.data.remoteDataSource.MasaApiService
import com.android.data.utils.configs.EnvironmentConfig
import com.google.common.util.concurrent.MoreExecutors
import com.lorderel.newapi.core.ServerUrl
import com.skydoves.retrofit.adapters.result.ResultCallAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The MASA activity client, wired by coreDataModule, asks the server the setting names for the job
 * app's activities, keeps the ones whose page it knows, and shows each page's sheet once a day.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityRepositoryTest {
    /**
     * JUnit 4 builds a new test-class instance for each test, so each test gets its own server and
     * its own queue of replies.
     */
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        // This is set before startKoin, so the clients the module builds see this server's
        // address.
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString())
        // AppType.JOB and the key given here are what the first test finds in the request body:
        // type "talent" and security_key.
        EnvironmentConfig.initialize(AppType.JOB, "masa-key")
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coreDataModule)
        }
    }

    @After
    fun stop() {
        // Koin is stopped so the next test's startKoin does not meet a context that is already
        // running. The property is cleared so no later test inherits this server's URL.
        stopKoin()
        System.clearProperty(ServerUrl.PROPERTY)
        server.close()
    }

    @Test
    fun activitiesAreFetchedCachedAndShownOnceADay() = runBlocking {
        // The reply has two categories: one whose view key the app knows, and one keyed
        // no_such_page, which the repository must drop. The item title keeps its {{NAME}}
        // placeholder as sent.
        server.enqueue(
            MockResponse.Builder().addHeader("Content-Type", "application/json").body(
                """{"list":[
                  {"category_id":1,"category_title":"Summer","view_key":"tab_home_fulltime",
                   "items":[{"id":7,"type_id":2,"title":"Hi {{NAME}}","content":"New jobs","extra":1}]},
                  {"category_id":2,"category_title":"Unknown page","view_key":"no_such_page","items":[]}
                ]}"""
            ).build()
        )
        val repository = getKoin().get<ActivityRepository>()

        // getOrThrow turns a failed Result into an exception, so a network or parse failure stops
        // the test here, before any assertion runs.
        val models = repository.fetchAndSaveToCache().getOrThrow()

        val request = server.takeRequest()
        assertEquals("/get-activity", request.url.encodedPath)
        // The request is posted as a JSON object, so its body is parsed to read the security_key
        // and type fields.
        val body = JSONObject(request.body!!.utf8())
        assertEquals("masa-key", body.getString("security_key"))
        assertEquals("talent", body.getString("type"))
        // Only the known category survives, because no_such_page has no matching
        // JobActivityViewKey.
        assertEquals(listOf(JobActivityViewKey.TAB_HOME_FULL_TIME), models.map { it.viewKey })
        assertEquals("Hi {{NAME}}", models.single().items.single().title)

        assertTrue(repository.hasActivityByViewKey(JobActivityViewKey.TAB_HOME_FULL_TIME))
        // Marking the page viewed turns hasActivityByViewKey to false. TAB_SEARCH was never in the
        // reply, so it is false either way.
        repository.markActivityAsViewed(JobActivityViewKey.TAB_HOME_FULL_TIME)
        assertFalse(repository.hasActivityByViewKey(JobActivityViewKey.TAB_HOME_FULL_TIME))
        assertFalse(repository.hasActivityByViewKey(JobActivityViewKey.TAB_SEARCH))
    }

    @Test
    fun aServerErrorIsAFailedResultAndLeavesTheCacheEmpty() = runBlocking {
        server.enqueue(MockResponse.Builder().code(500).body("down").build())
        val repository = getKoin().get<ActivityRepository>()

        // The 500 reply gives isFailure, and hasCached stays false because nothing was saved.
        assertTrue(repository.fetchAndSaveToCache().isFailure)
        assertFalse(repository.hasCached())
    }

    @Test
    fun anAnswerInBeforeTheCallWouldSuspendIsReadAsTheResponse() = runBlocking {
        // OkHttp runs the call on this thread and the Result adapter resumes unconfined, so
        // Retrofit's await has the answer before it would suspend and returns it at once.
        server.enqueue(
            MockResponse.Builder().addHeader("Content-Type", "application/json").body(
                """{"list":[{"category_id":1,"category_title":"Summer","view_key":"tab_search",
                   "items":[{"id":7,"type_id":2,"title":"Hi","content":"New jobs","extra":1}]}]}"""
            ).build()
        )
        // Copies the Koin Retrofit but gives OkHttp a direct executor, so the call runs on the
        // calling thread. It also clears every call adapter factory and adds only a Result adapter
        // on an unconfined scope.
        val retrofit = getKoin().get<Retrofit>().newBuilder()
            .client(getKoin().get<OkHttpClient>().newBuilder()
                .dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build())
            .apply { callAdapterFactories().clear() }
            .addCallAdapterFactory(ResultCallAdapterFactory.create(CoroutineScope(Dispatchers.Unconfined)))
            .build()
        // The repository is built by hand so it uses this Retrofit. Its other two dependencies
        // still come from Koin.
        val repository = ActivityRepository(retrofit.createResultService(MasaApiService::class.java), getKoin().get(), getKoin().get())

        val models = repository.fetchAndSaveToCache().getOrThrow()

        assertEquals(listOf(JobActivityViewKey.TAB_SEARCH), models.map { it.viewKey })
    }
}
