/*
 * Holds a single action string and passes it to the V5BaseBody constructor.
 */
package com.lorderel.newapi.model

data class BaseActionBody(
    override val action: String
) : V5BaseBody(action)
