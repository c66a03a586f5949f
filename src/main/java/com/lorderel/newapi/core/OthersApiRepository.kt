/*
 * Sends view and submit events of jobs to the event log service of BaseUrlType.AMAZON and hands
 * the result to the listener on the main thread.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.newapi.model.AwsLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OthersApiRepository(private val apiManager: OthersRetrofitApiManager) {

    suspend fun awsLog(logs: List<AwsLog>, listener: ConnectListener) {
        val resultHttpData = getResultHttpData(130000) {
            withContext(Dispatchers.IO) {
                apiManager.apiService.awsLog(ServerUrl.of(BaseUrlType.AMAZON.url + "log"), logs)
            }
        }
        withContext(Dispatchers.Main) {
            listener.onResult(resultHttpData)
        }
    }
}
