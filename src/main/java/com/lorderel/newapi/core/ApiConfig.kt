/*
 * Holds the base URLs for the production and test hosts, the timeout values, and functions that
 * return strings from a native library. The library is loaded when the object is first
 * initialized, so the external functions work only after that.
 */
package com.lorderel.newapi.core

import talentjni.TalentJni

object ApiConfig {

    /**
     * Reading a const val does not run this block, because constants are copied into the code that
     * uses them. Calling an external function does run it, and if the library cannot be found,
     * loading throws and the object cannot be used.
     */
    init {
        //載入 JNI 函式庫
        TalentJni.load()
    }

    //參數存取資訊 PARAM_API_URL
    const val PARAM_API_URL = "https://www.jobsite.example/includesU/tCodeMenu/data/"

    //V5 BaseURL
    const val BASE_URL_V5 = "https://api.jobsite.example/mobile/"

    //V6 BaseURL
    const val BASE_URL_V6 = "https://webapi.jobsite.example/"

    //AI Chatbot (DataScience APIs)
    const val BASE_URL_DATA_SCIENCE = "https://lb.jobsite.example/"

    //AI Chatbot (DataScience APIs)
    const val BASE_URL_DATA_SCIENCE_TEST = "https://datasciencealb.jobsite.example/"

    //AI Assistant APIs
    const val BASE_URL_DATA_SCIENCE_AI_ASSISTANT = "https://ai.jobsite.example/chatbot/prod/"

    //AI Assistant APIs
    const val BASE_URL_DATA_SCIENCE_AI_ASSISTANT_TEST = "https://ai.jobsite.example/chatbot/dev/"
    //本機測試伺服器
    const val BASE_URL_V5_TEST = "http://192.168.1.234/mobile/"

    //V6 BaseURL  測試版
    const val BASE_URL_V6_TEST = "https://webapitest.jobsite.example/"

    //AWS
    const val AMAZON_URL = "https://apigateway.jobsite.example/"

    /**
     * The I18N hosts each come in a production and a test version, and uploads use a host of their
     * own.
     */
    const val BASE_URL_I18N = "https://api.jobapp.example/"

    const val BASE_URL_I18N_TEST = "https://uat-api.jobapp.example/"

    const val BASE_URL_I18N_UPLOAD = "https://upload.jobapp.example/"

    const val BASE_URL_I18N_UPLOAD_TEST = "https://uat-upload.jobapp.example/"

    const val MOBILE_NET_CORE_MOCK_URL = "https://mock.jobsite.example/"

    /** 連線設定相關設定 */
    //連線逾時
    const val CALL_TIMEOUT = 30L

    //讀取逾時
    const val READ_TIMEOUT = 30L

    //使用外部獨立JNI取得的key
    fun getMobileNetCoreApiForSHA512Key(): String = TalentJni.getMobileNetCoreApiForSHA512Key()

    /**
     * Like the function above, this is backed by the native library loaded in init.
     */
    fun getI18nSecurityKey(): String = TalentJni.getI18nSecurityKey()

    fun getDataScienceAIAssistantHeader(): String = TalentJni.getDataScienceAIAssistantHeader()

    // Property forms of the two keys above, as some callers read them.
    @get:JvmName("i18nSecurityKey")
    val i18nSecurityKey: String get() = getI18nSecurityKey()

    @get:JvmName("dataScienceAIAssistantHeader")
    val dataScienceAIAssistantHeader: String get() = getDataScienceAIAssistantHeader()
}
