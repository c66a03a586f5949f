/*
 * Posts a prebuilt request body to the findJob endpoint unchanged, without authenticated headers,
 * and returns the raw Retrofit response.
 */
package com.lorderel.newapi.core

import com.lorderel.api.data.JobData.JobListData
import okhttp3.RequestBody
import retrofit2.Response

/**
 * 找工作.  */
internal class FindJobRequest(
    private val repository: ApiRepository,
    private val body: RequestBody
) {

    suspend operator fun invoke(): Response<JobListData> {

        // Call api service
        return repository.apiService.findJob(body)
    }
}
