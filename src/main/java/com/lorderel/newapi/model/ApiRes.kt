/*
 * Pairs an Input with output rows, each row a list of untyped values.
 */
package com.lorderel.newapi.model

data class ApiRes(
    val input: Input,
    val output: List<List<Any>>
)
