/*
 * Marks, in the crash reports, how fetching the app set id went.
 */
package com.jaldelin.newapi

class AppSetIdException(message: String) : Exception(message)
