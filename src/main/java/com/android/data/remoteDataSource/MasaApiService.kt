/*
 * Declares a single suspending remote call that POSTs a GetActivityPayload as the body to
 * get-activity and returns the response wrapped in Result.
 */
package com.android.data.remoteDataSource

import com.android.data.remoteDataSource.models.GetActivityPayload
import com.android.data.remoteDataSource.models.GetActivityResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MasaApiService {
    @POST("get-activity")
    suspend fun getActivity(
        @Body
        payload: GetActivityPayload,
    ): Result<GetActivityResponse>
}
