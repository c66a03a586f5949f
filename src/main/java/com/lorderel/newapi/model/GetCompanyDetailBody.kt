/*
 * Request body that carries a nullable organNo on top of BaseBody.
 */
package com.lorderel.newapi.model

data class GetCompanyDetailBody(
    val organNo: String?
) : BaseBody()
