/*
 * Status reply whose data block is nullable and may be absent.
 */
package com.lorderel.newapi.model

data class ApplyStatusResponse(
    val status: Int,
    val message:String,
    val data:Data?
){
    data class Data(
        val isForeign:Boolean,
        val validDate:Long
    )
}
