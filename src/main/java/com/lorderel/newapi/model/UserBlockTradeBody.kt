/*
 * Paging request body with the same two fields as the list body, but it also extends BaseBody.
 */
package com.lorderel.newapi.model

data class UserBlockTradeBody(
    val page: Int,
    val page_show: Int
) : BaseBody()
