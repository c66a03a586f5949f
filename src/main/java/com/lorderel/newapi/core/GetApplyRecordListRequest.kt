/*
 * Fetches one page of apply records for a group. It sends authenticated headers and a body holding
 * the page number, the group type's value as groupId, and a fixed page size.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.ApplyRecordGroupType
import com.lorderel.newapi.model.ApplyRecordListBody
import com.lorderel.newapi.model.GetApplyRecordListResponse
import retrofit2.Response

/**
 * 取得應徵紀錄.  */
internal class GetApplyRecordListRequest(
    private val repository: ApiRepository,
    private val accessToken: String,
    private val page: Int,
    private val groupType: ApplyRecordGroupType,
) {

    /**
     * pageSize is fixed at 20 here, and callers can't change it without editing this body.
     */
    suspend operator fun invoke(): Response<GetApplyRecordListResponse> {

        // Call api service
        return repository.apiService.getApplyRecordList(
            headers = repository.headersProvider.getAuthenticatedHeaders(
                accessToken
            ),
            body = ApplyRecordListBody(
                page = page,
                pageShow = 20,
                group = groupType.value
            )
        )
    }
}
