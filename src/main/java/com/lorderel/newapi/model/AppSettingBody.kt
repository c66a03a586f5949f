/*
 * The overridden action is also passed up to the V5BaseBody constructor.
 */
package com.lorderel.newapi.model

data class AppSettingBody(
    override val action: String,
    val data: String
) : V5BaseBody(action)
