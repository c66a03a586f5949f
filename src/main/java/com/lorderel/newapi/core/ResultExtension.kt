/*
 * Adds an onError hook to Result that passes failures to a block, parsing HTTP error bodies into
 * GenericError first; the Result itself is always returned.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.GenericError
import com.google.gson.Gson
import retrofit2.HttpException
import timber.log.Timber

val gsonInstance = Gson()

inline fun <T> Result<T>.onError(block: (error: GenericError?, e: Throwable) -> Unit): Result<T> {
    if (this.isSuccess) return this

    val e = this.exceptionOrNull()!!
    // if error is HttpException, can parse response body to GenericError
    if (e is HttpException) {
        val genericError = try {
            val errBody = e.response()?.errorBody()?.string()
            Timber.d("ErrorBody ${e.code()}: $errBody")
            gsonInstance.fromJson(errBody, GenericError::class.java)
        } catch (e: Exception) {
            // If reading or parsing the body fails, the block gets null and the parsing exception,
            // not the HttpException.
            block(null, e)
            return this
        }
        block(genericError, e)
    } else
        block(null, e)

    return this
}
