/*
 * Stands in for dev.androidbroadcast.vbpd.internal.findRootView of ViewBindingPropertyDelegate,
 * which is not served: the single child of the activity's content view, which is the root of the
 * layout the activity set.
 */
package dev.androidbroadcast.vbpd.internal

import android.app.Activity
import android.view.View
import android.view.ViewGroup

fun findRootView(activity: Activity): View {
    val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
    checkNotNull(contentView) { "Activity has no content view" }
    return when (contentView.childCount) {
        1 -> contentView.getChildAt(0)
        0 -> error("Content view has no children. Provide a root view explicitly")
        else -> error("More than one child view found in the Activity content view")
    }
}
