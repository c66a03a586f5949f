/*
 * Request body carrying a nullable employee number plus whatever BaseBody supplies.
 */
package com.lorderel.newapi.model

data class GetPositionDetailBody(
    val employeeNo: String?,
) : BaseBody()
