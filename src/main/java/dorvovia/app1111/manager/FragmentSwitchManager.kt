/*
 * A stateless singleton that drives fragment navigation inside one container of a
 * FragmentActivity. It pushes pages onto the back stack, pops back by tag, clears the stack and
 * resets a root page, and reports the current page. Every public method runs the same guard
 * sequence first: it throws on a null activity, returns early once the FragmentManager has saved
 * state, and calls Utils.hideKeyboard. Only then does it build its transaction. Bodies run inside
 * runCatching, so failures are logged through Timber and recorded to Crashlytics instead of
 * reaching the caller. Tags default to getTag, so pushes and pops agree on names only when callers
 * keep that default.
 */
package dorvovia.app1111.manager

import android.view.View
import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import kotlin.reflect.KClass
import timber.log.Timber

object FragmentSwitchManager {

    /* ──────────────────── Util ──────────────────── */

    /** 取得 Reflection 名稱當作 Fragment Tag */
    fun getTag(fragment: Fragment): String = fragment::class.java.name
    fun getTag(clazz: Class<out Fragment>): String = clazz.name
    /**
     * qualifiedName is null for anonymous and local classes, so those yield an empty tag. The
     * Class overload returns the JVM binary name, which differs for nested classes (Outer$Inner
     * versus Outer.Inner), so mixing overloads can produce tags that never match.
     */
    fun getTag(clazz: KClass<out Fragment>): String = clazz.qualifiedName ?: ""

    /**
     * 清空 backStack，並可指定是否要重新把 [rootFragment] 換上去。
     *
     * 使用：
     *  FragmentSwitchManager.clearBackstack(this) → 只清空，保留現有最底層 Fragment
     *  FragmentSwitchManager.clearBackstack(this, rootFragment = HomeFragment()) → 清空並確保容器只剩 HomeFragment
     *  FragmentSwitchManager.clearBackstack(this, rootFragment = HomeFragment(), forceReplace = true) → 清空並強制重新放一個新的 HomeFragment
     *
     * @param rootFragment 若非 null，在清完 backStack 後處理最底層
     * @param forceReplace true：一定用新的 rootFragment 替換；false：若容器裡已是相同型別實例則保留
     */
    @JvmStatic
    @JvmOverloads
    fun clearBackstack(
        activity: FragmentActivity?,
        rootFragment: Fragment? = null,
        @IdRes containerId: Int = R.id.container,
        forceReplace: Boolean = false
    ) {
        // runCatching is inline, so the bare return below exits clearBackstack itself without
        // reaching onFailure. The exceptions thrown on purpose, for a null activity or a missing
        // container, do land in onFailure.
        runCatching {
            val act = activity ?: throw IllegalStateException("Activity 為 Null")
            val fm = act.supportFragmentManager

            // Committing a transaction after state is saved would throw, so the method stops here
            // and does nothing.
            if (fm.isStateSaved) {
                Timber.w("Fragment 狀態為 onSaveInstanceState，無法清除 Back Stack")
                return
            }

            // 收鍵盤
            Utils.hideKeyboard(act)

            // 1. 先把堆疊清乾淨
            if (fm.backStackEntryCount > 0) {
                // 以「第一個 entry」為界，清到底（null = 全部），並含第一個
                fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            // 2. 需要指定 root 才做替換/保留
            if (rootFragment != null) {
                // 2-1 確認容器存在
                if (act.findViewById<View>(containerId) == null) {
                    // This fails before any transaction runs when the container view is absent
                    // from the activity's layout.
                    throw IllegalStateException("找不到容器（id=$containerId），無法替換 root")
                }

                // 2-2 取得當前容器中的 Fragment（優先 primary navigation）
                val current = getCurrentFragment(act, containerId)

                // 2-3 判斷是否需要替換：容器中若沒東西或型別不同才替換；
                // 若你想「一律」放進去就設 forceReplace = true。
                val needReplace = forceReplace || current == null || current::class.java != rootFragment::class.java

                // Example: the container already holds a HomeFragment, rootFragment is a new
                // HomeFragment, and forceReplace is false. The classes match, so the existing
                // instance is kept and the passed instance is never attached. Classes are compared
                // exactly, so a subclass counts as a different type.
                if (needReplace) {
                    // commitNow applies synchronously, so primaryNavigationFragment already points
                    // at rootFragment when this returns. commitNow disallows addToBackStack, and
                    // this transaction never calls it.
                    fm.beginTransaction()
                        .replace(containerId, rootFragment, getTag(rootFragment))
                        .setPrimaryNavigationFragment(rootFragment)
                        .commitNow() // 立即落地，之後要讀到新的 primary navigation
                    Timber.d("clearBackstack -> replace root with ${rootFragment::class.java.simpleName} (force=$forceReplace)")
                } else {
                    // 不替換，但確保 primary 設到現實中的 current
                    if (fm.primaryNavigationFragment != current) {
                        // This runs only when the kept fragment is not already primary, so
                        // repeated calls create no extra transactions.
                        fm.beginTransaction()
                            .setPrimaryNavigationFragment(current)
                            .commitNow()
                        // current is non-null here, because needReplace is false only when current
                        // != null.
                        Timber.d("clearBackstack -> keep existing root: ${current!!::class.java.simpleName}")
                    }
                }
            }
        }.onFailure { th ->
            Timber.e(th, "clearBackstack 錯誤")
            Firebase.crashlytics.recordException(th)
        }
    }

    /**
     * @param tag   要彈回的 Fragment 標籤，若為 **null / blank** 則彈回前一個 Fragment
     * @param isIncludeSelf true  → 把 [tag] 那一層也一起出棧
     *                      false → 出棧到 [tag] 那一層為止（[tag] 本身留在堆疊）
     */
    @JvmStatic
    @JvmOverloads
    fun gotoBack(
        activity: FragmentActivity?,
        tag: String? = null,
        isIncludeSelf: Boolean = false
    ) {
        runCatching {
            val act = activity ?: throw IllegalStateException("Activity 為 Null")
            val fm = act.supportFragmentManager

            if (fm.isStateSaved) {
                Timber.w("Fragment 狀態為 onSaveInstanceState，無法返回前一頁")
                return
            }

            Utils.hideKeyboard(act)

            // count is read once and reused both for the tag search and for the top-entry lookup.
            // Nothing pops between those reads.
            val count = fm.backStackEntryCount
            if (count <= 0) {
                Timber.d("Back stack 為空，略過 popBackStack")
                return
            }

            // Blank strings take this path as well, so an empty tag pops one level instead of
            // searching the stack.
            if (tag.isNullOrBlank()) {
                /* ---------- ① 沒帶 tag：回上一層 ---------- */
                // 直接彈回最上層
                Timber.d("popBackStack 一層")
                // popBackStack is asynchronous: the pop runs later on the main thread, so the
                // stack still holds count entries right after this call.
                fm.popBackStack()
            } else {
                /* ---------- ② 有帶 tag：先確認存在，再決定怎麼 pop ---------- */
                // 檢查堆疊裡是否真的有這個 tag
                val found = (0 until count).any { idx ->
                    fm.getBackStackEntryAt(idx).name == tag
                }
                // Entry names come from addToBackStack(tag) in the push methods. An unknown tag is
                // therefore logged as an error here, instead of letting popBackStack quietly do
                // nothing.
                if (!found) {
                    throw IllegalStateException("找不到指定 tag: $tag，無法執行 popBackStack")
                }

                // 取出最上面 entry 的 tag
                val topTag = fm.getBackStackEntryAt(count - 1).name

                // Example with stack [A, B, C]. Tag C with isIncludeSelf false would pop nothing,
                // so it throws. Tag B pops C and leaves [A, B]. Tag B with isIncludeSelf true pops
                // B and C and leaves [A].
                if (!isIncludeSelf && tag == topTag) {
                    // 例：指定自己但沒有 include → 沒有「下一層」可彈
                    throw IllegalStateException("tag $tag 已在頂部且 isIncludeSelf = false，無法 pop")
                }

                Timber.d("popBackStack to [$tag], includeSelf = $isIncludeSelf")

                /**
                 * ★ popBackStack 系列說明 ★
                 *  • flags = 0      → 彈到 tag 那一層「之上」（tag 留在堆疊）
                 *  • flags = INCLUSIVE → 連 tag 一起彈掉
                 */
                fm.popBackStack(
                    tag,
                    if (isIncludeSelf) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
                )
            }
        }.onFailure { th ->
            Timber.e(th, "gotoBack 錯誤")
            Firebase.crashlytics.recordException(th)
        }
    }

    /**
     * 從目前 Fragment 跳到下一個，並加入 backStack。
     *
     * @param fragment 目標 Fragment 實例。
     * @param isAdd    若為 true，呼叫 `add()`；否則呼叫 `replace()`。預設 false。
     * @param transitionView   若不為 null 且有 transitionName，會使用 sharedElement()，否則使用自訂動畫
     * @param tag       Fragment 的 tag，預設以 Fragment class 完整名稱。
     * @param containerId 要放置 Fragment 的容器 ID。
     * @param enterAnim 進入動畫資源 ID。
     * @param exitAnim  離開動畫資源 ID。
     * @param popEnterAnim 回到本 Fragment 時進入動畫。
     * @param popExitAnim  回到本 Fragment 時離開動畫。
     */
    @JvmStatic
    @JvmOverloads
    fun gotoNextPage(
        activity: FragmentActivity?,
        fragment: Fragment,
        isAdd: Boolean = false,
        transitionView: View? = null,
        tag: String = getTag(fragment),
        @IdRes containerId: Int = R.id.container,
        @AnimRes enterAnim: Int = R.anim.slide_in_right,
        @AnimRes exitAnim: Int = R.anim.slide_out_left,
        @AnimRes popEnterAnim: Int = R.anim.slide_in_left,
        @AnimRes popExitAnim: Int = R.anim.slide_out_right
    ) {
        runCatching {
            val act = activity ?: throw IllegalStateException("Activity 為 Null")
            val fm = act.supportFragmentManager

            if (fm.isStateSaved) {
                Timber.w("Fragment 狀態為 onSaveInstanceState，無法前往下一頁")
                return
            }

            Utils.hideKeyboard(act)

            /* ---------------- Transaction ---------------- */
            fm.beginTransaction().apply {
                // Reordering lets the manager merge and optimize operations within this
                // transaction, as AndroidX recommends for shared-element transitions.
                setReorderingAllowed(true)

                val sharedName = transitionView?.transitionName
                // Example: a view whose transitionName is null or "" falls back to the slide
                // animations. Only a non-blank name selects the shared element, and the two are
                // never combined.
                val hasTransitionView = transitionView != null && !sharedName.isNullOrBlank()
                if (hasTransitionView) {
                    // Both !! are sound because hasTransitionView has already ruled out null.
                    addSharedElement(transitionView!!, sharedName!!)   // 1. shared‑element
                    // 不設定 custom anim，讓 shared element transition 生效
                } else {
                    setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                }

                // add leaves the previous fragment's view in the container beneath the new one,
                // while replace removes it. Either way, popping this back stack entry restores the
                // earlier state.
                if (isAdd) {
                    add(containerId, fragment, tag)
                } else {
                    replace(containerId, fragment, tag)
                }

                // The new page is made primary so that getCurrentFragment returns it once the
                // asynchronous commit has run.
                setPrimaryNavigationFragment(fragment)
                // One tag names both the fragment and its back stack entry, so gotoBack(tag) and
                // isTagInBackStack can find it.
                addToBackStack(tag)
            }.commit()
            /* --------------------------------------------- */

        }.onFailure { e ->
            Timber.e(e, "gotoNextPage 錯誤")
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Pushes nextFragment with add and hides the previous page instead of removing it, so that
     * page keeps its view and state. There is no shared-element option here; the custom animations
     * always apply. Popping the entry reverses both the hide and the add.
     */
    @JvmStatic
    @JvmOverloads
    fun hideAndGoToNextPage(
        activity: FragmentActivity?,
        currentFragment: Fragment,
        nextFragment: Fragment,
        tag: String = getTag(nextFragment),
        @IdRes containerId: Int = R.id.container,
        @AnimRes enterAnim: Int = R.anim.slide_in_right,
        @AnimRes exitAnim: Int = R.anim.slide_out_left,
        @AnimRes popEnterAnim: Int = R.anim.slide_in_left,
        @AnimRes popExitAnim: Int = R.anim.slide_out_right
    ) {
        runCatching {
            val act = activity ?: throw IllegalStateException("Activity 為 Null")
            val fm = act.supportFragmentManager

            if (fm.isStateSaved) {
                Timber.w("Fragment 狀態為 onSaveInstanceState，無法前往下一頁")
                return
            }

            Utils.hideKeyboard(act)

            // Only one level is climbed: for a child fragment the parent is hidden, otherwise the
            // fragment itself.
            val hostFragment: Fragment = currentFragment.parentFragment ?: currentFragment

            /* ---------------- Transaction ---------------- */
            fm.beginTransaction().apply {
                setReorderingAllowed(true)

                // 共用動畫
                setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)

                // 只隱藏 host（父優先），不要連子孫一起隱藏
                hide(hostFragment)

                // 放上下一頁（顯示）
                add(containerId, nextFragment, tag)

                // 設定主導航
                setPrimaryNavigationFragment(nextFragment)

                // 加入 BackStack
                addToBackStack(tag)

            }.commit()
            /* --------------------------------------------- */

        }.onFailure { e ->
            Timber.e(e, "hideAndGoToNextPage 錯誤")
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * 清空 BackStack 後初始化 Fragment
     *
     * @param fragment   要顯示的 Fragment
     * @param tag        自訂 tag；預設 class 名稱
     * @param containerId 容器 id；預設 R.id.container
     */
    @JvmStatic
    @JvmOverloads
    fun initPage(
        activity: FragmentActivity?,
        fragment: Fragment,
        tag: String = getTag(fragment),
        @IdRes containerId: Int = R.id.container
    ) {
        runCatching {
            val act = activity ?: throw IllegalStateException("Activity 為 Null")
            val fm = act.supportFragmentManager

            if (fm.isStateSaved) {
                Timber.w("Fragment 狀態為 onSaveInstanceState，無法初始化 Fragment")
                return
            }

            Utils.hideKeyboard(act)

            // A null name with the inclusive flag empties the whole stack synchronously, so the
            // replace below runs against the bottom state.
            if (fm.backStackEntryCount > 0) {
                fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            /* ---------------- 直接 replace 單一頁 ---------------- */
            fm.beginTransaction().apply {
                setReorderingAllowed(true)
                // No addToBackStack is added, which commitNow requires. The page becomes the new
                // bottom of the stack, and gotoBack has nothing to pop afterward.
                replace(containerId, fragment, tag)
                setPrimaryNavigationFragment(fragment)
            }.commitNow()
            /* ----------------------------------------------------- */

        }.onFailure { e ->
            Timber.e(e, "initPage 錯誤")
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * 直接 replace 容器內的 Fragment，不加入 BackStack
     */
    @JvmStatic
    fun replacePage(
        activity: FragmentActivity?,
        fragment: Fragment,
        @IdRes containerId: Int = R.id.container
    ) {
        // Unlike the other navigation methods there is no @JvmOverloads, so Java callers must pass
        // containerId explicitly.
        runCatching {
            val act = activity ?: throw IllegalStateException("Activity 為 Null")
            val fm = act.supportFragmentManager

            if (fm.isStateSaved) {
                Timber.w("Fragment 狀態為 onSaveInstanceState，無法替換 Fragment")
                return
            }

            Utils.hideKeyboard(act)

            /* ---------------- Transaction ---------------- */
            fm.beginTransaction()
                .apply {
                    setReorderingAllowed(true)
                    // No tag is passed, so a lookup by getTag will not find this fragment. With no
                    // back stack entry, gotoBack cannot return to the page it replaced.
                    replace(containerId, fragment)
                    setPrimaryNavigationFragment(fragment)
                }
                .commit()
            /* --------------------------------------------- */

        }.onFailure { e ->
            Timber.e(e, "gotoFragmentAndPop 錯誤")
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * @param tag    欲檢查的 Fragment tag
     * @return       true → 目前 BackStack 已存在該 tag，false → 不存在
     */
    @JvmStatic
    fun isTagInBackStack(
        activity: FragmentActivity?,
        tag: String
    ): Boolean = runCatching {
        val act = activity ?: throw IllegalStateException("Activity 為 Null")
        val fm = act.supportFragmentManager

        val count = fm.backStackEntryCount
        // These returns leave the whole function because runCatching is inline. The false from
        // getOrElse therefore applies only when an exception is thrown, such as a null activity.
        if (count <= 0) return false

        for (i in 0 until count) {
            if (fm.getBackStackEntryAt(i).name == tag) return true
        }
        return false
    }.getOrElse { e ->
        Timber.e(e, "isTagInBackStack 錯誤")
        Firebase.crashlytics.recordException(e)
        false
    }

    /* ----------------------------------------------------------
     * 取得目前被選取的 Fragment
     * --------------------------------------------------------- */
    fun getCurrentFragment(
        activity: FragmentActivity?,
        @IdRes containerId: Int = R.id.container
    ): Fragment? = runCatching {
        val act = activity ?: throw IllegalStateException("Activity 為 Null")
        val fm = act.supportFragmentManager
        // The primary navigation fragment wins over whatever sits in the container. Every push
        // method here sets it, but they commit asynchronously, so a call made right after them may
        // still see the previous page.
        fm.primaryNavigationFragment ?: fm.findFragmentById(containerId)
    }.getOrElse { e ->
        Timber.e(e, "getCurrentFragment 錯誤")
        Firebase.crashlytics.recordException(e)
        null
    }
}
