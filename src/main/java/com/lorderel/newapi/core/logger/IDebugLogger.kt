/*
 * Log sink with one method a level, each taking a tag and a message.
 */
package com.lorderel.newapi.core.logger

interface IDebugLogger {
    fun v(tag: String, message: String)
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
    fun e(tag: String, message: String)
}
