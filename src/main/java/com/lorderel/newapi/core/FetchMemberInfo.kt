/*
 * Fetches member info for one kind through apiService, passing headers that headersProvider builds
 * from accessToken and a GetMemberInfoBody holding kind.
 */
package com.lorderel.newapi.core

import com.lorderel.api.data.JobData.MemberInfoData
import com.lorderel.api.data.body.GetMemberInfoBody
import retrofit2.Response

internal suspend fun ApiRepository.fetchMemberInfo(
    accessToken: String,
    kind: Int
): Response<MemberInfoData> {
    return apiService.getMemberInfo(headersProvider.getAuthenticatedHeaders(accessToken), GetMemberInfoBody(kind))
}
