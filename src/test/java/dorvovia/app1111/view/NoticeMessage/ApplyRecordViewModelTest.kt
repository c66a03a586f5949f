/*
 * Checks that marking an unread applied row as read publishes a new UI state in which that row is
 * read. The view model gets a repository over a proxy ApiService that throws on any call. Koin is
 * started with a single named value before the view model is built and stopped after each test.
 */
package dorvovia.app1111.view.NoticeMessage

import com.google.gson.Gson
import com.lorderel.api.data.JobData.ApplyRecordData
import com.lorderel.newapi.core.ApiHeadersProvider
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.ApiService
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The applied list's rows as the view model publishes them. */
@RunWith(RobolectricTestRunner::class)
class ApplyRecordViewModelTest {

    @After
    fun stop() {
        // Stopping Koin after each test lets the next test's startKoin run, because starting Koin
        // a second time without a stop fails.
        stopKoin()
    }

    @Test
    fun tappingAnUnreadRowPublishesItAsRead() {
        startKoin { modules(module { single(named("AppVersion")) { "5.2606.4.0" } }) }
        // With no user id the read stays local, so the service is never called.
        val service = Proxy.newProxyInstance(
            ApiService::class.java.classLoader, arrayOf(ApiService::class.java), InvocationHandler { _, _, _ -> error("no call expected") }
        ) as ApiService
        val viewModel = ApplyRecordViewModel(ApiRepository(service, "5.2606.4.0", ApiHeadersProvider()))
        val row = Gson().fromJson("""{"sid":"s1","employeeno":"e1","group":1,"readed":false}""", ApplyRecordData::class.java)
        // The state a loaded first page leaves: one unread applied row.
        @Suppress("UNCHECKED_CAST")
        val state = ApplyRecordViewModel::class.java.getDeclaredField("_uiState")
            .apply { isAccessible = true }.get(viewModel) as MutableStateFlow<ApplyRecordViewModel.UiState>
        // The private state flow is set by reflection to hold one unread row, so no page load is
        // needed.
        state.value = ApplyRecordViewModel.UiState(appliedRecords = listOf(row))
        val before = viewModel.uiState.value

        viewModel.markAppliedItemRead("s1", "e1")

        // If the row were changed in place, before would hold that same changed row and equal the
        // new state, so this fails unless a new state is emitted.
        assertNotEquals(before, viewModel.uiState.value)
        assertTrue(viewModel.uiState.value.appliedRecords.single().isReaded)
    }
}
