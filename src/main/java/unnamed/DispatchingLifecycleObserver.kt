/*
 * Lets one LifecycleEventObserver class serve three handlers. Every lifecycle event, along with
 * its owner, is forwarded unchanged together with three bound values, and dispatchId picks the
 * handler. The extra field is typed Serializable because it must hold either a Ref.ObjectRef or a
 * Lifecycle.State, and both types implement Serializable.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope

import java.io.Serializable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/** Forwards lifecycle events to one of several bound handlers, selected by [dispatchId]. */
class DispatchingLifecycleObserver(
    @JvmField val dispatchId: Int,
    @JvmField val extra: Serializable?,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        // Only ids 0 and 1 are explicit; every other id takes the MenuHostHelper branch, which
        // needs extra to be a Lifecycle.State rather than a ref.
        when (dispatchId) {
            0 -> LifecycleEffectKt.p(target as LifecycleStartStopEffectScope, extra as Ref.ObjectRef<LifecycleOwner>, argument as Function1<*, *>, lifecycleOwner, event)
            1 -> LifecycleEffectKt.g(target as LifecycleResumePauseEffectScope, extra as Ref.ObjectRef<LifecycleOwner>, argument as Function1<*, *>, lifecycleOwner, event)
            else -> MenuHostHelper.a(target as MenuHostHelper, extra as Lifecycle.State, argument as MenuProvider, lifecycleOwner, event)
        }
    }
}
