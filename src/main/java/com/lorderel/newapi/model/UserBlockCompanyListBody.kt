/*
 * Paging request body; without annotations, Gson uses the property names page and page_show as
 * keys.
 */
package com.lorderel.newapi.model

data class UserBlockCompanyListBody(
    val page: Int,
    val page_show: Int
)
