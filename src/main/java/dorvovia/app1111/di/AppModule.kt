/*
 * Declares the Koin dependency graph: appModule holds app-wide singletons, useCaseModule builds a
 * fresh use case per request, viewModelModule builds screen view models, and voipModule binds the
 * VoIP message service. Dependencies resolve lazily by type through get(), so every module must be
 * loaded together for each constructor argument to find a binding. The shared
 * MutableSharedFlow<ReLoginEvent> is the channel through which the ReLoginCallback binding reports
 * account suspension and login failure to whichever code collects that flow. Named qualifiers
 * separate the two resume check-up services and the apply-event scope, so consumers must request
 * them with the matching name.
 */
package dorvovia.app1111.di

import com.lorderel.api.ApiManager
import com.lorderel.function.utils.Utils
import com.lorderel.interaction.FirebaseApiEventListener
import com.lorderel.newapi.core.AppInfoProvider
import com.lorderel.newapi.core.LocationCache
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.GsonBuilder
import com.jaldelin.IVoIPMessageService
import com.melnero.shared.api.resumecheckup.ResumeCheckupApiService
import com.melnero.shared.api.resumecheckup.createResumeCheckupApiService

import dorvovia.app1111.SharedViewModel
import dorvovia.app1111.auth.AccessTokenAuthenticator
import dorvovia.app1111.auth.ReLoginCallback
import dorvovia.app1111.core.utils.AppInfoProviderImpl
import dorvovia.app1111.helper.IMApplyJobHelper
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.holder.AIAssistantDataHolder
import dorvovia.app1111.holder.InMemoryLocationCache
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Application.ResumeCheckInProgressViewModel
import dorvovia.app1111.view.Application.ResumeCheckResultViewModel
import dorvovia.app1111.view.Application.foreignersVerify.ForeignersVerifyViewModel
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckViewModel
import dorvovia.app1111.view.Login.ForgetPassword.ForgetPasswordViewModel
import dorvovia.app1111.view.NoticeMessage.ApplyRecordViewModel
import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryDetailViewModel
import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryViewModel
import dorvovia.app1111.view.NoticeMessage.IM.CheckCallPermissionUseCase
import dorvovia.app1111.view.NoticeMessage.IM.GetJobDetailUseCase
import dorvovia.app1111.view.NoticeMessage.IM.IMListViewModel
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailViewModel
import dorvovia.app1111.view.Search.filterDialog.salaryType.SalaryTypeViewModel
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendViewModel
import dorvovia.app1111.view.home.FastOnJobHomeViewModel
import dorvovia.app1111.view.home.setting.personalSetting.SettingMemberViewModel
import dorvovia.app1111.view.home.setting.personalSetting.SettingNotifyViewModel
import dorvovia.app1111.view.home.setting.voipSetting.VoipSettingViewModel
import dorvovia.app1111.view.newResume.ResumeLanguageAbilityViewModel
import dorvovia.app1111.voip.VoIPMessageImpl

import java.net.UnknownHostException
import java.util.Objects
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json

import okhttp3.Authenticator

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier names: ResumeCheckupApiService and this CoroutineScope are registered only under these
 * names, so an unqualified get() for them finds no binding.
 */
private const val RESUME_API_UAT = "RESUME_API_UAT"
private const val RESUME_API_PROD = "RESUME_API_PROD"
private const val APPLY_EVENT_SCOPE = "APPLY_EVENT_SCOPE"

val appModule = module {
    // Re-login events emitted by ReLoginCallback and the authenticator
    single { MutableSharedFlow<ReLoginEvent>(extraBufferCapacity = 1) }
    // SupervisorJob keeps one failed child coroutine from cancelling its siblings; as a single
    // this scope is never cancelled with a view model, so work launched in it outlives the screen
    // that started it.
    single<CoroutineScope>(named(APPLY_EVENT_SCOPE)) { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    // Registers the UserPreference object itself, so get() and the direct references below yield
    // the same instance.
    single { UserPreference }
    // tryEmit never suspends: with no collector the event is dropped, and with collectors the
    // extra buffer holds one pending event, so a second event emitted before collection returns
    // false and is lost.
    single<ReLoginCallback> {
        val events = get<MutableSharedFlow<ReLoginEvent>>()
        object : ReLoginCallback {
            override fun onAccountSuspended(extensionData: com.lorderel.api.data.JobData.ExtensionData) {
                events.tryEmit(ReLoginEvent.AccountSuspended(extensionData))
            }

            override fun onLoginFailed(message: String) {
                events.tryEmit(ReLoginEvent.LoginFailed(message))
            }
        }
    }
    // One in-memory cache is shared by every consumer for the life of the Koin context.
    single<LocationCache> { InMemoryLocationCache() }
    // The three get() calls are resolved from this graph by the constructor's parameter types.
    single<Authenticator> {
        AccessTokenAuthenticator(
            androidContext(),
            UserPreference,
            get(),
            get(),
            get()
        )
    }
    single<AppInfoProvider> { AppInfoProviderImpl() }
    single<FirebaseApiEventListener> {
        object : FirebaseApiEventListener {
            override fun onEventSent(
                event: String,
                respTime: Long
            ) {
                // Skipped when Utils.isTestFileExist() is true; otherwise the name joins the
                // event, the response level for respTime and the current-time level with
                // underscores, giving "event_level_timeLevel".
                if (!Utils.isTestFileExist()) {
                    val eventName = event + "_" + dorvovia.app1111.Utils.Utils.getRespLevel(respTime) + "_" + dorvovia.app1111.Utils.Utils.getRespLevelCurrentTime()
                    FirebaseAnalyticsManager.sendEvent(eventName, null, "apiReactLevel")
                }
            }

            override fun onAPICallFailed(
                actionCode: Int,
                throwable: Throwable
            ) {
                // The action code is appended to a fixed prefix, and wrapping the throwable as the
                // cause keeps its stack trace in the Crashlytics report.
                val message = "API 錯誤：" + actionCode
                // Only the throwable and its direct cause are checked, so an UnknownHostException
                // nested two levels deep is still recorded.
                if (!Utils.isTestFileExist() && !throwable.ignoreCrashlyticsRecord()) {
                    Firebase.crashlytics.recordException(Exception(message, throwable))
                }
            }
        }
    }
    single { GsonBuilder().create() }
    // encodeDefaults writes properties even when they equal their defaults; ignoreUnknownKeys
    // stops decoding from failing on fields the classes do not declare.
    single {
        Json {
            encodeDefaults = true
            ignoreUnknownKeys = true
        }
    }

    single { TutorialHelper(get(), get()) }

    single { IMApplyJobHelper(get()) }

    // Resume check-up API services for the test and production environments
    single<ResumeCheckupApiService>(named(RESUME_API_UAT)) {
        // Both services share one type and differ only by base URL and qualifier.
        createResumeCheckupApiService("https://uat-api.service.example/")
    }
    single<ResumeCheckupApiService>(named(RESUME_API_PROD)) {
        createResumeCheckupApiService("https://api.service.example/")
    }
}

// Network-unavailable and cancellation errors are not reported to Crashlytics
private fun Throwable.ignoreCrashlyticsRecord() = this is UnknownHostException
        || this is CancellationException
        || this.cause is UnknownHostException
        || this.cause is CancellationException

val useCaseModule = module {
    // Objects.requireNonNull throws NullPointerException at resolution time if
    // ApiManager.getInstance() returns null, so the failure surfaces where the use case is
    // requested.
    factory { GetJobDetailUseCase(Objects.requireNonNull<ApiManager>(ApiManager.getInstance()), UserPreference) }
    factory { CheckCallPermissionUseCase(get(), get(), get()) }
}

val viewModelModule = module {
    viewModel { SharedViewModel(get()) }
    viewModel { FastOnJobHomeViewModel(get(), get(), get(), get(), get()) }
    viewModel { ForgetPasswordViewModel(get(), get()) }
    viewModel { SearchRecommendViewModel(get()) }
    viewModel { SalaryTypeViewModel(get()) }
    viewModel { IMDetailViewModel(get(), get(), get(), get(), get()) }
    // UserPreference and AIAssistantDataHolder.INSTANCE are passed directly instead of through
    // get().
    viewModel { IMListViewModel(get(), get(), get(), UserPreference, AIAssistantDataHolder.INSTANCE, get()) }
    viewModel { CallHistoryViewModel(get(), get(), get(), get(), get()) }
    viewModel { CallHistoryDetailViewModel(get(), get(), get(), get(), get()) }
    // params.get() takes a value the caller supplies through parametersOf; without it, resolution
    // fails.
    viewModel { params -> VoipSettingViewModel(get(), get(), params.get(), get()) }
    viewModel { SettingNotifyViewModel(get(), get()) }
    viewModel { SettingMemberViewModel(get(), get(), get(), get()) }
    viewModel { ForeignersVerifyViewModel(get()) }
    // The first three arguments come from the caller's parametersOf, and both resume services are
    // injected so the view model itself chooses the environment.
    viewModel { params ->
        ResumeCheckInProgressViewModel(
            params.get(),
            params.get(),
            params.get(),
            get(),
            get(named(RESUME_API_UAT)),
            get(named(RESUME_API_PROD))
        )
    }
    // Five caller-supplied parameters plus the shared apply-event scope; coroutines launched there
    // are not cancelled when this view model is cleared.
    viewModel { params ->
        ResumeCheckResultViewModel(
            params.get(),
            params.get(),
            params.get(),
            params.get(),
            params.get(),
            get(),
            get(named(APPLY_EVENT_SCOPE))
        )
    }
    // Receives both environments' services, like ResumeCheckInProgressViewModel.
    viewModel { ResumeCheckViewModel(get(named(RESUME_API_UAT)), get(named(RESUME_API_PROD))) }
    viewModel { ResumeLanguageAbilityViewModel(get(), get()) }
    viewModel { ApplyRecordViewModel(get()) }
}

val voipModule = module {
    // As a single, every consumer of IVoIPMessageService shares one VoIPMessageImpl instance.
    single<IVoIPMessageService> { VoIPMessageImpl(get()) }
}
