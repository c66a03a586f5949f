/*
 * Wires the app's HTTP stack into Koin. A fresh OkHttp builder with logging and 30-second timeouts
 * is handed out on each lookup, and each API family (V6, V5, I18n, data-science and its AI
 * assistant) builds its own OkHttpClient on it with a different interceptor set. Each client is
 * wrapped in a Retrofit from RetrofitFactory, which creates a service interface. repoModule then
 * assembles repositories from those services, the app version string and the header and parameter
 * helpers. Definitions are looked up by type plus qualifier, so the strings in named() on the
 * provide and get sides must match exactly.
 */
package com.lorderel.newapi.di

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.lorderel.api.ApiManager
import com.lorderel.newapi.core.ApiConfig
import com.lorderel.newapi.core.ApiHeadersProvider
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.ApiService
import com.lorderel.newapi.core.AppInfoProvider
import com.lorderel.newapi.core.DataScienceApiRepository
import com.lorderel.newapi.core.DataScienceApiService
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.core.I18nApiService
import com.lorderel.newapi.core.I18nParamFactory
import com.lorderel.newapi.core.RetrofitFactory
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.core.V5ApiService
import com.lorderel.newapi.core.apiInterceptor.AgentQueryInterceptor
import com.lorderel.newapi.core.apiInterceptor.DecryptionInterceptor
import com.lorderel.newapi.core.apiInterceptor.HeaderInterceptor
import com.lorderel.newapi.core.utils.InMemoryUuidProvider
import com.lorderel.newapi.core.utils.UuidProvider
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

val networkModule = module {
    configureNetworkModule()
}

/**
 * Repositories resolve services registered by networkModule, so both modules must be loaded into
 * the same Koin container.
 */
val repoModule = module {
    configureRepoModule()
}

/**
 * Koin singles are created lazily on first lookup, so a provider that fails, for example on an
 * unresolvable dependency, only throws when something first asks for it.
 */
fun Module.configureNetworkModule() {

    // Registered as a qualified String so it cannot collide with any other String definition;
    // ApiRepository pulls it by this name.
    single(named("AppVersion")) { provideAppVersion(androidContext()) }

    single { provideApiHeadersProvider() }

    single { provideUuidProvider() }

    single { provideHeaderInterceptor() }
    single { provideAgentQueryInterceptor() }
    single { provideDecryptionInterceptor() }
    single { provideHttpLoggingInterceptor() }

    // factory, not single: every lookup returns a new Builder, so the interceptors and
    // authenticator each client adds stay on that client. With single, V6's authenticator and
    // header interceptors would also leak into the V5, I18n and data-science clients built later.
    factory(named("BaseOkHttpBuilder")) { provideOkHttpBuilder() }

    //region OldApiManager
    single { provideApiManager() }

    // V6 client: base builder plus the Authenticator resolved from the container,
    // HeaderInterceptor and AgentQueryInterceptor.
    single(named("V6OkHttp")) { provideAuthenticatedOkHttpClient() }
    single(named("V6Retrofit")) { provideV6Retrofit() }
    single { provideApiService() }

    // V5 differs from V6 by adding DecryptionInterceptor and having no authenticator.
    single(named("V5OkHttp")) { provideV5OkHttpClient() }
    single(named("V5Retrofit")) { provideV5Retrofit() }
    single { provideV5ApiService() }
    //endregion

    //region I18nApiManager
    single(named("I18NOkHttp")) { provideBaseOkHttpClient() }
    single(named("I18NRetrofit")) { provideI18nRetrofit() }
    single(named("I18NTestRetrofit")) { provideI18nTestRetrofit() }
    single(named("I18NUploadRetrofit")) { provideI18nUploadRetrofit() }

    // All three have type I18nApiService, so only the qualifier separates them; the same holds for
    // the two DataScienceApiService definitions below.
    single(named("I18NApiService")) { provideI18nApiService() }
    single(named("I18NTestApiService")) { provideI18nTestApiService() }
    single(named("I18NUploadApiService")) { provideI18nUploadApiService() }

    single { provideI18nParamFactory() }
    //endregion

    //region DataScienceApiManager
    single(named("DataScienceOkHttp")) { provideDefaultOkHttpClient() }
    // Separate client because it carries an extra interceptor that sets X-Api-Key, which the plain
    // data-science client does not send.
    single(named("DataScienceAIAssistantOkHttp")) { provideDataScienceAIAssistantOkHttpClient() }

    single(named("DataScienceRetrofit")) { provideDataScienceRetrofit() }
    single(named("DataScienceAIAssistantRetrofit")) { provideDataScienceAIAssistantRetrofit() }

    single(named("DataScienceApiService")) { provideDataScienceApiService() }
    single(named("DataScienceAIAssistantApiService")) { provideDataScienceAIAssistantApiService() }
    //endregion
}

fun Module.configureRepoModule() {

    single { provideApiRepository() }

    single { provideV5ApiRepository() }

    single { provideI18nApiRepository() }

    single { provideDataScienceApiRepository() }
}

/**
 * On API 33 (TIRAMISU) and later the PackageInfoFlags overload is used, older releases take the
 * int-flag overload; flags of 0 request no extra package data.
 */
fun Scope.provideAppVersion(context: Context): String {
    return try {
        val packageName = context.packageName
        val packageManager = context.packageManager
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, 0)
        }

        // versionName can be null, and any exception during lookup (such as NameNotFoundException)
        // lands in the catch; both yield "1.0.0", so the result is never null.
        packageInfo.versionName ?: "1.0.0"
    } catch (e: Exception) {
        "1.0.0"
    }
}

fun Scope.provideApiHeadersProvider(): ApiHeadersProvider = ApiHeadersProvider()

fun Scope.provideV6Retrofit(): Retrofit = RetrofitFactory.createApiRetrofit(get(named("V6OkHttp")))

fun Scope.provideApiService(): ApiService = get<Retrofit>(named("V6Retrofit")).create(ApiService::class.java)

/**
 * callTimeout caps the whole call (connect, write, server time, read) at 30 s, and readTimeout
 * caps each read wait; connect and write timeouts keep OkHttp's defaults. Logging is added first,
 * so it runs outermost, ahead of any interceptors callers append.
 */
fun Scope.provideOkHttpBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
    .addInterceptor(get<HttpLoggingInterceptor>())
    .callTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS)

/**
 * Application interceptors run in the order added: logging, then HeaderInterceptor, then
 * AgentQueryInterceptor, so the agent interceptor sees the request after headers are set. OkHttp
 * calls the authenticator when a response is 401.
 */
fun Scope.provideAuthenticatedOkHttpClient(): OkHttpClient = get<OkHttpClient.Builder>(named("BaseOkHttpBuilder"))
    .authenticator(get<Authenticator>())
    .addInterceptor(get<HeaderInterceptor>())
    .addInterceptor(get<AgentQueryInterceptor>())
    .build()

fun Scope.provideV5Retrofit(): Retrofit = RetrofitFactory.createV5ApiRetrofit(get(named("V5OkHttp")))

fun Scope.provideV5ApiService(): V5ApiService = get<Retrofit>(named("V5Retrofit")).create(V5ApiService::class.java)

fun Scope.provideBaseOkHttpClient(): OkHttpClient = get<OkHttpClient.Builder>(named("BaseOkHttpBuilder")).build()

fun Scope.provideI18nRetrofit(): Retrofit = RetrofitFactory.createI18nApiRetrofit(get(named("I18NOkHttp")))

fun Scope.provideI18nTestRetrofit(): Retrofit = RetrofitFactory.createI18nTestApiRetrofit(get(named("I18NOkHttp")))

fun Scope.provideI18nUploadRetrofit(): Retrofit = RetrofitFactory.createI18nUploadApiRetrofit(get(named("I18NOkHttp")))

fun Scope.provideI18nApiService(): I18nApiService = get<Retrofit>(named("I18NRetrofit")).create(I18nApiService::class.java)

fun Scope.provideUuidProvider(): UuidProvider = InMemoryUuidProvider()

fun Scope.provideI18nTestApiService(): I18nApiService = get<Retrofit>(named("I18NTestRetrofit")).create(I18nApiService::class.java)

fun Scope.provideI18nUploadApiService(): I18nApiService = get<Retrofit>(named("I18NUploadRetrofit")).create(I18nApiService::class.java)

/**
 * Same setup as provideBaseOkHttpClient, but a distinct client with its own pool, since each build
 * starts from a fresh builder.
 */
fun Scope.provideDefaultOkHttpClient(): OkHttpClient = get<OkHttpClient.Builder>(named("BaseOkHttpBuilder")).build()

@Suppress("KotlinConstantConditions")
fun Scope.provideDataScienceAIAssistantOkHttpClient(): OkHttpClient = get<OkHttpClient.Builder>(
        named("BaseOkHttpBuilder")
    )
    .addInterceptor { chain ->
        val originalRequest = chain.request()
        // header() replaces any X-Api-Key already on the request rather than adding a second
        // value, so every call through this client carries exactly the ApiConfig value.
        val requestBuilder = originalRequest.newBuilder()
            .header("X-Api-Key", ApiConfig.dataScienceAIAssistantHeader)
        chain.proceed(requestBuilder.build())
    }
    .build()

fun Scope.provideDataScienceRetrofit(): Retrofit =
    RetrofitFactory.createDataScienceApiRetrofit(get(named("DataScienceOkHttp")))

fun Scope.provideDataScienceAIAssistantRetrofit(): Retrofit =
    RetrofitFactory.createDataScienceAIAssistantApiRetrofit(get(named("DataScienceAIAssistantOkHttp")))

fun Scope.provideDataScienceApiService(): DataScienceApiService =
    get<Retrofit>(named("DataScienceRetrofit")).create(DataScienceApiService::class.java)

fun Scope.provideDataScienceAIAssistantApiService(): DataScienceApiService =
    get<Retrofit>(named("DataScienceAIAssistantRetrofit")).create(DataScienceApiService::class.java)

fun Scope.provideI18nParamFactory(): I18nParamFactory = I18nParamFactory(get<AppInfoProvider>(), get<UuidProvider>())


//region Interceptor
fun Scope.provideHeaderInterceptor(): HeaderInterceptor = HeaderInterceptor()

fun Scope.provideAgentQueryInterceptor(): AgentQueryInterceptor = AgentQueryInterceptor()

fun Scope.provideDecryptionInterceptor(): DecryptionInterceptor = DecryptionInterceptor()

/**
 * Level NONE makes this interceptor pass traffic through without logging. Changing the level here
 * affects every client, since all are built from the base builder.
 */
fun Scope.provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
    level = HttpLoggingInterceptor.Level.NONE
}
//endregion

//region OldApiManager
fun Scope.provideApiManager(): ApiManager = ApiManager.getInstance()

/**
 * Interceptor order is logging, header, agent-query, then decryption innermost.
 * DecryptionInterceptor therefore handles the raw response first, and the others, logging
 * included, see its output.
 */
fun Scope.provideV5OkHttpClient(): OkHttpClient = get<OkHttpClient.Builder>(named("BaseOkHttpBuilder"))
    .addInterceptor(get<HeaderInterceptor>())
    .addInterceptor(get<AgentQueryInterceptor>())
    .addInterceptor(get<DecryptionInterceptor>())
    .build()
//endregion

//region Repository
fun Scope.provideApiRepository(): ApiRepository = ApiRepository(
    get<ApiService>(),
    get<String>(named("AppVersion")),
    get<ApiHeadersProvider>()
)

/**
 * Takes the unqualified V5ApiService, the instance created from the V5Retrofit.
 */
fun Scope.provideV5ApiRepository(): V5ApiRepository = V5ApiRepository(get<V5ApiService>())

/**
 * The three same-typed services are passed positionally in the order regular, test, upload.
 * Swapping qualifiers here would silently swap endpoints, since the types still match.
 */
fun Scope.provideI18nApiRepository(): I18nApiRepository = I18nApiRepository(
    get<I18nApiService>(named("I18NApiService")),
    get<I18nApiService>(named("I18NTestApiService")),
    get<I18nApiService>(named("I18NUploadApiService")),
    get<I18nParamFactory>()
)

/**
 * Both arguments are DataScienceApiService, so their order alone decides which one the repository
 * treats as the AI assistant service.
 */
fun Scope.provideDataScienceApiRepository(): DataScienceApiRepository = DataScienceApiRepository(
    get<DataScienceApiService>(named("DataScienceApiService")),
    get<DataScienceApiService>(named("DataScienceAIAssistantApiService"))
)
//endregion
