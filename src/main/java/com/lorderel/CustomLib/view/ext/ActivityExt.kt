/*
 * Hides the soft keyboard. It returns silently if the input method service is unavailable.
 */
package com.lorderel.CustomLib.view.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 取消軟鍵盤
 */
fun Activity.dismissKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    // With nothing focused, it falls back to the decor view's root window token.
    val windowToken = this.currentFocus?.windowToken ?: this.window.decorView.rootView.windowToken
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
