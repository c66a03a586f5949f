/*
 * Implemented by the Application: drops the device's push token and fetches a new one, so that
 * incoming calls go to the account that has just signed in.
 */
package com.jaldelin

interface IMumbleFCM {
    fun deleteAndRefreshToken()
}
