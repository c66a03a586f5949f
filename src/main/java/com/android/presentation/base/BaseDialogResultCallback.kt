/*
 * Listener for a dialog that reports a result of type T: confirm, extra button and result carry
 * the value, cancel and dismiss carry none.
 */
package com.android.presentation.base

interface BaseDialogResultCallback<T> {
    fun onResult(result: T)
    fun onConfirm(result: T)
    fun onExtraButtonClick(result: T)
    fun onCancel()
    fun onDismiss()
}
