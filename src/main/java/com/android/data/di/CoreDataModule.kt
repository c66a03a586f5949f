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

fun Scope.provideMasaApiService(): MasaApiService = get<Retrofit>().create(MasaApiService::class.java)
