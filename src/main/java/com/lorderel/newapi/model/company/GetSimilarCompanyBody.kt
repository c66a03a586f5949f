/*
 * Carries a single organNo string, the same shape as GetCompanyBody but a separate type.
 */
package com.lorderel.newapi.model.company

data class GetSimilarCompanyBody(
    val organNo:String,
)
