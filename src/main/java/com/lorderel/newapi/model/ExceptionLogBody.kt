/*
 * Body for logging an exception with action, user, app version and page, all nullable.
 */
package com.lorderel.newapi.model

data class ExceptionLogBody(
    val actionName: String?,
    val userId: String?,
    val appVersion: String?,
    val errPage: String?
)
