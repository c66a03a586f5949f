/*
 * Koin definitions of the VoIP part: the JSON settings and Retrofit of the signalling requests,
 * the VoipApiService made from them, and the one VoipRepository of the process. The repository
 * takes its security key from MumbleService, so MumbleService.init must run before it is first
 * asked for (Koin creates singles on first use).
 */
package com.jaldelin.di

import com.android.data.di.createResultService
import com.jaldelin.model.MumbleService
import com.jaldelin.newapi.VoipApiService
import com.jaldelin.newapi.VoipRepository
import com.skydoves.retrofit.adapters.result.ResultCallAdapterFactory
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

val mumbleModule = module {
    configureModule()
}

fun Module.configureModule() {
    single(named("VoipJson")) { Json { configureJson() } }

    single(named("VoipRetrofit")) {
        val json = get<Json>(named("VoipJson"))
        Retrofit.Builder()
            .baseUrl(MumbleService.apiUrl)
            .client(
                OkHttpClient.Builder()
                    .callTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .build()
            )
            // Scalars first, so replies read as String stay raw text; everything else is JSON.
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(json.asConverterFactory("application/json; charset=UTF-8".toMediaType()))
            .addCallAdapterFactory(ResultCallAdapterFactory.create())
            .build()
    }

    single<VoipApiService> { get<Retrofit>(named("VoipRetrofit")).createResultService(VoipApiService::class.java) }

    single { VoipRepository(get(), MumbleService.securityKey, androidContext()) }
}

/**
 * Unknown keys in replies are skipped; defaults (such as the "type" of a request) are written,
 * and null fields are left out.
 */
fun JsonBuilder.configureJson() {
    ignoreUnknownKeys = true
    encodeDefaults = true
    explicitNulls = false
}
