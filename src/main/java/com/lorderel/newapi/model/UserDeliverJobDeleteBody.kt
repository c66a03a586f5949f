/*
 * Request body that lists the job numbers to delete in one call.
 */
package com.lorderel.newapi.model

data class UserDeliverJobDeleteBody (
    val jobNos: List<Int>
)
