/*
 * Sends a prebuilt login body to the server and returns the Retrofit Response, suspending until it
 * arrives.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.NewLoginBody
import com.lorderel.newapi.model.NewLoginResponse

import retrofit2.Response

/**
 * Data function for processing user login requests.
 *
 * Sends the login request body to the server.
 *
 * @param repository ApiRepository instance for API service access
 * @param requestData Login request body
 * @return Response containing login response
 */
suspend fun loginData(
    repository: ApiRepository,
    requestData: NewLoginBody
): Response<NewLoginResponse> {
    // No headers argument is passed, so this request carries no access-token headers from
    // headersProvider.
    return repository.apiService.login(
        body = requestData
    )
}
