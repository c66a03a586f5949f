/*
 * Request body that asks for one page of jobs by page, pageShow and pageType.
 */
package com.lorderel.newapi.model

data class UserDeliverJobListBody (
    val page: Int,
    val pageShow: Int,
    val pageType: Int
)
