/*
 * Keeps the tab bar matched to the fragment shown in one container. start registers for back-stack
 * changes and fragment resumes, and stop removes both. Each event calls sync, which picks the
 * fragment on screen and reads its BelongsToHomeTab values. It then selects that tab quietly and
 * reports the bar's visibility through the callback.
 */
package dorvovia.app1111.UtilsView.widget.homeBottomTabBar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class HomeBottomTabBarObserver(
    private val fm: FragmentManager, private val containerId: Int, private val tabBar: HomeBottomTabBar
) {
    private var onBottomBarVisible: ((Boolean) -> Unit)? = null

    private val backstackListener = FragmentManager.OnBackStackChangedListener {
        sync()
    }

    private val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (!isInContainer(f)) return
            sync()
        }
    }

    fun start(onBottomBarVisible: (Boolean) -> Unit) {
        this.onBottomBarVisible = onBottomBarVisible
        fm.addOnBackStackChangedListener(backstackListener)
        // Passing true for recursive also reports child fragments, and isInContainer follows them
        // back to the container.
        fm.registerFragmentLifecycleCallbacks(lifecycleCallbacks, true)
        sync()
    }

    fun stop() {
        onBottomBarVisible = null
        fm.removeOnBackStackChangedListener(backstackListener)
        fm.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun sync() {
        // 優先信任 primaryNavigationFragment
        val primary = fm.primaryNavigationFragment
        // The primary navigation fragment wins if it lives in the container. Otherwise the topmost
        // resumed, visible fragment is used. If neither exists, the visibility callback is not
        // called.
        val target = primary?.takeIf { isInContainer(it) } ?: findTopVisibleInContainer() ?: return
        val (type, visible) = resolveTabBar(target)
        // A forced, non-user select repaints the bar without asking the listener.
        if (type != null && tabBar.getTabBarType() != type) tabBar.select(type, fromUser = false, force = true)
        // A fragment with no tab type always hides the bar, whatever its visibility flag says.
        onBottomBarVisible?.invoke(type != null && visible)
    }

    /**
     * Reverses the list so that the fragment added most recently is checked first.
     */
    private fun findTopVisibleInContainer(): Fragment? =
        fm.fragments.asReversed().firstOrNull { f ->
            f.isAdded && f.view != null && f.isVisible && f.lifecycle.currentState.isAtLeast(
                Lifecycle.State.RESUMED
            ) && isInContainer(f)
        }

    private fun resolveTabBar(f: Fragment): Pair<TabBarType?, Boolean> {
        // A fragment that does not implement BelongsToHomeTab gives a null type and a hidden bar.
        val owner = f as? BelongsToHomeTab ?: return null to false
        return owner.tabBarType to owner.tabBarVisible
    }

    /**
     * Walks up the parent chain, so a fragment nested at any depth under the container counts as
     * inside it.
     */
    private fun isInContainer(f: Fragment?): Boolean {
        var cur = f
        while (cur != null) {
            if (cur.id == containerId) return true
            cur = cur.parentFragment
        }
        return false
    }
}
