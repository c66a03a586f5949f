/*
 * Sealed set of call failure outcomes: toast text, titled message, VoIP caller block, or unknown.
 */
package com.jaldelin.model

/**
 * 通話エラー種別
 */
sealed class CallError {
    data class ErrorToast(val message: String): CallError()
    data class ErrorTitleMessage(val title: String, val message: String) : CallError()
    object CallerBlockVoIP : CallError()
    object UnknownError : CallError()
}
