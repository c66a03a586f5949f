/*
 * Builds one Retrofit instance per backend, each using the caller's OkHttpClient. A scalars
 * converter comes before a Gson converter, so String and primitive responses are read raw while
 * other types go through Gson. Most builders pick a test or production base URL by whether Utils
 * reports a test file. Only the two i18n builders add a Result call adapter, so their methods can
 * return Result values that onError consumes.
 */
package com.lorderel.newapi.core

import com.lorderel.function.utils.Utils
import com.skydoves.retrofit.adapters.result.ResultCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitFactory {

    // v5 api server
    fun createV5ApiRetrofit(client: OkHttpClient): Retrofit {
        // Only this builder uses the stock GsonConverterFactory; the others use
        // CustomGsonConverterFactory.
        return Retrofit.Builder()
            .baseUrl(ServerUrl.of(if (Utils.isTestFileExist()) "http://203.0.113.10/mobile/" else "https://api.mainsite.example/mobile/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    // api server
    fun createApiRetrofit(client: OkHttpClient): Retrofit {
        // The environment is chosen once per call, so a Retrofit built before the test flag
        // changes keeps its earlier base URL.
        return Retrofit.Builder()
            .baseUrl(ServerUrl.of(if (Utils.isTestFileExist()) "https://webapitest.mainsite.example/" else "https://webapi.mainsite.example/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .client(client)
            .build()
    }

    // i18n api server
    fun createI18nApiRetrofit(client: OkHttpClient): Retrofit {
        // Always uses the production i18n URL without checking the test flag; the test server has
        // its own builder below.
        return Retrofit.Builder()
            .baseUrl(ServerUrl.of("https://api.globalapp.example/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory.create())
            .client(client)
            .build()
    }

    // i18n test api server
    fun createI18nTestApiRetrofit(client: OkHttpClient): Retrofit {
        // Same setup as the i18n builder but aimed at the test server, so callers choose the
        // environment themselves.
        return Retrofit.Builder()
            .baseUrl(ServerUrl.of("https://uat-api.globalapp.example/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory.create())
            .client(client)
            .build()
    }

    // i18n upload api server
    fun createI18nUploadApiRetrofit(client: OkHttpClient): Retrofit {
        // No Result call adapter here, so its methods return the types plain Retrofit supports,
        // such as Call or suspend results.
        return Retrofit.Builder()
            .baseUrl(ServerUrl.of(if (Utils.isTestFileExist()) "https://uat-upload.globalapp.example/" else "https://upload.globalapp.example/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * The test flag switches between dev and prod path prefixes on one host; both end with a
     * slash, as Retrofit requires for a base URL with a path.
     */
    fun createDataScienceAIAssistantApiRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(
                ServerUrl.of(if (Utils.isTestFileExist()) "https://ai.mainsite.example/chatbot/dev/"
                else "https://ai.mainsite.example/chatbot/prod/")
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .client(client)
            .build()
    }

    fun createDataScienceApiRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(
                ServerUrl.of(if (Utils.isTestFileExist()) "https://datasciencealb.mainsite.example/"
                else "https://datascience-alb.mainsite.example/")
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * Retrofit needs a base URL even if every request uses an absolute URL; relative paths here
     * would resolve against the local host.
     */
    fun createOthersApiRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerUrl.of("http://localhost/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .client(client)
            .build()
    }
}
