/*
 * Holds the last known device position for the API layers; get gives null until a position is put.
 */
package com.lorderel.newapi.core

interface LocationCache {
    fun get(): LocationSnapshot?

    fun put(snapshot: LocationSnapshot)
}
