/*
 * Wires the data layer into Koin: the MASA activity API (kotlinx Json, an OkHttp client with
 * logging and ApiConfig's timeouts, a Retrofit on the test or production MASA host that answers
 * with Result), the activity cache and viewed-activity sources, and ActivityRepository. The MASA
 * host goes through ServerUrl like every other base URL of the app.
 */
package com.android.data.di

import com.android.data.localDataSource.preference.ViewedActivityDataSource
import com.android.data.memoryDataSource.ActivityCacheDataSource
import com.android.data.remoteDataSource.MasaApiService
import com.android.data.repository.ActivityRepository
import com.android.data.utils.configs.EnvironmentConfig
import com.android.data.utils.configs.UrlConfig
import com.lorderel.newapi.core.ApiConfig
import com.lorderel.newapi.core.ServerUrl
import com.skydoves.retrofit.adapters.result.ResultCallAdapterFactory
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

val coreDataModule = module {
    networkModuleDefinitions()
    dataSourceModuleDefinitions()
    repositoryModuleDefinitions()
}

fun Module.networkModuleDefinitions() {
    single { provideJson() }
    single { provideOkHttpClient() }
    single { provideRetrofit() }
    single { provideMasaApiService() }
}

fun Module.dataSourceModuleDefinitions() {
    single { ActivityCacheDataSource() }
    single { ViewedActivityDataSource(androidContext()) }
}

fun Module.repositoryModuleDefinitions() {
    single { ActivityRepository(get(), get(), get()) }
}

/**
 * Unknown keys are skipped and defaults fill missing ones, so a reply with extra fields still
 * decodes.
 */
fun JsonBuilder.configureJson() {
    ignoreUnknownKeys = true
    coerceInputValues = true
    explicitNulls = false
}

fun Scope.provideJson(): Json = Json { configureJson() }

fun Scope.provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
    .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
    .callTimeout(ApiConfig.CALL_TIMEOUT, TimeUnit.SECONDS)
    .readTimeout(ApiConfig.READ_TIMEOUT, TimeUnit.SECONDS)
    .build()

/**
 * The host is chosen once, when the Retrofit is first asked for: the test host while the MASA
 * test marker file exists.
 */
fun Scope.provideRetrofit(): Retrofit = Retrofit.Builder()
    .baseUrl(
        ServerUrl.of(
            if (EnvironmentConfig.isMasaTestEnv()) UrlConfig.MASA_API_BASE_URL_TEST
            else UrlConfig.MASA_API_BASE_URL_PROD
        )
    )
    .client(get<OkHttpClient>())
    .addConverterFactory(get<Json>().asConverterFactory("application/json".toMediaType()))
    .addCallAdapterFactory(ResultCallAdapterFactory.create())
    .build()

fun Scope.provideMasaApiService(): MasaApiService = get<Retrofit>().createResultService(MasaApiService::class.java)

/**
 * Creates a service whose suspend methods answer with Result through the Result call adapter.
 * When an answer is in before its call suspends, Retrofit returns the adapter's boxed Result at
 * once, and Kotlin reads a value returned at once as the unboxed one (a Result inside the Result);
 * the service hands such a Result on unboxed.
 */
fun <T> Retrofit.createResultService(service: Class<T>): T {
    val retrofitService = create(service)
    val unbox = Result::class.java.getMethod("unbox-impl")
    return service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
        val answer = try {
            method.invoke(retrofitService, *args.orEmpty())
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        if (answer is Result<*>) unbox.invoke(answer) else answer
    })
}
