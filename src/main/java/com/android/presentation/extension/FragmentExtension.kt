/*
 * Starts coroutines bound to the fragment's view lifecycle: each time the view reaches STARTED,
 * every given block is launched side by side, and all are cancelled when it drops below STARTED.
 */
package com.android.presentation.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * A trailing block runs beside the others, so launchAndRepeatStarted { ... } and
 * launchAndRepeatStarted({ ... }, { ... }) both work.
 */
fun Fragment.launchAndRepeatStarted(
    vararg launches: suspend () -> Unit,
    block: (suspend () -> Unit)? = null
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launches.forEach { launch { it() } }
            block?.let { launch { it() } }
        }
    }
}
