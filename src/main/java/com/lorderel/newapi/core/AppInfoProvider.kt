/*
 * Supplies the app version and the talent number to callers as strings.
 */
package com.lorderel.newapi.core

interface AppInfoProvider {
    fun getAppVersion(): String
    fun getTalentNo(): String
}
