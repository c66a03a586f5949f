/*
 * Logs the auto-scrolling state holder at debug level through Timber.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.runtime.MutableState
import timber.log.Timber

fun logAutoScrolling(isAutoScrolling: MutableState<Boolean>){
    Timber.d("isAutoScrolling: $isAutoScrolling")
}
