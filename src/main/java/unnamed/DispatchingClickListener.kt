/*
 * Hands each click to one handler of the bound fragment, chosen by dispatchId, along with the
 * clicked view and a Ref.ObjectRef. That single ref is reused across all clicks and shared with
 * whoever created the listener.
 */
package unnamed

import android.view.View

import dorvovia.app1111.view.Search.SearchCompanyMoreFragment

import kotlin.jvm.internal.Ref

/** Routes clicks to one of several handlers of [fragment], selected by [dispatchId]. */
class DispatchingClickListener(
    @JvmField val fragment: SearchCompanyMoreFragment,
    @JvmField val resultRef: Ref.ObjectRef<*>,
    @JvmField val dispatchId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Ids other than 0 and 1 reach the lambda$8 handler.
        when (dispatchId) {
            0 -> SearchCompanyMoreFragment.`onViewCreated$lambda$17$lambda$14`(fragment, resultRef, view)
            1 -> SearchCompanyMoreFragment.`onViewCreated$lambda$17$lambda$11`(fragment, resultRef, view)
            else -> SearchCompanyMoreFragment.`onViewCreated$lambda$17$lambda$8`(fragment, resultRef, view)
        }
    }
}
