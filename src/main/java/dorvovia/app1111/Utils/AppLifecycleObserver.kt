/*
 * Watches the whole app's lifecycle (registered on the process lifecycle) and remembers whether
 * the app is in the foreground, together with the name of the fragment shown last.
 */
package dorvovia.app1111.Utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver : DefaultLifecycleObserver {

    /**
     * True from the app's start until it goes to the background.
     */
    var isAppInForeground: Boolean = false
        private set

    /**
     * The name the shown fragment reported through setVisibleFragment; null before any.
     */
    var currentVisibleFragment: String? = null
        private set

    fun setVisibleFragment(name: String?) {
        currentVisibleFragment = name
    }

    override fun onStart(owner: LifecycleOwner) {
        isAppInForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isAppInForeground = false
    }
}
