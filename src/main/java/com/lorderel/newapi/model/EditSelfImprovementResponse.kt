/*
 * Response to a self-improvement edit, where data is typed Any? so readers must cast it.
 */
package com.lorderel.newapi.model

class EditSelfImprovementResponse(
    val data: Any?,
    val message: String,
    val status: Int
)
