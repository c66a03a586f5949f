/*
 * Request body carrying eleven optional search-condition fields, each nullable so it can be
 * omitted.
 */
package com.lorderel.newapi.model

data class ChangeConditionBody (
    val tt: String?,
    val xjt: String?,
    val d0: String?,
    val c0: String?,
    val wk: String?,
    val t0: String?,
    val nosf: Int?,
    val st: String?,
    val sa0: Int?,
    val va: String?,
    val ks: String?
)
