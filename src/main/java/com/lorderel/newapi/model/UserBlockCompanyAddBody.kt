/*
 * Request body holding a single keyword string, sent under the key keyword.
 */
package com.lorderel.newapi.model

data class UserBlockCompanyAddBody(
    val keyword: String
)
