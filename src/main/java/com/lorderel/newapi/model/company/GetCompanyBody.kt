/*
 * Holds one organNo string as the request payload for a company lookup.
 */
package com.lorderel.newapi.model.company

data class GetCompanyBody(
    val organNo:String,
)
