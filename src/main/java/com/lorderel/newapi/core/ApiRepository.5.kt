/*
 * Wraps several remote requests. Each one is passed to getResultHttpData with a numeric code and a
 * block that runs on the IO dispatcher. findJob, enterSearchResult and getAutobiographyTemplate
 * then give the ResultHttpData and the caller's ConnectListener to a callback helper on the Main
 * dispatcher. getApplyStatus and getApplyRecordList return the result instead. Only findJob builds
 * its own JSON body. The class holds no mutable state, and every method is suspend, so it must be
 * called from a coroutine.
 */
package com.lorderel.newapi.core

import com.lorderel.api.data.JobData.SearchData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.ApplyRecordGroupType
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ApiRepository {
    /**
     * Read once per instance and sent with every job search as app_version.
     */
    private val appVersion: String = BuildConfig.VERSION_NAME
    // 職缺列表
    suspend fun findJob(map: Map<String, Any>, pageIndex: Int, pageSize: Int?, listener: ConnectListener) {
        val gson = Gson()
        // Copies the caller's map, so their map is left unchanged. The fixed keys are put after
        // the copy, so they replace any entries with the same name; for example, a caller's page
        // of 3 becomes pageIndex.
        val newBody = map.toMutableMap().apply {
            // A null pageSize adds no key, so any pageSize already in the caller's map is kept.
            pageSize?.let {
                put("pageSize",pageSize)
            }
            put("page",pageIndex)
            put("platform", "16")
            put("app_version", appVersion)
        }
        val jsonData = gson.toJson(newBody)
        val contentType = "application/json;charset=utf-8".toMediaTypeOrNull()
        val requestBody = jsonData.toRequestBody(contentType)

        val response = getResultHttpData(50018) {
            withContext(Dispatchers.IO) {
                findJobData(requestBody)
            }
        }

        // Switches to the main thread so the listener can be used there.
        withContext(Dispatchers.Main) {
            findJobCallback(listener, response)
        }
    }

    // 送出搜尋結果
    suspend fun enterSearchResult(accessToken: String, searchData: SearchData, listener: ConnectListener) {
        val response = getResultHttpData(90015) {
            withContext(Dispatchers.IO) {
                enterSearchResultData(accessToken, searchData)
            }
        }

        withContext(Dispatchers.Main) {
            enterSearchResultCallback(listener, response)
        }
    }

    /**
     * Returns the result instead of calling a listener, so the caller chooses where to handle it.
     */
    suspend fun getApplyStatus(accessToken:String):ResultHttpData{
        return getResultHttpData(90030) {
            withContext(Dispatchers.IO) {
                applyStatusData(accessToken)
            }
        }
    }

    suspend fun getApplyRecordList(accessToken: String,groupType:ApplyRecordGroupType,page:Int):ResultHttpData{
        return getResultHttpData(90037) {
            withContext(Dispatchers.IO) {
                applyRecordListData(accessToken,page,groupType)
            }
        }
    }

    suspend fun getAutobiographyTemplate(accessToken: String,talentNo:String,listener: ConnectListener){
        val response = getResultHttpData(50039){
            withContext(Dispatchers.IO) {
                autobiographyTemplateData(accessToken,talentNo)
            }
        }
        withContext(Dispatchers.Main){
            autobiographyTemplateCallback(listener, response)
        }
    }
}
