/*
 * Holds a reply that carries only a nullable request code.
 */
package com.lorderel.newapi.model

data class AwsLogResponse(
    val requestCode: Int?
)
