/*
 * A ViewModel base that logs to Timber at debug level when each subclass instance is created and
 * cleared, tagged with its class name.
 */
package com.android.presentation.base

import androidx.lifecycle.ViewModel
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    val tag = this::class.simpleName

    init {
        Timber.d("$tag initialized")
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("$tag cleared")
    }
}
