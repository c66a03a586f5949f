/*
 * Stands in for ApiResponse of the library sandwich 2.x (com.github.skydoves:sandwich), which is
 * not served here: a reply is a Success with its decoded data, a Failure.Error holding the
 * response of an HTTP status outside the success range, or a Failure.Exception holding what was
 * thrown. Only the members the app calls.
 */
package com.skydoves.sandwich

sealed interface ApiResponse<out T> {

    data class Success<T>(val data: T, val tag: Any? = null) : ApiResponse<T>

    sealed interface Failure<T> : ApiResponse<T> {
        open class Error(val payload: Any?) : Failure<Nothing> {
            override fun toString(): String = "[ApiResponse.Failure.Error](payload=$payload)"
        }

        open class Exception(val throwable: Throwable) : Failure<Nothing> {
            val message: String? = throwable.message

            override fun toString(): String = "[ApiResponse.Failure.Exception](message=$message)"
        }
    }

    companion object
}
