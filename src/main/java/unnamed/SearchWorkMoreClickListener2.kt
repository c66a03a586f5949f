/*
 * Sends a view click to one of five static SearchWorkMoreFragment handlers, passing the fragment,
 * the shared pane reference and the clicked view, which may be null.
 */
package unnamed

import android.view.View

import dorvovia.app1111.view.Search.SearchWorkMoreFragment

import kotlin.jvm.internal.Ref

// Click handler shared by several views; [type] selects the fragment callback.
class SearchWorkMoreClickListener2(
    @JvmField val fragment: SearchWorkMoreFragment,
    @JvmField val pane: Ref.ObjectRef<*>,
    @JvmField val type: Int
) : View.OnClickListener {
    /**
     * Types 0 to 3 each select one handler; every other value falls through to the identity
     * handler.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> SearchWorkMoreFragment.`initRangePicker$lambda$5$lambda$3`(fragment, pane, v)
            1 -> SearchWorkMoreFragment.`initLanguages$lambda$15$lambda$13`(fragment, pane, v)
            2 -> SearchWorkMoreFragment.`initLanguages$lambda$15$lambda$14`(fragment, pane, v)
            3 -> SearchWorkMoreFragment.`initNeeds$lambda$17$lambda$16`(fragment, pane, v)
            else -> SearchWorkMoreFragment.`initIdentity$lambda$11$lambda$9`(fragment, pane, v)
        }
    }
}
