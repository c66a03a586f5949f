/*
 * Builds a banner request body from the stored kind's value and sends it through the repository's
 * API service, returning the raw Retrofit response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.AdBannerKind
import com.lorderel.newapi.model.OtherAdBannerBody
import com.lorderel.newapi.model.OtherAdBannerResponse
import retrofit2.Response

internal class AdBannerRequest(
    private val repository: ApiRepository,
    private val kind: AdBannerKind
) {
    suspend operator fun invoke(): Response<OtherAdBannerResponse> {
        return repository.apiService.adBanner(OtherAdBannerBody(kind.value))
    }
}
