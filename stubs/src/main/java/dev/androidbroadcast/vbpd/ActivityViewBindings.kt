/*
 * Stands in for the activity part of ViewBindingPropertyDelegate (dev.androidbroadcast.vbpd), which
 * is not served: `by viewBinding(Binding::bind)` in an activity binds the activity's content root
 * view on first read and keeps that binding.
 */
package dev.androidbroadcast.vbpd

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import dev.androidbroadcast.vbpd.internal.findRootView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <A : Activity, T : ViewBinding> A.viewBinding(
    vbFactory: (View) -> T
): ReadOnlyProperty<A, T> = object : ReadOnlyProperty<A, T> {
    private var binding: T? = null

    override fun getValue(thisRef: A, property: KProperty<*>): T =
        binding ?: vbFactory(findRootView(thisRef)).also { binding = it }
}
