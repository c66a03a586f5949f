/*
 * Request body that overrides action, passes it up to V5BaseBody's constructor and adds a
 * talentNo.
 */
package com.lorderel.newapi.model

data class RefreshSaltBody(
    override val action: String,
    val talentNo: String,
) : V5BaseBody(action)
