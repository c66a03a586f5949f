/*
 * Request body that names the single job, by jobNo, to add.
 */
package com.lorderel.newapi.model

data class UserDeliverJobAddBody (
    val jobNo: Int
)
