/*
 * Request passing action up to V5BaseBody, plus a single no value.
 */
package com.lorderel.newapi.model

data class CityListBody(
    override val action: String,
    val no: String
) : V5BaseBody(action)
