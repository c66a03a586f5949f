/*
 * Fetches a search item array from a fixed data path chosen by action, on the IO dispatcher.
 */
package com.lorderel.newapi.core

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobPost.SearchItemArray

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

internal suspend fun ApiRepository.sendGetJsonData(action: Int): Response<SearchItemArray> =
    withContext(Dispatchers.IO) {
        // ApiAction maps the action code to the path segment appended here.
        val url: String = ServerUrl.of("https://www.jobsite.example/includesU/tCodeMenu/data/" + ApiAction.getActionString(action))
        val data = apiService.sendGetJson(url, createQueryMap(appVersion = appVersion))
        data
    }
