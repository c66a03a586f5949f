/*
 * Fixed string names that tell apart the several OkHttp clients, Retrofit instances and API
 * services built for different backends.
 */
package com.lorderel.newapi.di

object NetworkQualifiers {
    /**
     * The values are plain strings, so each must stay distinct from the others for a lookup by
     * name to pick the intended object.
     */
    const val BASE_OKHTTP_BUILDER = "BaseOkHttpBuilder"

    /**
     * Each backend gets an OKHTTP and a RETROFIT name, and some also get an API_SERVICE name, all
     * following the same suffix pattern.
     */
    const val V6_OKHTTP = "V6OkHttp"
    const val V6_RETROFIT = "V6Retrofit"

    const val V5_OKHTTP = "V5OkHttp"
    const val V5_RETROFIT = "V5Retrofit"

    // Data Science
    const val DATA_SCIENCE_OKHTTP = "DataScienceOkHttp"
    const val DATA_SCIENCE_RETROFIT = "DataScienceRetrofit"
    const val DATA_SCIENCE_API_SERVICE = "DataScienceApiService"

    // Data Science AI Assistant
    const val DATA_SCIENCE_AI_ASSISTANT_OKHTTP = "DataScienceAIAssistantOkHttp"
    const val DATA_SCIENCE_AI_ASSISTANT_RETROFIT = "DataScienceAIAssistantRetrofit"
    const val DATA_SCIENCE_AI_ASSISTANT_API_SERVICE = "DataScienceAIAssistantApiService"

    const val I18N_OKHTTP = "I18NOkHttp"
    const val I18N_RETROFIT = "I18NRetrofit"
    /**
     * I18N also has an upload Retrofit and a test Retrofit, each paired with its own service name.
     */
    const val I18N_UPLOAD_RETROFIT = "I18NUploadRetrofit"
    const val I18N_API_SERVICE = "I18NApiService"
    const val I18N_UPLOAD_API_SERVICE = "I18NUploadApiService"
    const val I18N_TEST_RETROFIT = "I18NTestRetrofit"
    const val I18N_TEST_API_SERVICE = "I18NTestApiService"

    //App Version
    const val APP_VERSION = "AppVersion"
}
