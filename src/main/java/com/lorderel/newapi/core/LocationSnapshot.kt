/*
 * One device position, latitude and longitude in degrees, as the location cache keeps it.
 */
package com.lorderel.newapi.core

data class LocationSnapshot(
    val latitude: Double,
    val longitude: Double
)
