/*
 * Endpoints of hosts outside the app's API families; each call takes its full address.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.AwsLog
import com.lorderel.newapi.model.AwsLogResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface OthersApiService {
    @POST
    suspend fun awsLog(@Url url: String, @Body body: List<AwsLog>): Response<AwsLogResponse>
}
