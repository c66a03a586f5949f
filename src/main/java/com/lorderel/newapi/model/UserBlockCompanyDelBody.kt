/*
 * Request body carrying a list of keyword strings rather than a single one.
 */
package com.lorderel.newapi.model

data class UserBlockCompanyDelBody(
    val keyword:  List<String>
)
